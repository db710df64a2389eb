/*
 * Client-only Fabric entry point whose initializer is empty, so it does no client-side setup.
 */
package com.dorrirel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BetterPickaxesClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}

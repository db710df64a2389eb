/*
 * Fabric entry point that registers the mod's blocks, then its items.
 */
package com.dorrirel;

import net.fabricmc.api.ModInitializer;

public class BetterPickaxes implements ModInitializer {
	@Override
	public void onInitialize() {
		ModBlocks.initialize();
		ModItems.initialize();
	}
}

package net.minecraft.server;

import net.minecraft.*;

/** Stand-in for Minecraft's server. */
public class MinecraftServer {
	private final class_1863 recipeManager = new class_1863();
	public final class_3218 world = new class_3218(this);

	public MinecraftServer() {
		reloadResources();
	}

	/**
	 * Reloads at once and takes no pack list, unlike Minecraft's asynchronous reload.
	 */
	public void reloadResources() {
		recipeManager.reload(new class_3300());
	}

	public class_1863 method_3772() {
		return recipeManager;
	}
}

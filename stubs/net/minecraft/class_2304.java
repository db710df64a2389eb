package net.minecraft;

/** Stand-in for Minecraft's CraftingTableBlock. */
public class class_2304 extends class_2248 {
	public class_2304(class_2251 settings) {
		super(settings);
	}

	protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
		return new class_747((syncId, inventory, player) -> new class_1714(syncId, inventory,
				class_3914.method_17392(world, pos)), class_2561.method_43471("container.crafting"));
	}

	/**
	 * Opens the screen directly, without Minecraft's client check or statistic.
	 */
	public void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
		player.openHandledScreen(method_17454(state, world, pos));
	}
}

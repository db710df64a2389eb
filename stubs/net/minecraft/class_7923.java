package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Registries, with the vanilla items the recipes name. */
public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_2248> field_41175 = new class_2378<>();

	static {
		// Only these twelve items are registered, with default settings, unlike Minecraft's full
		// registry.
		for (String name : List.of("stick", "copper_ingot", "iron_ingot", "gold_ingot", "diamond", "netherite_ingot",
				"netherite_upgrade_smithing_template", "wooden_pickaxe", "stone_pickaxe", "iron_pickaxe",
				"golden_pickaxe", "diamond_pickaxe")) {
			class_2378.method_10230(field_41178, class_2960.of(name),
					new class_1792(new class_1792.class_1793()));
		}
	}
}

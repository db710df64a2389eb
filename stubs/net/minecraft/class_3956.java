package net.minecraft;

/** Stand-in for Minecraft's RecipeType. */
public record class_3956<T extends class_1860<?>>(String id) {
	/**
	 * A record compared by id string here, unlike Minecraft's registered recipe type objects.
	 */
	public static final class_3956<class_3955> field_17545 = new class_3956<>("minecraft:crafting");
}

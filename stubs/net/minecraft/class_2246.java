package net.minecraft;

/** Stand-in for Minecraft's Blocks, with their items. */
public final class class_2246 {
	public static final class_2248 field_10161 = planks("oak");
	public static final class_2248 field_9975 = planks("spruce");
	public static final class_2248 field_10148 = planks("birch");
	public static final class_2248 field_10334 = planks("jungle");
	public static final class_2248 field_10218 = planks("acacia");
	public static final class_2248 field_10075 = planks("dark_oak");
	public static final class_2248 field_37577 = planks("mangrove");
	public static final class_2248 field_42751 = planks("cherry");
	public static final class_2248 field_40294 = planks("bamboo");
	public static final class_2248 field_22126 = planks("crimson");
	public static final class_2248 field_22127 = planks("warped");
	public static final class_2248 field_10445 = register("cobblestone", new class_2248(new class_4970.class_2251(2.0F, 6.0F)));
	public static final class_2248 field_9980 = register("crafting_table", new class_2304(new class_4970.class_2251(2.5F, 2.5F)));

	private static class_2248 planks(String wood) {
		return register(wood + "_planks", new class_2248(new class_4970.class_2251(2.0F, 3.0F)));
	}

	/**
	 * Minecraft registers block items in Items; here each block gets a plain BlockItem under its
	 * own id.
	 */
	private static class_2248 register(String name, class_2248 block) {
		class_2960 id = class_2960.of(name);
		class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
		return class_2378.method_10230(class_7923.field_41175, id, block);
	}
}

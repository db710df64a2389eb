package net.minecraft;

/** Stand-in for Minecraft's ItemGroups. */
public final class class_7706 {
	public static final class_5321<class_1761> field_40195 = new class_5321<>(class_2960.of("building_blocks"));
	/**
	 * Minecraft's id for this group is functional_blocks.
	 */
	public static final class_5321<class_1761> field_40197 = new class_5321<>(class_2960.of("functional"));
	public static final class_5321<class_1761> field_41062 = new class_5321<>(class_2960.of("ingredients"));
	public static final class_5321<class_1761> field_41060 = new class_5321<>(class_2960.of("tools"));
}

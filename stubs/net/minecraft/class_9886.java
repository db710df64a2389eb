package net.minecraft;

/** Stand-in for Minecraft's ToolMaterial. */
public record class_9886(class_6862<class_2248> comp_2930, int comp_2931, float comp_2932, float comp_2933,
		int comp_2934, class_6862<class_1792> comp_2935) {
	public static final class_9886 field_52585 = of("wooden", 59, 2.0F, 0.0F, 15);
	public static final class_9886 field_52586 = of("stone", 131, 4.0F, 1.0F, 5);
	public static final class_9886 field_52587 = of("iron", 250, 6.0F, 2.0F, 14);
	public static final class_9886 field_52588 = of("diamond", 1561, 8.0F, 3.0F, 10);
	public static final class_9886 field_52589 = of("gold", 32, 12.0F, 0.0F, 22);
	public static final class_9886 field_52590 = of("netherite", 2031, 9.0F, 4.0F, 15);

	private static class_9886 of(String name, int durability, float speed, float damageBonus, int enchantability) {
		// Block tag keys carry no registry here, unlike Minecraft's, and contains searches item
		// tags.
		return new class_9886(new class_6862<>(class_2960.of("incorrect_for_" + name + "_tool")), durability, speed, damageBonus,
				enchantability, new class_6862<>(class_2960.of(name + "_tool_materials")));
	}
}

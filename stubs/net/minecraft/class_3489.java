package net.minecraft;

/** Stand-in for Minecraft's ItemTags. */
public final class class_3489 {
	public static final class_6862<class_1792> field_42614 = new class_6862<>(class_2960.of("pickaxes"));
}

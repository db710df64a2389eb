package net.minecraft;

/** Stand-in for Minecraft's DataComponentTypes. */
public final class class_9334 {
	public static final class_9331<class_9304> field_49633 = new class_9331<>();
	public static final class_9331<Integer> field_49639 = new class_9331<>();
}

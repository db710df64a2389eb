package net.minecraft;

/** Stand-in for Minecraft's ScreenHandlerContext. */
public record class_3914(class_1937 world, class_2338 pos) {
	/**
	 * Holds a null world and position here, unlike Minecraft's empty context, which holds neither.
	 */
	public static final class_3914 field_17304 = new class_3914(null, null);

	public static class_3914 method_17392(class_1937 world, class_2338 pos) {
		return new class_3914(world, pos);
	}
}

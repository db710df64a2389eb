package net.minecraft;

/** Stand-in for Minecraft's Recipe; only crafting recipes are made here. */
public interface class_1860<I> {
	class_3956<?> getType();

	default boolean matches(I input) {
		return false;
	}

	default class_1799 method_8116(I input, class_5455 registries) {
		return class_1799.field_8037;
	}
}

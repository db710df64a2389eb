package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's ItemEnchantmentsComponent. */
public record class_9304(Map<class_2960, Integer> levels) {
	/**
	 * Levels are keyed by id here; Minecraft keys them by enchantment registry entry.
	 */
	public static final class_9304 field_49385 = new class_9304(Map.of());
}

package net.minecraft;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.IntStream;

/** Stand-in for Minecraft's CraftingRecipe on a 3x3 grid. */
public interface class_3955 extends class_1860<List<class_1799>> {
	class_1799 result();

	default class_1799 method_8116(List<class_1799> input, class_5455 registries) {
		return result().method_7972();
	}

	default class_3956<?> getType() {
		return class_3956.field_17545;
	}

	record Shaped(int width, int height, List<Predicate<class_1799>> cells, class_1799 result) implements class_3955 {
		public boolean matches(List<class_1799> grid) {
			return IntStream.range(0, 18).anyMatch(place -> matches(grid, place % 3, place / 3 % 3, place >= 9));
		}

		private boolean matches(List<class_1799> grid, int left, int top, boolean mirrored) {
			for (int slot = 0; slot < 9; slot++) {
				int x = slot % 3 - left;
				int y = slot / 3 - top;
				Predicate<class_1799> cell = x < 0 || y < 0 || x >= width || y >= height ? null
						: cells.get(y * width + (mirrored ? width - 1 - x : x));
				if (cell == null ? !grid.get(slot).method_7960() : !cell.test(grid.get(slot))) {
					return false;
				}
			}
			return left + width <= 3 && top + height <= 3;
		}
	}

	record Shapeless(List<Predicate<class_1799>> ingredients, class_1799 result) implements class_3955 {
		public boolean matches(List<class_1799> grid) {
			List<Predicate<class_1799>> left = new ArrayList<>(ingredients);
			for (class_1799 stack : grid) {
				// Each stack takes the first ingredient that accepts it, unlike Minecraft, which
				// searches every pairing of stacks and ingredients.
				if (!stack.method_7960() && !left.remove(left.stream().filter(ingredient -> ingredient.test(stack)).findFirst().orElse(null))) {
					return false;
				}
			}
			return left.isEmpty();
		}
	}
}

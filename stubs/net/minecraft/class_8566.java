package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's RecipeInputInventory. */
public class class_8566 {
	private final class_1799[] stacks = new class_1799[9];
	private final class_1714 handler;

	public class_8566(class_1714 handler) {
		this.handler = handler;
		Arrays.fill(stacks, class_1799.field_8037);
	}

	public List<class_1799> method_59961() {
		// An unmodifiable copy here; Minecraft returns the live slot list.
		return List.of(stacks);
	}

	public int method_5439() {
		return stacks.length;
	}

	public class_1799 method_5438(int slot) {
		return stacks[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		stacks[slot] = stack;
		handler.onContentChanged();
	}
}

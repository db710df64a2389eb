package net.minecraft;

/** Stand-in for Minecraft's CraftingResultInventory. */
public class class_1731 {
	private class_1799 stack = class_1799.field_8037;

	/** doLimitedCrafting is off. */
	public boolean method_7665(class_3222 player, class_8786<?> recipe) {
		// Always true here, while Minecraft can also check the player's recipe book.
		return true;
	}

	public class_1799 method_5438(int slot) {
		return stack;
	}

	public void method_5447(int slot, class_1799 stack) {
		this.stack = stack;
	}
}

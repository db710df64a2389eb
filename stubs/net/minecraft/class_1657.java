package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity. */
public class class_1657 {
	public final class_1661 inventory = new class_1661(this);
	public double x;
	public class_1703 currentScreenHandler;
	public class_2561 screenTitle;

	public void openHandledScreen(class_3908 factory) {
		currentScreenHandler = factory.createMenu(1, inventory, this);
		screenTitle = factory.method_5476();
	}

	/** Interaction range 4.5, plus 4.0 for an open screen; the player stands at (x, 0, 0). */
	public boolean canInteractWithBlockAt(class_2338 pos) {
		return Math.pow(pos.x() + 0.5 - x, 2) + Math.pow(pos.y() + 0.5, 2) + Math.pow(pos.z() + 0.5, 2) < 8.5 * 8.5;
	}
}

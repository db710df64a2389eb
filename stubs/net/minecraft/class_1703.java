package net.minecraft;

/** Stand-in for Minecraft's ScreenHandler. */
public abstract class class_1703 {
	public final int field_7763;
	private int revision;

	protected class_1703(int syncId) {
		this.field_7763 = syncId;
	}

	public int method_37422() {
		return revision = revision + 1 & 32767;
	}

	public abstract boolean method_7597(class_1657 player);

	protected static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) {
		return context.world() == null || context.world().getBlockState(context.pos()).block() == block
				&& player.canInteractWithBlockAt(context.pos());
	}
}

package net.minecraft;

/** Stand-in for Minecraft's CraftingScreenHandler. */
public class class_1714 extends class_1703 {
	public final class_8566 grid = new class_8566(this);
	public final class_1731 result = new class_1731();
	private final class_3914 context;
	private final class_1657 player;

	public class_1714(int syncId, class_1661 playerInventory, class_3914 context) {
		super(syncId);
		this.context = context;
		this.player = playerInventory.player();
	}

	public boolean method_7597(class_1657 player) {
		return method_17695(context, player, class_2246.field_9980);
	}

	void onContentChanged() {
		if (context.world() instanceof class_3218 world) {
			updateResult(this, world, player, grid, result, null);
		}
	}

	/**
	 * Unlike Minecraft, this stub only stores the match's output, sending no slot packet and
	 * skipping the limited-crafting check.
	 */
	protected static void updateResult(class_1703 handler, class_3218 world, class_1657 player, class_8566 input,
			class_1731 result, class_8786<class_3955> recipe) {
		result.method_5447(0, world.method_8503().method_3772()
				.method_59993(class_3956.field_17545, input.method_59961(), world, recipe)
				.map(entry -> entry.comp_1933().method_8116(input.method_59961(), world.method_30349()))
				.orElse(class_1799.field_8037));
	}
}

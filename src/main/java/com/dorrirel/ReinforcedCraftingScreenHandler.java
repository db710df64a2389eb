package com.dorrirel;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1714;
import net.minecraft.class_3914;

/**
 * Reinforced crafting table screen handler.
 *
 * Extends vanilla's crafting screen handler so we inherit the real 3x3 crafting logic
 * without rewriting it. We just swap out the block we validate the player against so the
 * UI stays open while the player interacts with this block.
 */
public class ReinforcedCraftingScreenHandler extends class_1714 {
    /**
     * Kept so the validity check below uses the same context that was passed to super.
     */
    private final class_3914 reinforcedContext;

    public ReinforcedCraftingScreenHandler(int syncId, class_1661 playerInventory) {
        // Uses class_3914.field_17304 as the context when none is supplied.
        this(syncId, playerInventory, class_3914.field_17304);
    }

    public ReinforcedCraftingScreenHandler(int syncId, class_1661 playerInventory,
                                           class_3914 context) {
        super(syncId, playerInventory, context);
        this.reinforcedContext = context;
    }

    /**
     * Validation uses the stored context and this mod's table block in place of the inherited
     * check.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return method_17695(reinforcedContext, player, ModBlocks.REINFORCED_CRAFTING_TABLE);
    }
}

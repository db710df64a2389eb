package com.dorrirel;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2304;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_4970;
import net.minecraft.class_747;

/**
 * Custom 3x3 crafting table that opens its own screen handler under a different title.
 * We simply mirror vanilla's crafting table behaviour but provide our own namespaced name.
 */
public class ReinforcedCraftingTableBlock extends class_2304 {
    /**
     * Rebuilds the block through its settings constructor; method_53969 returns this codec.
     */
    public static final MapCodec<ReinforcedCraftingTableBlock> CODEC = method_54094(ReinforcedCraftingTableBlock::new);

    /**
     * The same title is used for every handler this block opens.
     */
    private static final class_2561 TITLE = class_2561.method_43471("container.betterpickaxes.reinforced_crafting");

    public ReinforcedCraftingTableBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<? extends ReinforcedCraftingTableBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return new class_747(
                (syncId, inventory, player) -> new ReinforcedCraftingScreenHandler(syncId, inventory,
                        class_3914.method_17392(world, pos)),
                TITLE);
    }
}

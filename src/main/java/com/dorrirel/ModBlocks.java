/*
 * Registers twelve half-size blocks and one crafting-table block, each copying its settings from a
 * block held in a field of class_2246, and lists them in two item groups through Fabric's
 * ItemGroupEvents. Each constant is built by registerBlock while the class initializes, which
 * creates the block and an item wrapping it, then registers both under one shared id. initialize
 * only adds the group listeners. Because calling it loads the class, all registrations have
 * already run before either listener can read the constants.
 */
package com.dorrirel;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Central place to keep all custom blocks organized.
 * Each block is registered together with its item form under the same id.
 */
public final class ModBlocks {
    private ModBlocks() {
    }

    /**
     * Each half-size constant passes the plain constructor as the factory, so the constants differ
     * only in name and source block; for example half_of_oak_planks copies class_2246.field_10161.
     */
    public static final class_2248 HALF_OF_OAK_PLANKS = registerBlock("half_of_oak_planks",
            class_2248::new, class_2246.field_10161);
    public static final class_2248 HALF_OF_SPRUCE_PLANKS = registerBlock("half_of_spruce_planks",
            class_2248::new, class_2246.field_9975);
    public static final class_2248 HALF_OF_BIRCH_PLANKS = registerBlock("half_of_birch_planks",
            class_2248::new, class_2246.field_10148);
    public static final class_2248 HALF_OF_JUNGLE_PLANKS = registerBlock("half_of_jungle_planks",
            class_2248::new, class_2246.field_10334);
    public static final class_2248 HALF_OF_ACACIA_PLANKS = registerBlock("half_of_acacia_planks",
            class_2248::new, class_2246.field_10218);
    public static final class_2248 HALF_OF_DARK_OAK_PLANKS = registerBlock("half_of_dark_oak_planks",
            class_2248::new, class_2246.field_10075);
    public static final class_2248 HALF_OF_MANGROVE_PLANKS = registerBlock("half_of_mangrove_planks",
            class_2248::new, class_2246.field_37577);
    public static final class_2248 HALF_OF_CHERRY_PLANKS = registerBlock("half_of_cherry_planks",
            class_2248::new, class_2246.field_42751);
    public static final class_2248 HALF_OF_BAMBOO_PLANKS = registerBlock("half_of_bamboo_planks",
            class_2248::new, class_2246.field_40294);
    public static final class_2248 HALF_OF_CRIMSON_PLANKS = registerBlock("half_of_crimson_planks",
            class_2248::new, class_2246.field_22126);
    public static final class_2248 HALF_OF_WARPED_PLANKS = registerBlock("half_of_warped_planks",
            class_2248::new, class_2246.field_22127);
    public static final class_2248 HALF_OF_COBBLESTONE = registerBlock("half_of_cobblestone",
            class_2248::new, class_2246.field_10445);

    /**
     * The registry name is crafting_table_reinforced, not the field's word order; passing
     * ReinforcedCraftingTableBlock::new routes the copied settings into that subclass, whose
     * screen handler checks the player against this constant.
     */
    public static final class_2248 REINFORCED_CRAFTING_TABLE = registerBlock("crafting_table_reinforced",
            ReinforcedCraftingTableBlock::new, class_2246.field_9980);

    // Builds registry keys for the block and its item and sets them on their settings
    // before construction; settings are copied from the given source block.
    private static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> factory,
            class_2248 sourceBlock) {
        // For example, "half_of_oak_planks" yields one id from "betterpickaxes" and that name, and
        // both keys below reuse it.
        class_2960 id = class_2960.method_60655("betterpickaxes", name);
        // One id becomes two keys, one per registry; both must exist here because each settings
        // object receives its key before its object is built.
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, id);
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);

        class_4970.class_2251 settings = class_4970.class_2251.method_9630(sourceBlock)
                .method_63500(blockKey);
        class_2248 registeredBlock = factory.apply(settings);

        class_1792.class_1793 defaultItemSettings = new class_1792.class_1793().method_63686(itemKey);
        // The item wraps the block instance just built, so it refers to the same object registered
        // on return.
        class_1792 blockItem = new class_1747(registeredBlock, defaultItemSettings);
        // The item's registration result is discarded; callers keep only the block.
        class_2378.method_10230(class_7923.field_41178, id, blockItem);

        return class_2378.method_10230(class_7923.field_41175, id, registeredBlock);
    }

    /**
     * Call once at startup, since a second call would register each listener again.
     */
    public static void initialize() {
        // Place blocks into the building blocks creative tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            entries.method_45421(HALF_OF_OAK_PLANKS);
            entries.method_45421(HALF_OF_SPRUCE_PLANKS);
            entries.method_45421(HALF_OF_BIRCH_PLANKS);
            entries.method_45421(HALF_OF_JUNGLE_PLANKS);
            entries.method_45421(HALF_OF_ACACIA_PLANKS);
            entries.method_45421(HALF_OF_DARK_OAK_PLANKS);
            entries.method_45421(HALF_OF_MANGROVE_PLANKS);
            entries.method_45421(HALF_OF_CHERRY_PLANKS);
            entries.method_45421(HALF_OF_BAMBOO_PLANKS);
            entries.method_45421(HALF_OF_CRIMSON_PLANKS);
            entries.method_45421(HALF_OF_WARPED_PLANKS);
            entries.method_45421(HALF_OF_COBBLESTONE);
        });

        // Place the reinforced crafting table into the functional tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> entries.method_45421(REINFORCED_CRAFTING_TABLE));
    }
}

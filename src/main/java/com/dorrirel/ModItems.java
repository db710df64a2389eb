/*
 * Registers the mod's ingredient items and pickaxes, then places them in two item groups. Tool
 * materials are derived first with AdjustedToolMaterial.withDurability, which builds a new
 * material from a base and replaces only durability. The pickaxe constants read those materials,
 * and static fields initialize in textual order, so the material fields must stay above them or
 * the pickaxes would receive null. Every item goes through register, which attaches a key to fresh
 * settings before the factory runs. initialize only adds group listeners, and calling it loads the
 * class so all registrations have already run.
 */
package com.dorrirel;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

/**
 * Registry for every custom item so we have a single source of truth.
 */
public final class ModItems {
    /**
     * Every pickaxe here, mini or full-size, receives this same damage and speed pair through
     * method_66330, so tiers differ only by material.
     */
    private static final float PICKAXE_ATTACK_DAMAGE = 1F;
    private static final float PICKAXE_ATTACK_SPEED = -2.8F;

    private ModItems() {
    }

    /**
     * Keeps everything from class_9886.field_52585 except durability, which becomes 29.
     */
    private static final class_9886 MINI_WOODEN_TOOL_MATERIAL = AdjustedToolMaterial
            .withDurability(class_9886.field_52585, 29);
    /**
     * Each withDurability call builds a new object from the base's accessors, so none of these
     * fields alias each other or the base.
     */
    private static final class_9886 MINI_STONE_TOOL_MATERIAL = AdjustedToolMaterial
            .withDurability(class_9886.field_52586, 65);
    /**
     * COPPER_TOOL_MATERIAL and MINI_COPPER_TOOL_MATERIAL share base field_52587, so the two copper
     * pickaxes differ only in durability: 200 against 100, half.
     */
    private static final class_9886 COPPER_TOOL_MATERIAL = AdjustedToolMaterial
            .withDurability(class_9886.field_52587, 200);
    private static final class_9886 MINI_COPPER_TOOL_MATERIAL = AdjustedToolMaterial
            .withDurability(class_9886.field_52587, 100);
    private static final class_9886 MINI_IRON_TOOL_MATERIAL = AdjustedToolMaterial
            .withDurability(class_9886.field_52587, 125);
    private static final class_9886 MINI_GOLDEN_TOOL_MATERIAL = AdjustedToolMaterial
            .withDurability(class_9886.field_52589, 16);
    private static final class_9886 MINI_DIAMOND_TOOL_MATERIAL = AdjustedToolMaterial
            .withDurability(class_9886.field_52588, 780);
    private static final class_9886 MINI_NETHERITE_TOOL_MATERIAL = AdjustedToolMaterial
            .withDurability(class_9886.field_52590, 1015);

    // Parts with no durability.
    public static final class_1792 WOODEN_PART = register("wooden_part", class_1792::new);
    /**
     * Plain items whose factory is the bare constructor, so they get only the keyed settings from
     * register and no tool material.
     */
    public static final class_1792 STONE_PART = register("stone_part", class_1792::new);
    public static final class_1792 COPPER_PART = register("copper_part", class_1792::new);
    public static final class_1792 IRON_PART = register("iron_part", class_1792::new);
    public static final class_1792 GOLD_PART = register("gold_part", class_1792::new);
    public static final class_1792 DIAMOND_PART = register("diamond_part", class_1792::new);
    public static final class_1792 REINFORCED_STICK = register("reinforced_stick", class_1792::new);

    // Half-size ingredients with no durability.
    public static final class_1792 HALF_OF_COPPER_INGOT = register("half_of_copper_ingot", class_1792::new);
    public static final class_1792 HALF_OF_IRON_INGOT = register("half_of_iron_ingot", class_1792::new);
    public static final class_1792 HALF_OF_GOLD_INGOT = register("half_of_gold_ingot", class_1792::new);
    public static final class_1792 HALF_OF_DIAMOND = register("half_of_diamond", class_1792::new);
    public static final class_1792 HALF_OF_NETHERITE_INGOT = register("half_of_netherite_ingot", class_1792::new);

    // Mini parts with no durability.
    public static final class_1792 MINI_WOODEN_PART = register("mini_wooden_part", class_1792::new);
    public static final class_1792 MINI_STONE_PART = register("mini_stone_part", class_1792::new);
    public static final class_1792 MINI_COPPER_PART = register("mini_copper_part", class_1792::new);
    public static final class_1792 MINI_IRON_PART = register("mini_iron_part", class_1792::new);
    public static final class_1792 MINI_GOLDEN_PART = register("mini_golden_part", class_1792::new);
    public static final class_1792 MINI_DIAMOND_PART = register("mini_diamond_part", class_1792::new);

    // Mini pickaxes with reduced durability.
    public static final class_1792 MINI_WOODEN_PICKAXE = registerMiniPickaxe("mini_wooden_pickaxe",
            MINI_WOODEN_TOOL_MATERIAL);
    /**
     * registerMiniPickaxe pairs each name with a derived material; for example mini_stone_pickaxe
     * gets MINI_STONE_TOOL_MATERIAL, durability 65.
     */
    public static final class_1792 MINI_STONE_PICKAXE = registerMiniPickaxe("mini_stone_pickaxe",
            MINI_STONE_TOOL_MATERIAL);
    public static final class_1792 MINI_COPPER_PICKAXE = registerMiniPickaxe("mini_copper_pickaxe",
            MINI_COPPER_TOOL_MATERIAL);
    public static final class_1792 MINI_IRON_PICKAXE = registerMiniPickaxe("mini_iron_pickaxe",
            MINI_IRON_TOOL_MATERIAL);
    public static final class_1792 MINI_GOLDEN_PICKAXE = registerMiniPickaxe("mini_golden_pickaxe",
            MINI_GOLDEN_TOOL_MATERIAL);
    public static final class_1792 MINI_DIAMOND_PICKAXE = registerMiniPickaxe("mini_diamond_pickaxe",
            MINI_DIAMOND_TOOL_MATERIAL);
    public static final class_1792 MINI_NETHERITE_PICKAXE = registerMiniPickaxe("mini_netherite_pickaxe",
            MINI_NETHERITE_TOOL_MATERIAL);

    // Full-size counterparts
    public static final class_1792 COPPER_PICKAXE = register("copper_pickaxe",
            settings -> new class_1792(settings
                    .method_66330(COPPER_TOOL_MATERIAL, PICKAXE_ATTACK_DAMAGE,
                            PICKAXE_ATTACK_SPEED)));

    /**
     * Builds an id from "betterpickaxes" and the name, makes a key from it, and attaches that key
     * to new settings before the factory runs, so each item is built already tied to its id; the
     * factory's result is then registered and returned.
     */
    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory) {
        class_2960 id = class_2960.method_60655("betterpickaxes", name);
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        // A fresh settings object per call keeps one item's settings out of another's; pickaxe
        // factories extend it with method_66330.
        class_1792.class_1793 settings = new class_1792.class_1793().method_63686(key);
        // factory.apply runs before registration, so a throwing factory fails the whole class
        // initialization.
        return class_2378.method_10230(class_7923.field_41178, id, factory.apply(settings));
    }

    /**
     * Mirrors the COPPER_PICKAXE lambda, differing only in which material is passed.
     */
    private static class_1792 registerMiniPickaxe(String name, class_9886 material) {
        return register(name, settings -> new class_1792(settings.method_66330(material, PICKAXE_ATTACK_DAMAGE,
                PICKAXE_ATTACK_SPEED)));
    }

    public static void initialize() {
        // Ingredients group: half ingots first, then parts, mini parts, and the reinforced stick
        // last.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(HALF_OF_COPPER_INGOT);
            entries.method_45421(HALF_OF_IRON_INGOT);
            entries.method_45421(HALF_OF_GOLD_INGOT);
            entries.method_45421(HALF_OF_DIAMOND);
            entries.method_45421(HALF_OF_NETHERITE_INGOT);
            entries.method_45421(WOODEN_PART);
            entries.method_45421(STONE_PART);
            entries.method_45421(COPPER_PART);
            entries.method_45421(IRON_PART);
            entries.method_45421(GOLD_PART);
            entries.method_45421(DIAMOND_PART);
            entries.method_45421(MINI_WOODEN_PART);
            entries.method_45421(MINI_STONE_PART);
            entries.method_45421(MINI_COPPER_PART);
            entries.method_45421(MINI_IRON_PART);
            entries.method_45421(MINI_GOLDEN_PART);
            entries.method_45421(MINI_DIAMOND_PART);
            entries.method_45421(REINFORCED_STICK);
        });

        // The seven mini pickaxes from wooden to netherite, then the full-size copper pickaxe.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(MINI_WOODEN_PICKAXE);
            entries.method_45421(MINI_STONE_PICKAXE);
            entries.method_45421(MINI_COPPER_PICKAXE);
            entries.method_45421(MINI_IRON_PICKAXE);
            entries.method_45421(MINI_GOLDEN_PICKAXE);
            entries.method_45421(MINI_DIAMOND_PICKAXE);
            entries.method_45421(MINI_NETHERITE_PICKAXE);
            entries.method_45421(COPPER_PICKAXE);
        });
    }
}

/*
 * Filters the recipes produced by the recipe manager's prepare step so that the listed vanilla
 * recipes, including the pickaxes and sticks, are never loaded. The returned set is rebuilt from
 * whatever remains, so every other recipe is kept.
 */
package com.dorrirel.mixin;

import java.util.List;
import java.util.Set;

import net.minecraft.class_10289;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1863.class)
public abstract class RecipeManagerMixin {
    /**
     * Matched against each recipe's id, not its output item, so these items can still come from
     * recipes with other ids.
     */
    private static final Set<class_2960> VANILLA_RECIPES_TO_REMOVE = Set.of(
            class_2960.method_60655("minecraft", "wooden_pickaxe"),
            class_2960.method_60655("minecraft", "stone_pickaxe"),
            class_2960.method_60655("minecraft", "iron_pickaxe"),
            class_2960.method_60655("minecraft", "golden_pickaxe"),
            class_2960.method_60655("minecraft", "diamond_pickaxe"),
            class_2960.method_60655("minecraft", "lightning_rod"),
            class_2960.method_60655("minecraft", "stick"),
            class_2960.method_60655("minecraft", "stick_from_bamboo_item")
    );

    // Drops the listed vanilla recipes from the loaded recipe set
    @Inject(method = "prepare", at = @At("RETURN"), cancellable = true)
    private void betterpickaxes$removeVanillaRecipes(class_3300 resourceManager, class_3695 profiler, CallbackInfoReturnable<class_10289> cir) {
        // Runs at RETURN on the finished set. Ids in this set that no loaded recipe has are simply
        // ignored.
        List<class_8786<?>> filteredRecipes = cir.getReturnValue().method_64695().stream()
                .filter(recipe -> !VANILLA_RECIPES_TO_REMOVE.contains(recipe.comp_1932().method_29177()))
                .toList();

        // The filtered list replaces the prepared result through class_10289.method_64700.
        cir.setReturnValue(class_10289.method_64700(filteredRecipes));
    }
}

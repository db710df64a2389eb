/*
 * Replaces the server's crafting-grid result computation so that pickaxe recipes and their parts
 * depend on which handler is open. For server players, updateResult is cancelled at its head and
 * the injector looks up the matching recipe itself. It keeps the vanilla acceptance checks and
 * then runs the output through applyCraftingRules. Upgrade recipes copy components from the grid's
 * pickaxe only in a ReinforcedCraftingScreenHandler, and items listed in REINFORCED_ONLY_RESULTS
 * are blanked in any other handler. syncResult writes the final stack into the result slot and
 * sends it to the client.
 */
package com.dorrirel.mixin;

import com.dorrirel.ReinforcedCraftingScreenHandler;

import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2653;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3489;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_8566;
import net.minecraft.class_8786;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public abstract class CraftingScreenHandlerMixin {
    // Results that only a reinforced crafting table may produce
    private static final Set<class_2960> REINFORCED_ONLY_RESULTS = Set.of(
            class_2960.method_60655("betterpickaxes", "wooden_part"),
            class_2960.method_60655("betterpickaxes", "stone_part"),
            class_2960.method_60655("betterpickaxes", "copper_part"),
            class_2960.method_60655("betterpickaxes", "iron_part"),
            class_2960.method_60655("betterpickaxes", "gold_part"),
            class_2960.method_60655("betterpickaxes", "diamond_part"),
            class_2960.method_60655("betterpickaxes", "reinforced_stick"),
            class_2960.method_60655("betterpickaxes", "copper_pickaxe"),
            class_2960.method_60655("minecraft", "wooden_pickaxe"),
            class_2960.method_60655("minecraft", "stone_pickaxe"),
            class_2960.method_60655("minecraft", "iron_pickaxe"),
            class_2960.method_60655("minecraft", "golden_pickaxe"),
            class_2960.method_60655("minecraft", "diamond_pickaxe")
    );
    /**
     * These are recipe ids, not item ids, and they are checked before REINFORCED_ONLY_RESULTS, so
     * an upgrade recipe's output is never blanked by the item rule.
     */
    private static final Set<class_2960> PICKAXE_UPGRADE_RECIPES = Set.of(
            class_2960.method_60655("betterpickaxes", "upgrade_wooden_pickaxe"),
            class_2960.method_60655("betterpickaxes", "upgrade_stone_pickaxe"),
            class_2960.method_60655("betterpickaxes", "upgrade_copper_pickaxe"),
            class_2960.method_60655("betterpickaxes", "upgrade_iron_pickaxe"),
            class_2960.method_60655("betterpickaxes", "upgrade_mini_wooden_pickaxe"),
            class_2960.method_60655("betterpickaxes", "upgrade_mini_stone_pickaxe"),
            class_2960.method_60655("betterpickaxes", "upgrade_mini_copper_pickaxe"),
            class_2960.method_60655("betterpickaxes", "upgrade_mini_iron_pickaxe")
    );

    // Replaces the vanilla result computation for server players
    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private static void betterpickaxes$updateResult(class_1703 handler, class_3218 world, class_1657 player, class_8566 input, class_1731 result, class_8786<class_3955> recipe, CallbackInfo ci) {
        // For any other player the vanilla method runs as usual, because the cancel at the end is
        // never reached.
        if (!(player instanceof class_3222 serverPlayer)) {
            return;
        }

        class_1799 output = class_1799.field_8037;
        // The lookup receives the grid contents and the incoming recipe. When nothing matches, it
        // yields null and the output stays empty.
        class_8786<class_3955> matchedRecipe = world.method_8503().method_3772()
                .method_59993(class_3956.field_17545, input.method_59961(), world, recipe)
                .orElse(null);

        // A match still gives nothing unless the result slot accepts the recipe for this server
        // player. The crafted stack must also pass the check against world.method_45162() before
        // it replaces the empty output.
        if (matchedRecipe != null && result.method_7665(serverPlayer, matchedRecipe)) {
            class_1799 craftedOutput = matchedRecipe.comp_1933().method_8116(input.method_59961(), world.method_30349());
            if (craftedOutput.method_45435(world.method_45162())) {
                output = craftedOutput;
            }
        }

        // Rules run only on a non-empty output with a matched recipe, so an empty result is synced
        // unchanged.
        if (!output.method_7960() && matchedRecipe != null) {
            output = betterpickaxes$applyCraftingRules(handler, input, output, matchedRecipe.comp_1932());
        }

        // Cancelling after the sync stops the vanilla body from recomputing and overwriting the
        // slot.
        betterpickaxes$syncResult(handler, player, result, output);
        ci.cancel();
    }

    /**
     * Chooses the final output from the recipe id and the handler type. Take a recipe that makes
     * minecraft:wooden_pickaxe in a plain crafting handler: it is not an upgrade recipe, and the
     * item is in REINFORCED_ONLY_RESULTS, so the empty stack is returned. In a
     * ReinforcedCraftingScreenHandler, the same output comes back unchanged. Upgrade recipes in a
     * plain handler keep their output but get no copied components.
     */
    private static class_1799 betterpickaxes$applyCraftingRules(class_1703 handler, class_8566 input, class_1799 output, class_5321<class_1860<?>> recipeId) {
        if (PICKAXE_UPGRADE_RECIPES.contains(recipeId.method_29177())) {
            return handler instanceof ReinforcedCraftingScreenHandler ? betterpickaxes$copyUpgradeEnchantments(input, output) : output;
        }

        if (handler instanceof ReinforcedCraftingScreenHandler) {
            return output;
        }

        // The check uses the output item's registry id, so any recipe producing a listed item is
        // blocked, whatever the recipe's own id is.
        class_2960 itemId = class_7923.field_41178.method_10221(output.method_7909());
        if (REINFORCED_ONLY_RESULTS.contains(itemId)) {
            return class_1799.field_8037;
        }

        return output;
    }

    // Carries enchantments and repair cost from the pickaxe in the grid over to the upgraded one
    private static class_1799 betterpickaxes$copyUpgradeEnchantments(class_8566 input, class_1799 output) {
        // With no tagged stack in the grid, or one that fails method_7942, the recipe output is
        // returned unchanged.
        class_1799 sourcePickaxe = betterpickaxes$findSourcePickaxe(input);
        if (sourcePickaxe.method_7960() || !sourcePickaxe.method_7942()) {
            return output;
        }

        // The components are set on method_7972's result, not on the output passed in.
        class_1799 upgradedOutput = output.method_7972();
        // This component is always taken from the source. The one below is copied only when the
        // source has it; otherwise the output keeps its own value.
        upgradedOutput.method_57379(class_9334.field_49633, sourcePickaxe.method_58657());
        if (sourcePickaxe.method_57826(class_9334.field_49639)) {
            upgradedOutput.method_57379(class_9334.field_49639, sourcePickaxe.method_58694(class_9334.field_49639));
        }
        return upgradedOutput;
    }

    /**
     * Slots are scanned in index order, so if two stacks carry tag field_42614, the lower slot
     * wins. If none match, the empty stack is returned.
     */
    private static class_1799 betterpickaxes$findSourcePickaxe(class_8566 input) {
        for (int slot = 0; slot < input.method_5439(); slot++) {
            class_1799 stack = input.method_5438(slot);
            if (!stack.method_7960() && stack.method_31573(class_3489.field_42614)) {
                return stack;
            }
        }
        return class_1799.field_8037;
    }

    private static void betterpickaxes$syncResult(class_1703 handler, class_1657 player, class_1731 result, class_1799 stack) {
        // The stack goes into slot 0 of the result inventory. Server players also get a
        // slot-update packet built from the handler's field_7763 and method_37422 for that slot.
        result.method_5447(0, stack);
        if (player instanceof class_3222 serverPlayer) {
            serverPlayer.field_13987.method_14364(new class_2653(handler.field_7763, handler.method_37422(), 0, stack));
        }
    }
}

package com.dorrirel;

import net.minecraft.class_9886;

/**
 * Utility for deriving tier variants while still reusing shared material data.
 *
 * We derive a new material from the existing definitions instead of duplicating them,
 * changing only the durability field.
 */
public final class AdjustedToolMaterial {
    private AdjustedToolMaterial() {
    }

    /**
     * Copies every component of base except the second constructor argument, which becomes
     * durability; base itself is not modified.
     */
    public static class_9886 withDurability(class_9886 base, int durability) {
        return new class_9886(base.comp_2930(), durability, base.comp_2932(), base.comp_2933(),
                base.comp_2934(), base.comp_2935());
    }
}

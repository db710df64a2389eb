package net.minecraft;

/** Stand-in for Minecraft's PlayerInventory. */
public record class_1661(class_1657 player) {
}

package net.minecraft;

import java.util.ArrayList;

/** Stand-in for Minecraft's ServerPlayerEntity. */
public class class_3222 extends class_1657 {
	public final class_3244 field_13987 = new class_3244(new ArrayList<>());
}

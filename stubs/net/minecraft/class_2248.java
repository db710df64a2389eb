package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's Block. */
public class class_2248 extends class_4970 implements class_1935 {
	class_1792 item;

	public class_2248(class_2251 settings) {
		super(settings);
	}

	protected MapCodec<? extends class_2248> method_53969() {
		return method_54094(class_2248::new);
	}

	/**
	 * Null without a registered BlockItem, not air.
	 */
	public class_1792 asItem() {
		return item;
	}
}

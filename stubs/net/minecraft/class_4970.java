package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

/** Stand-in for Minecraft's AbstractBlock. */
public abstract class class_4970 {
	public final class_2251 settings;

	protected class_4970(class_2251 settings) {
		this.settings = settings;
	}

	public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
		return new MapCodec<>() {
		};
	}

	public record class_2251(float hardness, float resistance) {
		public static class_2251 method_9630(class_4970 block) {
			return block.settings;
		}

		/**
		 * Drops the key, unlike Minecraft, which stores it on the settings.
		 */
		public class_2251 method_63500(class_5321<class_2248> key) {
			return this;
		}
	}
}

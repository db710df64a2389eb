package net.minecraft;

import java.util.Collection;

/** Stand-in for Minecraft's PreparedRecipes. */
public record class_10289(Collection<class_8786<?>> method_64695) {
	public static class_10289 method_64700(Collection<class_8786<?>> recipes) {
		return new class_10289(recipes);
	}
}

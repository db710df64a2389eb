package net.minecraft;

/** Stand-in for Minecraft's Item. */
public class class_1792 implements class_1935 {
	public final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	public class_1792 asItem() {
		return this;
	}

	/** Stand-in for Item.Settings; a pickaxe's attack values go unused here. */
	public static class class_1793 {
		public int durability;
		public class_9886 pickaxeMaterial;

		public class_1793 method_63686(class_5321<class_1792> key) {
			return this;
		}

		public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) {
			this.durability = material.comp_2931();
			this.pickaxeMaterial = material;
			return this;
		}
	}
}

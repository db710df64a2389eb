package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's World. */
public class class_1937 {
	private final Map<class_2338, class_2248> blocks = new HashMap<>();

	public class_5455 method_30349() {
		return new class_5455() {
		};
	}

	public class_7699 method_45162() {
		return new class_7699();
	}

	public void setBlock(class_2338 pos, class_2248 block) {
		blocks.put(pos, block);
	}

	/**
	 * Unset positions give a null block, not air.
	 */
	public class_2680 getBlockState(class_2338 pos) {
		return new class_2680(blocks.get(pos));
	}
}

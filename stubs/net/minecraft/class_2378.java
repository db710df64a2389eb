package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's Registry. */
public class class_2378<T> {
	private final Map<class_2960, T> values = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	/**
	 * A repeated id overwrites instead of failing as in Minecraft.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.values.put(id, value);
		registry.ids.put(value, id);
		if (value instanceof class_1747 blockItem) {
			blockItem.block.item = blockItem;
		}
		return value;
	}

	public class_2960 method_10221(T value) {
		return ids.get(value);
	}

	public T get(class_2960 id) {
		return values.get(id);
	}

	public Set<class_2960> ids() {
		return values.keySet();
	}
}

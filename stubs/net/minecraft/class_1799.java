package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's ItemStack. */
public final class class_1799 {
	/**
	 * The empty stack holds a null item here, where Minecraft's holds air.
	 */
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	public final int count;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public class_1792 method_7909() {
		return item;
	}

	/** No stand-in item needs a feature flag. */
	public boolean method_45435(class_7699 features) {
		return true;
	}

	public boolean method_7942() {
		return !method_58657().levels().isEmpty();
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) {
		return (T) components.put(type, value);
	}

	public class_9304 method_58657() {
		return (class_9304) components.getOrDefault(class_9334.field_49633, class_9304.field_49385);
	}

	public boolean method_57826(class_9331<?> type) {
		return components.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<T> type) {
		return (T) components.get(type);
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return !method_7960() && tag.contains(item);
	}
}

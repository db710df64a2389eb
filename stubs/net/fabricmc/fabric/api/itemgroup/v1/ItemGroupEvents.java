package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.minecraft.*;

/** Stand-in for Fabric API's ItemGroupEvents. */
public final class ItemGroupEvents {
	private static final Map<class_5321<class_1761>, Event> EVENTS = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<class_1761> groupKey) {
		return EVENTS.computeIfAbsent(groupKey, key -> new Event(new ArrayList<>()));
	}

	/**
	 * Fabric API has no such method; here it runs the tab's listeners in registration order and
	 * collects each added entry as an item.
	 */
	public static List<class_1792> entries(class_5321<class_1761> groupKey) {
		List<class_1792> entries = new ArrayList<>();
		modifyEntriesEvent(groupKey).listeners.forEach(listener -> listener.modifyEntries(item -> entries.add(item.asItem())));
		return entries;
	}

	public interface ModifyEntries {
		void modifyEntries(class_1761.class_7704 entries);
	}

	/** Stand-in for Fabric API's Event of this kind: its listeners, in order. */
	public record Event(List<ModifyEntries> listeners) {
		public void register(ModifyEntries listener) {
			listeners.add(listener);
		}
	}
}

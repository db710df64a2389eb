package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's TagKey; item tags join every data/<ns>/tags/item/<path>.json. */
public record class_6862<T>(class_2960 id) {
	private static final Map<class_2960, Set<class_2960>> ITEM_TAGS = new HashMap<>();

	static {
		new class_3300().findAll("data", "tags/item", (tag, json) -> json.getAsJsonArray("values").forEach(value ->
				ITEM_TAGS.computeIfAbsent(tag, key -> new HashSet<>()).add(class_2960.of(value.getAsString()))));
	}

	public boolean contains(class_1792 item) {
		// Keys carry no registry here, unlike Minecraft's, so every lookup searches item tags.
		return ITEM_TAGS.getOrDefault(id, Set.of()).contains(class_7923.field_41178.method_10221(item));
	}
}

package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's Text, resolved from assets/<ns>/lang/en_us.json. */
public record class_2561(String key) {
	private static final Map<String, String> ENGLISH = new HashMap<>();

	static {
		new class_3300().findAll("assets", "lang", (id, json) -> json.entrySet().stream().filter(entry -> id.path().equals("en_us"))
				.forEach(entry -> ENGLISH.put(entry.getKey(), entry.getValue().getAsString())));
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key);
	}

	public String getString() {
		return ENGLISH.getOrDefault(key, key);
	}
}

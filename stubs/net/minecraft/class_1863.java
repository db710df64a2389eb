package net.minecraft;

import com.google.gson.*;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

/** Stand-in for Minecraft's ServerRecipeManager. */
public class class_1863 {
	private class_10289 prepared;

	public void reload(class_3300 resourceManager) {
		prepared = prepare(resourceManager, new class_3695() {
		});
	}

	protected class_10289 prepare(class_3300 resourceManager, class_3695 profiler) {
		List<class_8786<?>> recipes = new ArrayList<>();
		resourceManager.findAll("data", "recipe", (id, json) -> {
			try {
				recipes.add(new class_8786<>(new class_5321<>(id), parse(json)));
			} catch (RuntimeException e) {
				System.err.println("Couldn't parse recipe " + id + ": " + e);
			}
		});
		return class_10289.method_64700(recipes);
	}

	public Collection<class_8786<?>> recipes() {
		return prepared.method_64695();
	}

	@SuppressWarnings("unchecked")
	public <I, T extends class_1860<I>> Optional<class_8786<T>> method_59993(class_3956<T> type, I input, class_1937 world, class_8786<T> recipe) {
		return Stream.concat(Stream.ofNullable(recipe), recipes().stream().filter(entry -> entry.comp_1933().getType() == type).map(entry -> (class_8786<T>) entry))
				.filter(entry -> entry.comp_1933().matches(input)).findFirst();
	}

	/**
	 * Only shaped and shapeless recipes get a matcher here; any other type never matches and
	 * yields empty, though its ingredients must still name registered items.
	 */
	private static class_1860<?> parse(JsonObject json) {
		String type = json.get("type").getAsString();
		JsonObject result = json.getAsJsonObject("result");
		class_1799 stack = new class_1799(item(result.get("id").getAsString()), result.has("count") ? result.get("count").getAsInt() : 1);
		if (type.equals("minecraft:crafting_shaped")) {
			List<String> rows = json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList();
			List<Predicate<class_1799>> cells = String.join("", rows).chars().mapToObj(symbol -> symbol == ' ' ? null
					: ingredient(json.getAsJsonObject("key").get(Character.toString(symbol)))).toList();
			return new class_3955.Shaped(rows.get(0).length(), rows.size(), cells, stack);
		}
		if (type.equals("minecraft:crafting_shapeless")) {
			return new class_3955.Shapeless(json.getAsJsonArray("ingredients").asList().stream().map(class_1863::ingredient).toList(), stack);
		}
		Stream.of("template", "base", "addition", "ingredient").filter(json::has).forEach(field -> ingredient(json.get(field)));
		return () -> new class_3956<>(type);
	}

	/**
	 * Takes one id or a #tag; unlike Minecraft, a list of several items throws, so its recipe is
	 * skipped.
	 */
	private static Predicate<class_1799> ingredient(JsonElement json) {
		String name = json.getAsString();
		if (name.startsWith("#")) {
			class_6862<class_1792> tag = new class_6862<>(class_2960.of(name.substring(1)));
			return stack -> stack.method_31573(tag);
		}
		class_1792 item = item(name);
		return stack -> stack.method_7909() == item;
	}

	private static class_1792 item(String name) {
		return Optional.ofNullable(class_7923.field_41178.get(class_2960.of(name))).orElseThrow(() -> new IllegalArgumentException("Unknown item " + name));
	}
}

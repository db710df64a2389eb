/*
 * Starts the mod's entrypoints once, then builds one MinecraftServer whose world gets a reinforced
 * crafting table at (1, 0, 0) and a vanilla one at (-1, 0, 0); every test shares that static
 * server and world. Tests read back mod ids from the item and block registries, the entries added
 * to four creative tabs, pickaxe materials and block settings. Crafting tests open a table's
 * screen handler for a fresh player, put stacks into grid slots and read the single result slot.
 * The made helper turns a result into text such as "betterpickaxes:iron_part x1" or "nothing", so
 * assertions compare plain strings.
 */
package com.dorrirel;

import static com.dorrirel.ModItems.*;
import static net.minecraft.class_9886.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.*;

/** The mod as the loader starts it, and crafting on a started server. */
class BetterPickaxesTest {
	/**
	 * The player stub stands at (x, 0, 0) with x starting at 0, so this table's center (1.5, 0.5,
	 * 0.5) is 2.75 squared blocks away, well inside the 8.5-block limit of 72.25.
	 */
	private static final class_2338 REINFORCED = new class_2338(1, 0, 0);
	/**
	 * Its center (-0.5, 0.5, 0.5) is 0.75 squared blocks from a player at x = 0, so reach does not
	 * stop crafting at either table.
	 */
	private static final class_2338 VANILLA = new class_2338(-1, 0, 0);
	/**
	 * Efficiency 3; the upgrade tests compare results against this same value to show that
	 * enchantments were copied.
	 */
	private static final class_9304 ENCHANTMENTS = new class_9304(Map.of(class_2960.of("efficiency"), 3));
	private static MinecraftServer server;

	@BeforeAll
	static void start() throws ReflectiveOperationException {
		// Runs the main and client entrypoints listed in fabric.mod.json; a second call returns at
		// once.
		Knot.initialize();
		server = new MinecraftServer();
		server.world.setBlock(REINFORCED, ModBlocks.REINFORCED_CRAFTING_TABLE);
		server.world.setBlock(VANILLA, class_2246.field_9980);
	}

	private static List<String> ids(class_2378<?> registry) {
		// Keeps only ids in the mod's namespace, in registration order, because the registry stub
		// keeps its ids in a LinkedHashMap.
		return registry.ids().stream().filter(id -> id.namespace().equals("betterpickaxes")).map(class_2960::path).toList();
	}

	private static List<String> tab(class_5321<class_1761> key) {
		// Item paths in the order the tab's listeners add them.
		return ItemGroupEvents.entries(key).stream().map(item -> class_7923.field_41178.method_10221(item).path()).toList();
	}

	@Test
	void registersBlocksWithTheirItems() {
		// 39 items in all, 13 of them block items; a change in either count means an entry was
		// added or dropped.
		assertEquals(39, ids(class_7923.field_41178).size());
		assertEquals(13, ids(class_7923.field_41175).size());
		for (String id : ids(class_7923.field_41175)) {
			class_2960 key = class_2960.method_60655("betterpickaxes", id);
			// Each mod block's item must be a BlockItem that points back to that exact block
			// instance under the same id.
			assertSame(class_7923.field_41175.get(key), ((class_1747) class_7923.field_41178.get(key)).block);
		}
	}

	@Test
	void addsTheModsEntriesToFourTabsInCodeOrder() {
		// The first twelve mod blocks, in registration order, must be exactly one tab's entries.
		assertEquals(ids(class_7923.field_41175).subList(0, 12), tab(class_7706.field_40195));
		assertEquals(List.of("crafting_table_reinforced"), tab(class_7706.field_40197));
		assertEquals(List.of("half_of_copper_ingot", "half_of_iron_ingot", "half_of_gold_ingot", "half_of_diamond", "half_of_netherite_ingot",
				"wooden_part", "stone_part", "copper_part", "iron_part", "gold_part", "diamond_part", "mini_wooden_part", "mini_stone_part",
				"mini_copper_part", "mini_iron_part", "mini_golden_part", "mini_diamond_part", "reinforced_stick"), tab(class_7706.field_41062));
		// Every mod item whose id ends in "pickaxe", in registration order, and nothing else.
		assertEquals(ids(class_7923.field_41178).stream().filter(id -> id.endsWith("pickaxe")).toList(), tab(class_7706.field_41060));
	}

	/**
	 * Copies every component of the base material except durability, so record equality fails if a
	 * pickaxe changes anything else.
	 */
	private static void assertPickaxe(class_1792 item, class_9886 base, int durability) {
		assertEquals(new class_9886(base.comp_2930(), durability, base.comp_2932(), base.comp_2933(), base.comp_2934(), base.comp_2935()),
				item.settings.pickaxeMaterial);
	}

	@Test
	void pickaxesChangeOnlyTheDurabilityOfTheirBase() {
		assertPickaxe(MINI_WOODEN_PICKAXE, field_52585, 29);
		assertPickaxe(MINI_STONE_PICKAXE, field_52586, 65);
		assertPickaxe(MINI_COPPER_PICKAXE, field_52587, 100);
		assertPickaxe(MINI_IRON_PICKAXE, field_52587, 125);
		assertPickaxe(MINI_GOLDEN_PICKAXE, field_52589, 16);
		assertPickaxe(MINI_DIAMOND_PICKAXE, field_52588, 780);
		assertPickaxe(MINI_NETHERITE_PICKAXE, field_52590, 1015);
		assertPickaxe(COPPER_PICKAXE, field_52587, 200);
	}

	@Test
	void halfBlocksCopyTheirSourceBlock() {
		// 2.0 and 6.0 are the cobblestone settings registered in the Blocks stub, so the half
		// block must carry the same values.
		assertEquals(new class_4970.class_2251(2.0F, 6.0F), ModBlocks.HALF_OF_COBBLESTONE.settings);
	}

	private static class_1799 stack(String id) {
		return new class_1799(class_7923.field_41178.get(class_2960.of(id)), 1);
	}

	private static class_1714 open(class_3222 player, class_2338 pos) {
		// The block's onUse opens its factory's handler on the player; the cast to class_1714
		// holds for both tables, since the reinforced handler is a subclass.
		class_2680 table = server.world.getBlockState(pos);
		((class_2304) table.block()).onUse(table, server.world, pos, player);
		return (class_1714) player.currentScreenHandler;
	}

	private static class_1799 craft(class_2338 pos, class_1799... grid) {
		// A fresh player per craft, so no handler or packet list carries over between calls.
		class_1714 handler = open(new class_3222(), pos);
		// Array index is the grid slot: (part, null, null, stick, null, null, stick) fills slots
		// 0, 3 and 6, and null leaves a slot empty.
		for (int slot = 0; slot < grid.length; slot++) {
			if (grid[slot] != null) {
				handler.grid.method_5447(slot, grid[slot]);
			}
		}
		return handler.result.method_5438(0);
	}

	private static String made(class_2338 pos, class_1799... grid) {
		class_1799 result = craft(pos, grid);
		// For example two sticks give "minecraft:stick x2", and " enchanted" is added only when
		// the enchantment component has levels.
		return result.method_7960() ? "nothing" : class_7923.field_41178.method_10221(result.method_7909()) + " x" + result.count
				+ (result.method_7942() ? " enchanted" : "");
	}

	@Test
	void reinforcedTableOpensItsHandlerWhileInReach() {
		class_3222 player = new class_3222();
		class_1714 handler = open(player, REINFORCED);
		assertInstanceOf(ReinforcedCraftingScreenHandler.class, handler);
		assertEquals("Reinforced Crafting Table", player.screenTitle.getString());
		assertTrue(handler.method_7597(player));
		// A reinforced handler whose context is the vanilla table's position must report that it
		// can't be used.
		assertFalse(new ReinforcedCraftingScreenHandler(2, player.inventory, class_3914.method_17392(server.world, VANILLA)).method_7597(player));
		// Center x 1.5 minus 20, squared, is 342.25, plus 0.5 for y and z, beyond 72.25, so the
		// same open handler now reports it can't be used.
		player.x = 20;
		assertFalse(handler.method_7597(player));
	}

	@Test
	void listedResultsAreMadeOnlyInTheReinforcedTable() {
		class_1799 ingot = stack("iron_ingot");
		class_1799 part = stack("betterpickaxes:iron_part");
		class_1799 stick = stack("betterpickaxes:reinforced_stick");
		// Three iron ingots in slots 0 to 2 make an iron part only in the reinforced table, and
		// the pickaxe pattern likewise; one ingot makes two halves in both tables.
		assertEquals("nothing", made(VANILLA, ingot, ingot, ingot));
		assertEquals("betterpickaxes:iron_part x1", made(REINFORCED, ingot, ingot, ingot));
		assertEquals("nothing", made(VANILLA, part, null, null, stick, null, null, stick));
		assertEquals("minecraft:iron_pickaxe x1", made(REINFORCED, part, null, null, stick, null, null, stick));
		assertEquals("betterpickaxes:half_of_iron_ingot x2", made(VANILLA, ingot));
		assertEquals("betterpickaxes:half_of_iron_ingot x2", made(REINFORCED, ingot));
	}

	private static class_1799 enchanted(String id) {
		class_1799 pickaxe = stack(id);
		pickaxe.method_57379(class_9334.field_49633, ENCHANTMENTS);
		// A second component set to 5, checked on the result to show that the upgrade copies more
		// than enchantments.
		pickaxe.method_57379(class_9334.field_49639, 5);
		return pickaxe;
	}

	@Test
	void upgradesCarryEnchantmentsOnlyInTheReinforcedTable() {
		// An enchanted mini wooden pickaxe with a mini stone part must become a mini stone pickaxe
		// keeping both components.
		class_1799 mini = craft(REINFORCED, enchanted("betterpickaxes:mini_wooden_pickaxe"), stack("betterpickaxes:mini_stone_part"));
		assertEquals(List.of(MINI_STONE_PICKAXE, ENCHANTMENTS, 5), List.of(mini.method_7909(), mini.method_58657(), mini.method_58694(class_9334.field_49639)));
		class_1799 part = stack("betterpickaxes:diamond_part");
		assertEquals(ENCHANTMENTS, craft(REINFORCED, part, enchanted("iron_pickaxe")).method_58657());
		// In the vanilla table the same upgrade still gives a diamond pickaxe, but made shows no "
		// enchanted", so nothing was copied.
		assertEquals("minecraft:diamond_pickaxe x1", made(VANILLA, enchanted("iron_pickaxe"), part));
		assertEquals("minecraft:diamond_pickaxe x1", made(REINFORCED, stack("iron_pickaxe"), part));
	}

	@Test
	void everyGridChangeSendsTheResultSlot() {
		class_3222 player = new class_3222();
		class_1714 handler = open(player, REINFORCED);
		// Setting slot 4 to planks and then clearing it must send exactly two packets: first the
		// half oak planks result, then an empty stack, both for this handler's sync id and result
		// slot 0.
		handler.grid.method_5447(4, stack("oak_planks"));
		handler.grid.method_5447(4, class_1799.field_8037);
		List<class_2653> sent = player.field_13987.sent();
		assertEquals(List.of(ModBlocks.HALF_OF_OAK_PLANKS.asItem(), true), List.of(sent.get(0).stack().method_7909(), sent.get(1).stack().method_7960()));
		sent.forEach(packet -> assertEquals(List.of(handler.field_7763, 0), List.of(packet.syncId(), packet.slot())));
		assertEquals(2, sent.size());
	}

	private static List<String> recipes(String namespace) {
		// Recipe ids as loaded by the server's recipe manager, filtered to one namespace.
		return server.method_3772().recipes().stream().map(entry -> entry.comp_1932().method_29177())
				.filter(id -> id.namespace().equals(namespace)).map(class_2960::path).toList();
	}

	@Test
	void everyModRecipeLoadsNamingRegisteredItems() {
		// The recipe manager skips any recipe that throws while parsing, such as one naming an
		// unknown item, so a bad recipe lowers this count of 53.
		assertEquals(53, recipes("betterpickaxes").size());
	}

	@Test
	void listedVanillaRecipesStayRemovedAfterReload() {
		// Of all vanilla recipes only crafting_table remains, and a reload that parses everything
		// again must leave the same single one.
		assertEquals(List.of("crafting_table"), recipes("minecraft"));
		server.reloadResources();
		assertEquals(List.of("crafting_table"), recipes("minecraft"));
		class_1799 half = stack("betterpickaxes:half_of_oak_planks");
		class_1799 planks = stack("oak_planks");
		// Two half oak planks in slots 0 and 3 make two sticks, while whole planks in the same
		// slots now make nothing.
		assertEquals("minecraft:stick x2", made(VANILLA, half, null, null, half));
		assertEquals("nothing", made(VANILLA, planks, null, null, planks));
	}
}

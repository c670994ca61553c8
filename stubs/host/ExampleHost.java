// Example host: plays Minecraft's part for the mod, and runs commands read from standard input, one a line.
package host;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.IntStream;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ExampleHost {
	private static boolean loaded;
	public final MinecraftServer server = new MinecraftServer();
	public final class_3218 world = new class_3218();
	public final class_3222 player = new class_3222(server, world, "player");
	public final Map<String, class_1309> mobs = new LinkedHashMap<>();

	public ExampleHost() throws Exception {
		load();
		player.pos = new class_243(0.0, 64.0, 0.0);
		world.entities.add(player);
		server.method_3760().method_14571().add(player);
		ServerPlayNetworking.connectedPlayer = player;
		// The join event gets a null packet sender here, which Fabric always supplies.
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, server);
	}

	// As Fabric Loader does, once: the game's items, then the mod's main and client entry points.
	private static void load() throws Exception {
		if (!loaded) {
			loaded = true;
			Class.forName(class_1802.class.getName());
			JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"),
					StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
			for (String side : new String[] {"main", "client"}) {
				for (JsonElement name : entrypoints.getAsJsonArray(side)) {
					Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
					if (entrypoint instanceof ModInitializer main) {
						main.onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		ExampleHost host = new ExampleHost();
		new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().filter(line -> !line.isBlank()).forEach(host::run);
	}

	public void run(String line) {
		String[] args = line.trim().split("\\s+");
		try {
			switch (args[0]) {
				case "spawn" -> {
					class_1309 mob = new class_1309(world, args[1]);
					mob.pos = new class_243(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
					mobs.put(args[1], mob);
					world.method_8649(mob);
				}
				case "give" -> player.method_31548().method_7394(new class_1799(item(args[1]), count(args, 2)));
				case "use" -> use(item(args[1]), count(args, 2));
				case "attack" -> AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, mobs.get(args[1]), null);
				case "key" -> {
					KeyBindingHelper.KEYS.stream().filter(key -> key.translationKey.endsWith("." + args[1])).findFirst()
							.orElseThrow(() -> new IllegalArgumentException("no key")).timesPressed++;
					clientTick();
				}
				case "tick" -> IntStream.range(0, count(args, 1)).forEach(i -> tick());
				case "air", "ground" -> {
					player.onGround = args[0].equals("ground");
					player.field_6017 = player.onGround ? 0.0 : Double.parseDouble(args[1]);
				}
				case "water" -> player.touchingWater = args[1].equals("on");
				case "creative" -> player.creative = args[1].equals("on");
				// Each HUD element renders with a new context and a null tick counter, where
				// Minecraft passes a real counter every frame.
				case "hud" -> HudElementRegistry.ELEMENTS.values().forEach(element -> element.render(new class_332(), null));
				case "tab" -> {
					FabricItemGroupEntries entries = new FabricItemGroupEntries();
					ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).invoker().modifyEntries(entries);
					entries.stacks.forEach(stack -> System.out.println("food and drink: " + stack.method_7909()));
				}
				case "status" -> status();
				default -> throw new IllegalArgumentException("unknown command");
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.out.println("error: " + line + ": " + e.getMessage());
		}
	}

	/**
	 * Server and client end-of-tick handlers run one after the other on the calling thread,
	 * whereas Minecraft ticks the integrated server on its own thread.
	 */
	public void tick() {
		world.time++;
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
		clientTick();
	}

	private void clientTick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
	}

	// A right click with the stack in the main hand; while the player uses the item, a usage tick each game tick.
	private void use(class_1792 item, int count) {
		class_1799 stack = new class_1799(item, count);
		player.method_31548().method_5447(0, stack);
		if (UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808) == class_1269.field_5811) {
			item.method_7836(world, player, class_1268.field_5808);
		}
		if (player.activeHand != null) {
			for (int left = item.method_7881(stack, player); left > 0; left--) {
				item.method_7852(world, player, stack, left);
				tick();
			}
			player.activeHand = null;
			player.method_31548().method_5447(0, item.method_7861(stack, world, player));
		}
	}

	private void status() {
		System.out.println("player tags " + player.method_5752() + " health " + player.method_6032() + "/" + player.method_6063()
				+ " attack speed " + player.method_5996(class_5134.field_23723).method_6194() + " effects " + player.effects.values()
				+ " stats " + player.stats);
		class_1661 inventory = player.method_31548();
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			if (!inventory.method_5438(slot).method_7960()) {
				System.out.println("  slot " + slot + ": " + inventory.method_5438(slot));
			}
		}
		mobs.values().forEach(mob -> System.out.println(mob + " health " + mob.method_6032() + " effects " + mob.effects.values()
				+ " fire " + mob.fireTicks + "t velocity " + mob.velocity));
	}

	private static class_1792 item(String name) {
		return Optional.ofNullable(class_7923.field_41178.entries.get(class_2960.method_60654(name))).orElseThrow(() -> new IllegalArgumentException("unknown item"))
				.comp_349();
	}

	private static int count(String[] args, int index) {
		return args.length > index ? Integer.parseInt(args[index]) : 1;
	}
}

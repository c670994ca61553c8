/*
 * Client half of the abilities: five key bindings send an AbilityUsePayload carrying their action
 * name on each press, the latest PotionSyncPayload is cached along with its age in ticks, and a
 * HUD element draws the active potion's icon and name. For the Ender potion the HUD also shows a
 * heal cooldown counted down locally from the synced value, and the bonus flag.
 */
package de.fenraro.specialpotions.client;

import de.fenraro.specialpotions.SpecialPotionsMod;
import de.fenraro.specialpotions.network.AbilityUsePayload;
import de.fenraro.specialpotions.network.PotionSyncPayload;
import de.fenraro.specialpotions.potion.SpecialPotionType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_10799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_9779;

import static org.lwjgl.glfw.GLFW.*;

public class SpecialPotionsClient implements ClientModInitializer {
	/**
	 * ACTIONS and DEFAULT_KEYS pair up by index, as do the registered bindings, so both arrays
	 * need the same order and length.
	 */
	private static final String[] ACTIONS = {"ocean_slow", "wind_smash", "wind_charge", "sonic_boom", "ender_heal"};
	private static final int[] DEFAULT_KEYS = {GLFW_KEY_G, GLFW_KEY_V, GLFW_KEY_R, GLFW_KEY_B, GLFW_KEY_H};

	private static PotionSyncPayload lastSync = new PotionSyncPayload("", false, 0);
	/**
	 * Counts client ticks since lastSync arrived; each sync resets it, and renderHud uses it to
	 * count the cooldown down between syncs.
	 */
	private static int ticksSinceSync;

	@Override
	public void onInitializeClient() {
		class_304.class_11900 category = class_304.class_11900.method_74698(SpecialPotionsMod.id("abilities"));
		class_304[] keys = new class_304[ACTIONS.length];
		for (int i = 0; i < ACTIONS.length; i++) {
			keys[i] = KeyBindingHelper.registerKeyBinding(new class_304("key.specialpotions." + ACTIONS[i],
					class_3675.class_307.field_1668, DEFAULT_KEYS[i], category));
		}

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			ticksSinceSync++;
			for (int i = 0; i < keys.length; i++) {
				// The while loop sends one payload for every press queued since the last tick, not
				// just one per tick.
				while (keys[i].method_1436()) {
					ClientPlayNetworking.send(new AbilityUsePayload(ACTIONS[i]));
				}
			}
		});

		ClientPlayNetworking.registerGlobalReceiver(PotionSyncPayload.ID, (payload, context) -> {
			lastSync = payload;
			ticksSinceSync = 0;
		});

		HudElementRegistry.addLast(SpecialPotionsMod.id("active_potion"), SpecialPotionsClient::renderHud);
	}

	private static void renderHud(class_332 context, class_9779 tickCounter) {
		SpecialPotionType type = SpecialPotionType.byId(lastSync.activePotion());
		if (type == null) {
			return;
		}
		class_327 textRenderer = class_310.method_1551().field_1772;
		context.method_25290(class_10799.field_56883, type.hudTexture(), 4, 4, 0.0F, 0.0F, 16, 16, 16, 16);
		// ORing in 0xFF000000 forces full alpha, so a colour given as plain RGB is drawn opaque.
		context.method_25303(textRenderer, type.displayName(), 24, 8, 0xFF000000 | type.color());
		if (type == SpecialPotionType.ENDER) {
			// Example: a synced 30 with 45 ticks elapsed gives 30 - 45/20 = 28 seconds; the
			// division floors, and max stops an overdue count at 0.
			int cooldown = Math.max(0, lastSync.healCooldownSeconds() - ticksSinceSync / 20);
			String heal = cooldown > 0 ? "Heal in " + cooldown + "s" : "Heal ready";
			context.method_25303(textRenderer, heal + (lastSync.enderBonus() ? ", bonus on" : ", bonus off"), 24, 18, 0xFFFFFFFF);
		}
	}
}

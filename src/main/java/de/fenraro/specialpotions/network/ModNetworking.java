/*
 * Sets up the server side of networking by registering both payload types, running incoming
 * ability requests on the server thread, and resyncing each player on join. sync builds a
 * PotionSyncPayload from SpecialPotionState and the ender_heal cooldown, and can be called
 * whenever the client's view needs refreshing.
 */
package de.fenraro.specialpotions.network;

import de.fenraro.specialpotions.potion.SpecialPotionType;
import de.fenraro.specialpotions.server.SpecialPotionAbilities;
import de.fenraro.specialpotions.state.SpecialPotionState;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ModNetworking {
	private ModNetworking() {
	}

	public static void registerServer() {
		PayloadTypeRegistry.playC2S().register(AbilityUsePayload.ID, AbilityUsePayload.CODEC);
		PayloadTypeRegistry.playS2C().register(PotionSyncPayload.ID, PotionSyncPayload.CODEC);

		// Handing the work to server.execute keeps ability logic off the network thread and on the
		// main server thread.
		ServerPlayNetworking.registerGlobalReceiver(AbilityUsePayload.ID, (payload, context) ->
				context.server().execute(() -> SpecialPotionAbilities.use(context.player(), payload.action())));

		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			// Attributes are re-applied before the sync, so the joining player's stats match the
			// state that is sent.
			SpecialPotionState.syncAttributes(handler.field_14140);
			sync(handler.field_14140);
		});
	}

	public static void sync(class_3222 player) {
		SpecialPotionType active = SpecialPotionState.getActive(player);
		// The string codec cannot carry null, so "no active potion" is sent as an empty string,
		// and byId("") yields null because no type has an empty id.
		String activeId = active == null ? "" : active.id();
		int healCooldown = SpecialPotionAbilities.cooldownSeconds(player, "ender_heal");
		ServerPlayNetworking.send(player,
				new PotionSyncPayload(activeId, SpecialPotionState.hasEnderBonus(player), healCooldown));
	}
}

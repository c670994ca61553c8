// Stand-in for ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	public static class_3222 connectedPlayer;

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		return PayloadTypeRegistry.playC2S().receivers().put(id,
				payload -> handler.receive((T) payload, new Context(connectedPlayer.server, connectedPlayer))) == null;
	}

	/**
	 * The player argument is ignored; Fabric sends to that player.
	 */
	public static void send(class_3222 player, class_8710 payload) { PayloadTypeRegistry.playS2C().send(payload); }

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(MinecraftServer server, class_3222 player) {}
}

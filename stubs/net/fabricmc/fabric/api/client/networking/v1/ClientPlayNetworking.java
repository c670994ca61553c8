// Stand-in for ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public final class ClientPlayNetworking {
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		// Here a repeat id replaces its handler; Fabric keeps the first.
		return PayloadTypeRegistry.playS2C().receivers().put(id,
				payload -> handler.receive((T) payload, new Context(class_310.method_1551()))) == null;
	}

	public static void send(class_8710 payload) { PayloadTypeRegistry.playC2S().send(payload); }

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client) {}
}

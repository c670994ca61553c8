// Stand-in for PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.*;

public record PayloadTypeRegistry(String direction, Map<class_8710.class_9154<?>, class_9139<? super class_9129, ?>> codecs,
		Map<class_8710.class_9154<?>, Consumer<class_8710>> receivers) {
	private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry("client -> server", new HashMap<>(), new HashMap<>());
	private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry("server -> client", new HashMap<>(), new HashMap<>());

	public static PayloadTypeRegistry playC2S() { return C2S; }
	public static PayloadTypeRegistry playS2C() { return S2C; }
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) { codecs.put(id, codec); }

	/**
	 * Encodes, decodes and hands the payload to its receiver at once on the calling thread,
	 * whereas Fabric sends it over the connection.
	 */
	public <T extends class_8710> void send(T payload) {
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479());
		class_9129 buf = new class_9129();
		codec.encode().accept(buf, payload);
		buf.bytes.flip();
		T received = codec.decode().apply(buf);
		System.out.println(direction + ": " + received);
		receivers.getOrDefault(received.method_56479(), ignored -> { }).accept(received);
	}
}

// Stand-in for PacketCodecs.
package net.minecraft;

import java.nio.charset.StandardCharsets;

public final class class_9135 {
	public static final class_9139<class_9129, Boolean> field_48547 = new class_9139<>(
			(buf, value) -> buf.bytes.put((byte) (value ? 1 : 0)), buf -> buf.bytes.get() != 0);
	public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>((buf, value) -> buf.bytes.putInt(value), buf -> buf.bytes.getInt());
	/**
	 * Unlike Minecraft's codec, the length prefix is a plain int with no limit.
	 */
	public static final class_9139<class_9129, String> field_48554 = new class_9139<>((buf, value) -> {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		buf.bytes.putInt(bytes.length).put(bytes);
	}, buf -> {
		byte[] bytes = new byte[buf.bytes.getInt()];
		buf.bytes.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	});
}

// Stand-in for RegistryByteBuf.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
	public final ByteBuffer bytes = ByteBuffer.allocate(32767);
}

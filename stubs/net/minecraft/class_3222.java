// Stand-in for ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer server;

	public class_3222(MinecraftServer server, class_3218 world, String name) { super(world, name); this.server = server; }
}

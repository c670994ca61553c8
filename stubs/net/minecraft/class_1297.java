// Stand-in for Entity.
package net.minecraft;

import java.util.*;

public class class_1297 {
	public final class_1937 world;
	public final String name;
	private final UUID uuid = UUID.randomUUID();
	private final Set<String> commandTags = new LinkedHashSet<>();
	public class_243 pos = new class_243(0.0, 0.0, 0.0), look = new class_243(0.0, 0.0, 1.0), velocity = new class_243(0.0, 0.0, 0.0);
	public boolean onGround = true, touchingWater;
	public double field_6017;
	public int fireTicks;

	public class_1297(class_1937 world, String name) { this.world = world; this.name = name; }

	public class_1937 method_51469() { return world; }
	public class_5455 method_56673() { return world.registries; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public double method_23323(double heightScale) { return pos.field_1351 + 1.8 * heightScale; }
	public class_243 method_33571() { return pos.method_1031(0.0, 1.62, 0.0); }
	/**
	 * tickDelta is ignored and the stored look vector is returned unchanged.
	 */
	public class_243 method_5828(float tickDelta) { return look; }

	/**
	 * Every entity gets the same 0.6 by 1.8 box around its feet, while Minecraft sizes it from
	 * each entity type's dimensions.
	 */
	public class_238 method_5829() {
		return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
	}

	public void method_33574(class_243 pos) { this.pos = pos; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }
	public boolean method_24828() { return onGround; }
	public boolean method_5799() { return touchingWater; }
	public void method_5639(float seconds) { fireTicks = (int) (seconds * 20.0F); }
	public UUID method_5667() { return uuid; }
	public Set<String> method_5752() { return commandTags; }
	public boolean method_5780(String tag) { return commandTags.add(tag); }
	public boolean method_5738(String tag) { return commandTags.remove(tag); }
	public String toString() { return name; }
}

// Stand-in for LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
	private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
	public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	private float health = 20.0F;

	public class_1309(class_1937 world, String name) { super(world, name); }

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return attributes.computeIfAbsent(attribute, key -> new class_1324(key.comp_349().fallback()));
	}
	public float method_6032() { return health; }
	public float method_6063() { return (float) method_5996(class_5134.field_23716).method_6194(); }
	public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }
	public boolean method_5805() { return health > 0.0F; }

	public boolean method_6092(class_1293 effect) { effects.put(effect.effect(), effect); return true; }

	/**
	 * Subtracts the whole amount with no armour, resistance or hurt cooldown, and always returns
	 * true, unlike Minecraft.
	 */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		method_6033(health - amount);
		System.out.println(name + " takes " + amount + " damage (" + source + "), health " + health);
		return true;
	}
}

// Stand-in for EntityAttributeInstance.
package net.minecraft;

import java.util.*;

public class class_1324 {
	private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
	private final double base;

	public class_1324(double base) { this.base = base; }
	public void method_26837(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }
	public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }

	/**
	 * Treats every non-additive operation as a total multiplier, with no clamping.
	 */
	public double method_6194() {
		double added = base;
		double total = 1.0;
		for (class_1322 modifier : modifiers.values()) {
			if (modifier.operation() == class_1322.class_1323.field_6328) {
				added += modifier.value();
			} else {
				total *= 1.0 + modifier.value();
			}
		}
		return added * total;
	}
}

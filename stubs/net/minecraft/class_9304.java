// Stand-in for ItemEnchantmentsComponent.
package net.minecraft;

import java.util.Map;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
	public int method_57536(class_6880<class_1887> enchantment) { return levels.getOrDefault(enchantment, 0); }
}

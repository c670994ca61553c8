// Stand-in for ItemStack.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	public int count;
	private final class_9304 enchantments = new class_9304(new LinkedHashMap<>());

	public class_1799(class_1935 item) { this(item, 1); }

	public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }

	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == null || count <= 0; }
	public boolean method_31574(class_1792 item) { return this.item == item; }
	public void method_7934(int amount) { count -= amount; }
	public class_9304 method_58657() { return enchantments; }
	public void method_7978(class_6880<class_1887> enchantment, int level) { enchantments.levels().put(enchantment, level); }
	/**
	 * Prints the item before the count, while Minecraft's ItemStack prints the count first.
	 */
	public String toString() { return method_7960() ? "empty" : item + " x" + count + (enchantments.levels().isEmpty() ? "" : " " + enchantments.levels()); }
}

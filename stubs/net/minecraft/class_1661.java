// Stand-in for PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] main = new class_1799[36];

	public class_1661() { Arrays.fill(main, class_1799.field_8037); }
	public int method_5439() { return main.length; }
	public class_1799 method_5438(int slot) { return main[slot]; }
	public void method_5447(int slot, class_1799 stack) { main[slot] = stack; }

	/**
	 * Merges by item alone and ignores components, which Minecraft also compares before it stacks.
	 */
	public boolean method_7394(class_1799 stack) {
		for (class_1799 held : main) {
			if (!held.method_7960() && held.method_7909() == stack.method_7909()) {
				int moved = Math.max(0, Math.min(stack.count, held.method_7909().maxCount - held.count));
				held.count += moved;
				stack.count -= moved;
			}
		}
		for (int slot = 0; slot < main.length && !stack.method_7960(); slot++) {
			if (main[slot].method_7960()) {
				main[slot] = new class_1799(stack.method_7909(), Math.min(stack.count, stack.method_7909().maxCount));
				stack.count -= main[slot].count;
			}
		}
		return stack.method_7960();
	}
}

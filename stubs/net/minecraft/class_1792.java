// Stand-in for Item.
package net.minecraft;

public class class_1792 implements class_1935 {
	private final class_5321<class_1792> key;
	public final int maxCount;

	public class_1792(class_1793 settings) { key = settings.key; maxCount = settings.maxCount; }

	public class_1792 method_8389() { return this; }
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {}
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }
	public int method_7881(class_1799 stack, class_1309 user) { return 0; }
	public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }
	/**
	 * Always false here; Minecraft's Item returns true for an enchanted stack.
	 */
	public boolean method_7886(class_1799 stack) { return false; }
	public String toString() { return key.id().toString(); }

	public static class class_1793 {
		private class_5321<class_1792> key;
		private int maxCount = 64;

		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }

		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
	}
}

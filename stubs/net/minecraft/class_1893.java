// Stand-in for Enchantments.
package net.minecraft;

public final class class_1893 {
	public static final class_5321<class_1887> field_9118 = new class_5321<>(class_2960.method_60656("sharpness")),
			field_9116 = new class_5321<>(class_2960.method_60656("punch"));
}

// Stand-in for RegistryKeys.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(class_2960.method_60656("item"));
	public static final class_5321<class_2378<class_1887>> field_41265 = new class_5321<>(class_2960.method_60656("enchantment"));
}

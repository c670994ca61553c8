// Stand-in for EntityAttributes.
package net.minecraft;

public final class class_5134 {
	public static final class_6880<class_1320> field_23716 = class_6880.class_6883.vanilla("max_health", new class_1320(20.0));
	public static final class_6880<class_1320> field_23723 = class_6880.class_6883.vanilla("attack_speed", new class_1320(4.0));
}

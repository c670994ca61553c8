// Stand-in for ParticleTypes.
package net.minecraft;

public final class class_2398 {
	public static final class_2400 field_38908 = new class_2400("sonic_boom"),
			field_11240 = new class_2400("flame"),
			field_11205 = new class_2400("field_11205"),
			field_11202 = new class_2400("field_11202"),
			field_47494 = new class_2400("field_47494");
	public static final class_2396<class_11978> field_11216 = new class_2396<>("dragon_breath");
}

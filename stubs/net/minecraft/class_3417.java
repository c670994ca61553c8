// Stand-in for SoundEvents.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14709 = new class_3414("field_14709"),
			field_14891 = new class_3414("field_14891"),
			field_14887 = new class_3414("field_14887"),
			field_14671 = new class_3414("field_14671"),
			field_15013 = new class_3414("field_15013"),
			field_49045 = new class_3414("field_49045"),
			field_38830 = new class_3414("entity.warden.sonic_boom");
	public static final class_6880.class_6883<class_3414> field_20613 = class_6880.class_6883.vanilla("field_20613", new class_3414("field_20613")),
			field_49044 = class_6880.class_6883.vanilla("field_49044", new class_3414("field_49044"));
}

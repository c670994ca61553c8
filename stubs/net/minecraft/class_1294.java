// Stand-in for StatusEffects.
package net.minecraft;

public final class class_1294 {
	public static final class_6880<class_1291> field_5904 = effect("speed"),
			field_5918 = effect("fire_resistance"),
			field_5910 = effect("strength"),
			field_5923 = effect("water_breathing"),
			field_5900 = effect("dolphins_grace"),
			field_5909 = effect("slowness"),
			field_5919 = effect("blindness");

	private static class_6880<class_1291> effect(String path) { return class_6880.class_6883.vanilla(path, new class_1291()); }
}

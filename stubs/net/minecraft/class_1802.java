// Stand-in for Items.
package net.minecraft;

import java.util.function.Function;

public final class class_1802 {
	/**
	 * Only these items are registered, so any other item the host names is unknown.
	 */
	public static final class_1792 field_8091 = tool("wooden_sword"),
			field_8528 = tool("stone_sword"),
			field_8371 = tool("iron_sword"),
			field_8845 = tool("golden_sword"),
			field_8802 = tool("diamond_sword"),
			field_22022 = tool("netherite_sword"),
			field_8406 = tool("wooden_axe"),
			field_8062 = tool("stone_axe"),
			field_8475 = tool("iron_axe"),
			field_8825 = tool("golden_axe"),
			field_8556 = tool("diamond_axe"),
			field_22025 = tool("netherite_axe"),
			field_8102 = register("bow", 1, class_1753::new),
			field_8613 = register("dragon_breath", 64, class_1792::new),
			field_8469 = register("glass_bottle", 64, class_1792::new);

	private static class_1792 tool(String path) { return register(path, 1, class_1792::new); }

	private static class_1792 register(String path, int maxCount, Function<class_1792.class_1793, class_1792> factory) {
		class_2960 id = class_2960.method_60656(path);
		return class_2378.method_10230(class_7923.field_41178, id,
				factory.apply(new class_1792.class_1793().method_63686(new class_5321<>(id)).method_7889(maxCount)));
	}
}

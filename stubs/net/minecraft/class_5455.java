// Stand-in for DynamicRegistryManager.
package net.minecraft;

public class class_5455 {
	private final class_2378<class_1887> enchantments = new class_2378<>();

	public class_5455() {
		class_2378.method_10230(enchantments, class_1893.field_9118.id(), new class_1887());
		class_2378.method_10230(enchantments, class_1893.field_9116.id(), new class_1887());
	}

	/**
	 * Any key yields the enchantment registry.
	 */
	public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) { return (class_2378<T>) enchantments; }
}

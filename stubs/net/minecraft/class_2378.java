// Stand-in for Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> implements class_7225.class_7226<T> {
	public final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

	/**
	 * Overwrites a repeat id; Minecraft's registry throws.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.entries.put(id, new class_6880.class_6883<>(new class_5321<>(id), value));
		return value;
	}


	public class_6880.class_6883<T> method_46747(class_5321<T> key) { return entries.get(key.id()); }
}

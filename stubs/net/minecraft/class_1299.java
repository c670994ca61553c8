// Stand-in for EntityType.
package net.minecraft;

import java.util.function.Function;

public record class_1299<T extends class_1297>(Function<class_1937, T> factory) {
	public static final class_1299<class_1676> field_47243 = new class_1299<>(world -> new class_1676(world, "wind_charge"));

	public T method_5883(class_1937 world, class_3730 reason) { return factory.apply(world); }
}

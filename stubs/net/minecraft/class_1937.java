// Stand-in for World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
	public final List<class_1297> entities = new ArrayList<>();
	public final class_5455 registries = new class_5455();
	public long time;

	/**
	 * Always false, so every world here acts as the server side.
	 */
	public boolean method_8608() { return false; }
	public long method_75260() { return time; }
	public class_8109 method_48963() { return new class_8109(); }

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(entity -> entity.method_5829().method_994(box) && predicate.test(entity)).toList();
	}

	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		System.out.println("spawned " + entity + " at " + entity.pos + " moving " + entity.velocity);
		return true;
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + pos);
	}
}

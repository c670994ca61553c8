// Stand-in for Event.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Proxy;
import java.util.*;

import net.minecraft.class_1269;

public class Event<T> {
	private final List<T> listeners = new ArrayList<>();
	private final T invoker;

	// The invoker calls the listeners in order; where they return an ActionResult, the first that is not PASS wins.
	public Event(Class<T> type) {
		invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			for (T listener : listeners) {
				Object result = method.invoke(listener, args);
				if (result != null && result != class_1269.field_5811) {
					return result;
				}
			}
			return class_1269.field_5811;
		});
	}

	public void register(T listener) { listeners.add(listener); }
	public T invoker() { return invoker; }
}

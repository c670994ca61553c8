// Stand-in for PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	public final Map<class_3445<?>, Integer> stats = new LinkedHashMap<>();
	public boolean creative;
	public class_1268 activeHand;

	public class_1657(class_1937 world, String name) { super(world, name); }
	public class_1661 method_31548() { return inventory; }
	public boolean method_56992() { return creative; }
	/**
	 * The main hand is always slot 0, and the off hand is always empty here.
	 */
	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.method_5438(0) : class_1799.field_8037; }
	public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		System.out.println(name + " drops " + stack);
		return new class_1542(world, stack);
	}
}

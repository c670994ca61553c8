// Stand-in for ProjectileEntity.
package net.minecraft;

public class class_1676 extends class_1297 {
	public class_1297 owner;

	public class_1676(class_1937 world, String name) { super(world, name); }
	public void method_7432(class_1297 owner) { this.owner = owner; }
}

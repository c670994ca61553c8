// Stand-in for ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	/**
	 * Returns count, not players reached.
	 */
	public int method_65096(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		System.out.println("particles " + particle + " x" + count + " at " + new class_243(x, y, z));
		return count;
	}
}

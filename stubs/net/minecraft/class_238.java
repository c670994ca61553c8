// Stand-in for Box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238 method_1014(double value) { return new class_238(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value); }

	public class_238 method_18804(class_243 by) {
		return new class_238(minX + Math.min(0.0, by.field_1352), minY + Math.min(0.0, by.field_1351), minZ + Math.min(0.0, by.field_1350),
				maxX + Math.max(0.0, by.field_1352), maxY + Math.max(0.0, by.field_1351), maxZ + Math.max(0.0, by.field_1350));
	}

	public boolean method_994(class_238 other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}
}

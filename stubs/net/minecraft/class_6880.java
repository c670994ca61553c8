// Stand-in for RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
	T comp_349();

	record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
		static <T> class_6883<T> vanilla(String path, T value) { return new class_6883<>(new class_5321<>(class_2960.method_60656(path)), value); }
		public String toString() { return key.id().path(); }
	}
}

// Stand-in for StatusEffectInstance.
package net.minecraft;

public record class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
	/**
	 * Ambient, particles and icon are discarded.
	 */
	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
		this(effect, duration, amplifier);
	}

	public String toString() { return effect + " " + amplifier + " (" + duration + "t)"; }
}

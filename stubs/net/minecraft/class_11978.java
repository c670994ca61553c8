// Stand-in for PowerParticleEffect.
package net.minecraft;

public record class_11978(class_2396<class_11978> type, float power) implements class_2394 {
	public static class_11978 method_74410(class_2396<class_11978> type, float power) { return new class_11978(type, power); }
}

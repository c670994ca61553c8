/*
 * Holds the tuning numbers for the potion abilities as public mutable fields of one shared
 * INSTANCE, each starting at the default written here; the class itself never loads, checks or
 * saves them.
 */
package de.fenraro.specialpotions.config;

public final class SpecialPotionsConfig {
	public static final SpecialPotionsConfig INSTANCE = new SpecialPotionsConfig();

	public float fireSeconds = 4.0F;
	public float fireBonusDamage = 4.0F;
	public double oceanRange = 8.0;
	public int oceanSlownessSeconds = 6;
	public double windSmashRange = 4.0;
	public double windSmashDamage = 4.0;
	public double sonicRange = 16.0;
	public float sonicDamage = 10.0F;
	public int sonicCooldownSeconds = 20;
	public double wardenBlindnessRange = 12.0;
	public int enderHealCooldownSeconds = 30;
}

/*
 * Server-to-client snapshot of one player's potion state, built by ModNetworking.sync, with the
 * active potion id (empty when none), whether the ender bonus is held, and the seconds left on the
 * ender_heal cooldown.
 */
package de.fenraro.specialpotions.network;

import de.fenraro.specialpotions.SpecialPotionsMod;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PotionSyncPayload(String activePotion, boolean enderBonus, int healCooldownSeconds)
		implements class_8710 {
	public static final class_8710.class_9154<PotionSyncPayload> ID =
			new class_8710.class_9154<>(SpecialPotionsMod.id("potion_sync"));
	/**
	 * Fields are encoded in declaration order, and the decoded values reach the constructor in
	 * that same order.
	 */
	public static final class_9139<class_9129, PotionSyncPayload> CODEC = class_9139.method_56436(
			class_9135.field_48554, PotionSyncPayload::activePotion,
			class_9135.field_48547, PotionSyncPayload::enderBonus,
			class_9135.field_48550, PotionSyncPayload::healCooldownSeconds,
			PotionSyncPayload::new);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}

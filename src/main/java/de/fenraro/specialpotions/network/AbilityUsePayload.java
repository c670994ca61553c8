/*
 * Client-to-server message carrying one action string, which ModNetworking passes to
 * SpecialPotionAbilities.use on the server thread.
 */
package de.fenraro.specialpotions.network;

import de.fenraro.specialpotions.SpecialPotionsMod;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AbilityUsePayload(String action) implements class_8710 {
	public static final class_8710.class_9154<AbilityUsePayload> ID =
			new class_8710.class_9154<>(SpecialPotionsMod.id("ability_use"));
	/**
	 * Encodes only the action field and decodes it straight into the record constructor.
	 */
	public static final class_9139<class_9129, AbilityUsePayload> CODEC =
			class_9139.method_56434(class_9135.field_48554, AbilityUsePayload::action, AbilityUsePayload::new);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}

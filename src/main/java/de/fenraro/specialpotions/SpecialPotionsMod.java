/*
 * Runs when the mod initialises, calling the item, networking and event registration routines in
 * that fixed order, and builds identifiers under the specialpotions namespace for the other
 * classes.
 */
package de.fenraro.specialpotions;

import de.fenraro.specialpotions.item.ModItems;
import de.fenraro.specialpotions.network.ModNetworking;
import de.fenraro.specialpotions.server.SpecialPotionEvents;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public class SpecialPotionsMod implements ModInitializer {
	public static class_2960 id(String path) {
		return class_2960.method_60655("specialpotions", path);
	}

	@Override
	public void onInitialize() {
		ModItems.register();
		ModNetworking.registerServer();
		SpecialPotionEvents.register();
	}
}

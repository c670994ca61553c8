/*
 * Creates one potion item for each SpecialPotionType, keeps them in an enum-keyed map so callers
 * can look one up by type, and adds every one to an item group's entries.
 */
package de.fenraro.specialpotions.item;

import de.fenraro.specialpotions.potion.SpecialPotionType;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {
	private static final Map<SpecialPotionType, class_1792> POTIONS = new EnumMap<>(SpecialPotionType.class);

	private ModItems() {
	}

	/**
	 * Returns null for any type until register() has run, since the map is only filled there.
	 */
	public static class_1792 get(SpecialPotionType type) {
		return POTIONS.get(type);
	}

	public static void register() {
		for (SpecialPotionType type : SpecialPotionType.values()) {
			// For example, the type id "fire" gives specialpotions:fire_potion, and that same id
			// is also wrapped as the settings' registry key, so the key matches the id the item is
			// registered under.
			class_2960 id = class_2960.method_60655("specialpotions", type.id() + "_potion");
			class_1792 item = class_2378.method_10230(
					class_7923.field_41178,
					id,
					new SpecialPotionItem(type,
							new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
			POTIONS.put(type, item);
		}

		// The listener reads POTIONS only when the event fires, after the loop above has filled
		// it, and adds entries in enum declaration order.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
			for (SpecialPotionType type : SpecialPotionType.values()) {
				entries.method_45421(POTIONS.get(type));
			}
		});
	}
}

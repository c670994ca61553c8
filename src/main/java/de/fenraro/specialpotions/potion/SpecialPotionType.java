/*
 * Lists the seven potion kinds, each with a string id, display name, RGB colour, optional passive
 * status effect and amplifier, and derives each type's resource paths from its string id. The id
 * is the shared key: ModItems builds item ids from it, ModNetworking sends it to clients, and byId
 * maps it back to a type.
 */
package de.fenraro.specialpotions.potion;

import de.fenraro.specialpotions.SpecialPotionsMod;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public enum SpecialPotionType {
	SPEED("speed", "Speed Potion", 0x4FC3F7, class_1294.field_5904, 1),
	FIRE("fire", "Fire Potion", 0xF26A21, class_1294.field_5918, 0),
	STRENGTH("strength", "Strength Potion", 0xB22A2A, class_1294.field_5910, 1),
	OCEAN("ocean", "Ocean Potion", 0x246BFF, class_1294.field_5923, 0),
	/**
	 * Types with no passive effect pass null with amplifier 0, so callers of passiveEffect() must
	 * handle null.
	 */
	WIND("wind", "Wind Potion", 0xD6E2FF, null, 0),
	WARDEN("warden", "Warden Potion", 0x111A33, null, 0),
	ENDER("ender", "Ender Potion", 0x7E35C6, null, 0);

	private final String id;
	private final String displayName;
	private final int color;
	private final class_6880<class_1291> passiveEffect;
	private final int amplifier;

	SpecialPotionType(String id, String displayName, int color,
			class_6880<class_1291> passiveEffect, int amplifier) {
		this.id = id;
		this.displayName = displayName;
		this.color = color;
		this.passiveEffect = passiveEffect;
		this.amplifier = amplifier;
	}

	public String id() { return id; }
	public String displayName() { return displayName; }
	public int color() { return color; }
	public class_6880<class_1291> passiveEffect() { return passiveEffect; }
	public int amplifier() { return amplifier; }

	/**
	 * For the id "wind" the path is item/wind_potion, while hudTexture gives
	 * textures/gui/hud/wind.png.
	 */
	public class_2960 itemTexture() {
		return SpecialPotionsMod.id("item/" + id + "_potion");
	}

	public class_2960 hudTexture() {
		return SpecialPotionsMod.id("textures/gui/hud/" + id + ".png");
	}

	/**
	 * Linear scan that returns null for an unknown, empty or null id, because equals with a null
	 * argument is false.
	 */
	public static SpecialPotionType byId(String id) {
		for (SpecialPotionType type : values()) {
			if (type.id.equals(id)) {
				return type;
			}
		}
		return null;
	}
}

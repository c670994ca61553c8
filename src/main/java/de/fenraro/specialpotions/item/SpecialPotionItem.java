/*
 * Defines a drinkable item that records its potion type as the server player's single active
 * special potion and syncs that state to the client. A drink that switches from another active
 * type gives the player back one bottle of that previous type, except in creative mode. The first
 * switch to strength can also raise weapon enchantments throughout the inventory. Server-side
 * finishing does the state work, while the held stack shrinks by one for any non-creative player.
 */
package de.fenraro.specialpotions.item;

import de.fenraro.specialpotions.network.ModNetworking;
import de.fenraro.specialpotions.potion.SpecialPotionType;
import de.fenraro.specialpotions.state.SpecialPotionState;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class SpecialPotionItem extends class_1792 {
	/**
	 * Potion type stored as the player's active one when this item is drunk.
	 */
	private final SpecialPotionType type;

	public SpecialPotionItem(SpecialPotionType type, class_1792.class_1793 settings) {
		// Caps stacks of this item at 16.
		super(settings.method_7889(16));
		this.type = type;
	}

	public SpecialPotionType type() {
		return type;
	}

	/**
	 * Runs when the drink completes, after the base item handling; the returned stack is the same
	 * one, shrunk outside creative.
	 */
	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		super.method_7861(stack, world, user);
		if (user instanceof class_3222 player) {
			SpecialPotionType previous = SpecialPotionState.getActive(player);
			// Refunds only on a switch between two different types, so re-drinking the active type
			// returns nothing; a full inventory drops the bottle instead.
			if (previous != null && previous != type && !player.method_56992()) {
				class_1799 previousPotion = new class_1799(ModItems.get(previous));
				if (!player.method_31548().method_7394(previousPotion)) {
					player.method_7328(previousPotion, false);
				}
			}
			// Must come after reading the previous type, which the refund and strength checks both
			// depend on.
			SpecialPotionState.setActive(player, type);
			// Empowers only when strength newly replaces another type or none, and only if the
			// call with this tag string returns true.
			if (type == SpecialPotionType.STRENGTH && previous != SpecialPotionType.STRENGTH
					&& player.method_5780("specialpotions:strength_empowered")) {
				empowerStrengthWeapons(player);
			}
			// Sends the updated active state to the client after every change above.
			ModNetworking.sync(player);
			world.method_8396(null, player.method_24515(), class_3417.field_14709,
					class_3419.field_15248, 0.55F, 1.45F);
			player.method_7259(class_3468.field_15372.method_14956(this));
		}
		// Checked on both sides, so the shrink happens even where the server-player branch does
		// not run.
		if (user instanceof class_1657 playerEntity && !playerEntity.method_56992()) {
			stack.method_7934(1);
		}
		return stack;
	}

	@Override
	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
		// Server-only drinking sound, played when the remaining ticks are a multiple of 4, so
		// eight times over a 32-tick drink.
		if (!world.method_8608() && remainingUseTicks % 4 == 0) {
			world.method_8396(null, user.method_24515(), class_3417.field_20613.comp_349(),
					class_3419.field_15248, 0.5F, 1.0F);
		}
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return 32;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		// Uses the drinking animation.
		return class_1839.field_8946;
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		// Always shows the enchantment glint.
		return true;
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Starts the timed use on the held stack; the effects come only when the drink finishes.
		return class_5328.method_29282(world, user, hand);
	}

	// Raises Sharpness on swords and axes and Punch on bows by one level across the whole inventory.
	private static void empowerStrengthWeapons(class_3222 player) {
		// Resolves both enchantments from the server's registry, which fails if either entry is
		// absent.
		class_7225.class_7226<class_1887> enchantments = player.method_56673()
				.method_30530(class_7924.field_41265);
		class_6880.class_6883<class_1887> sharpness = enchantments.method_46747(class_1893.field_9118);
		class_6880.class_6883<class_1887> punch = enchantments.method_46747(class_1893.field_9116);
		for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
			class_1799 stack = player.method_31548().method_5438(slot);
			if (stack.method_7960()) {
				continue;
			}
			if (isSword(stack) || isAxe(stack)) {
				// A missing enchantment reads as level 0, so a plain sword gets Sharpness 1 and
				// Sharpness 2 becomes 3.
				int level = stack.method_58657().method_57536(sharpness);
				stack.method_7978(sharpness, level + 1);
			} else if (stack.method_7909() instanceof class_1753) {
				int level = stack.method_58657().method_57536(punch);
				stack.method_7978(punch, level + 1);
			}
		}
	}

	/**
	 * Matches only six exact item types; other weapons get no bonus.
	 */
	private static boolean isSword(class_1799 stack) {
		return stack.method_31574(class_1802.field_8091) || stack.method_31574(class_1802.field_8528)
				|| stack.method_31574(class_1802.field_8371) || stack.method_31574(class_1802.field_8845)
				|| stack.method_31574(class_1802.field_8802) || stack.method_31574(class_1802.field_22022);
	}

	/**
	 * Same exact matching for six axe types.
	 */
	private static boolean isAxe(class_1799 stack) {
		return stack.method_31574(class_1802.field_8406) || stack.method_31574(class_1802.field_8062)
				|| stack.method_31574(class_1802.field_8475) || stack.method_31574(class_1802.field_8825)
				|| stack.method_31574(class_1802.field_8556) || stack.method_31574(class_1802.field_22025);
	}
}

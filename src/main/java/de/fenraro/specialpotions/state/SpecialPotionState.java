/*
 * Keeps a player's special-potion state in string tags on the player and mirrors that state onto
 * two attribute modifiers with fixed ids. setActive clears every tag under the active prefix
 * before writing one, and getActive returns the type from the first such tag it finds. A separate
 * tag records the ender bonus. Each public setter ends with syncAttributes, which removes each
 * modifier by id and re-adds it only when its condition holds, so repeated calls never stack
 * modifiers.
 */
package de.fenraro.specialpotions.state;

import de.fenraro.specialpotions.potion.SpecialPotionType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public final class SpecialPotionState {
    private static final String TAG_PREFIX = "specialpotions:";
    private static final String ACTIVE_PREFIX = TAG_PREFIX + "active/";
    private static final String ENDER_BONUS = TAG_PREFIX + "ender_bonus";
    private static final class_2960 SPEED_ATTACK_SPEED = class_2960.method_60655("specialpotions", "speed_attack_speed");
    private static final class_2960 ENDER_HEALTH = class_2960.method_60655("specialpotions", "ender_health");

    private SpecialPotionState() {}

    /**
     * Returns null when no tag carries the active prefix; otherwise byId's result for the suffix
     * is returned as is, even for an unknown id.
     */
    public static SpecialPotionType getActive(class_1657 player) {
        for (String tag : player.method_5752()) {
            if (tag.startsWith(ACTIVE_PREFIX)) {
                return SpecialPotionType.byId(tag.substring(ACTIVE_PREFIX.length()));
            }
        }
        return null;
    }

    /**
     * Old active tags go first so getActive can never find two types; choosing ENDER grants the
     * bonus tag, while any other type drops it and strips the health modifier before syncing.
     */
    public static void setActive(class_3222 player, SpecialPotionType type) {
        removeActiveTags(player);
        player.method_5780(ACTIVE_PREFIX + type.id());
        if (type == SpecialPotionType.ENDER) {
            player.method_5780(ENDER_BONUS);
        } else {
            player.method_5738(ENDER_BONUS);
            removeEnderHealth(player);
        }
        syncAttributes(player);
    }

    public static boolean hasEnderBonus(class_1657 player) {
        return player.method_5752().contains(ENDER_BONUS);
    }

    /**
     * The flag alone changes nothing unless ENDER is also active, because syncAttributes requires
     * both before adding the health modifier.
     */
    public static void setEnderBonus(class_3222 player, boolean enabled) {
        if (enabled) {
            player.method_5780(ENDER_BONUS);
        } else {
            player.method_5738(ENDER_BONUS);
        }
        syncAttributes(player);
    }

    /**
     * Derives both modifiers purely from the current tags, so it can be called again at any time
     * with the same result.
     */
    public static void syncAttributes(class_3222 player) {
        SpecialPotionType active = getActive(player);
        updateAttackSpeed(player, active == SpecialPotionType.SPEED);
        updateEnderHealth(player, active == SpecialPotionType.ENDER && hasEnderBonus(player));
    }

    private static void removeActiveTags(class_1657 player) {
        // Collect first so the tag set is not modified while iterating it
        List<String> remove = new ArrayList<>();
        for (String tag : player.method_5752()) {
            if (tag.startsWith(ACTIVE_PREFIX)) {
                remove.add(tag);
            }
        }
        remove.forEach(player::method_5738);
    }

    private static void updateAttackSpeed(class_1657 player, boolean enabled) {
        class_1324 attribute = player.method_5996(class_5134.field_23723);
        if (attribute == null) {
            return;
        }
        // Removing by id first keeps at most one modifier, so two syncs with SPEED active still
        // add 0.35 once, not 0.70.
        attribute.method_6200(SPEED_ATTACK_SPEED);
        if (enabled) {
            attribute.method_26837(new class_1322(
                    SPEED_ATTACK_SPEED,
                    0.35,
                    class_1322.class_1323.field_6331
            ));
        }
    }

    private static void updateEnderHealth(class_1657 player, boolean enabled) {
        class_1324 attribute = player.method_5996(class_5134.field_23716);
        if (attribute == null) {
            return;
        }
        // Same remove-then-add pattern as attack speed, so the 10.0 modifier is never applied
        // twice.
        attribute.method_6200(ENDER_HEALTH);
        if (enabled) {
            attribute.method_26837(new class_1322(
                    ENDER_HEALTH,
                    10.0,
                    class_1322.class_1323.field_6328
            ));
        }
        // Clamp current health down once the bonus max health is gone
        if (!enabled && player.method_6032() > player.method_6063()) {
            player.method_6033(player.method_6063());
        }
    }

    /**
     * Clamps health even when the attribute is absent, unlike updateEnderHealth, which returns
     * early in that case.
     */
    private static void removeEnderHealth(class_1657 player) {
        class_1324 attribute = player.method_5996(class_5134.field_23716);
        if (attribute != null) {
            attribute.method_6200(ENDER_HEALTH);
        }
        if (player.method_6032() > player.method_6063()) {
            player.method_6033(player.method_6063());
        }
    }
}

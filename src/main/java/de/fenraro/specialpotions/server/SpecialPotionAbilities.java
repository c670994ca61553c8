/*
 * Runs the on-demand abilities a player can trigger while a special potion is active, under
 * per-player, per-action cooldowns measured in world ticks. `use` is the single entry point: it
 * reads the active type from `SpecialPotionState`, picks the branch for the action string, and
 * runs the effect only when the type matches and any cooldown check passes. `cooldownReady` both
 * tests and restarts a cooldown. `cooldownSeconds` reads the same map to report the time left. The
 * cooldown map and the ignore flag are static, so every player and world shares them.
 */
package de.fenraro.specialpotions.server;

import de.fenraro.specialpotions.config.SpecialPotionsConfig;
import de.fenraro.specialpotions.network.ModNetworking;
import de.fenraro.specialpotions.potion.SpecialPotionType;
import de.fenraro.specialpotions.state.SpecialPotionState;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

public final class SpecialPotionAbilities {
    /**
     * Maps player UUID, then action string, to the world tick at which that action is ready again.
     * A missing entry counts as tick 0, which means ready. Entries are removed only by
     * `clearCooldowns` or by turning the ignore flag on.
     */
    private static final Map<UUID, Map<String, Long>> COOLDOWNS = new HashMap<>();
    /**
     * When true, every cooldown check passes and nothing is recorded.
     */
    private static boolean ignoreCooldowns;

    private SpecialPotionAbilities() {
    }

    /**
     * Returns without effect when no potion is active or the player's world is not a `class_3218`.
     * An unknown action string or a wrong potion type also does nothing. ocean_slow is the only
     * action with no cooldown.
     */
    public static void use(class_3222 player, String action) {
        SpecialPotionType active = SpecialPotionState.getActive(player);
        if (active == null || !(player.method_51469() instanceof class_3218 world)) {
            return;
        }
        switch (action) {
            case "ocean_slow" -> {
                if (active == SpecialPotionType.OCEAN) {
                    oceanSlow(player, world);
                }
            }
            case "wind_smash" -> {
                // The `&&` order matters: `cooldownReady` starts the cooldown as a side effect, so
                // it runs last and is consumed only when the type and `method_24828` checks
                // already pass.
                if (active == SpecialPotionType.WIND && !player.method_24828() && cooldownReady(player, action, 10)) {
                    windSmash(player, world);
                }
            }
            case "wind_charge" -> {
                if (active == SpecialPotionType.WIND && cooldownReady(player, action, 3)) {
                    spawnWindCharge(player, world);
                }
            }
            case "sonic_boom" -> {
                if (active == SpecialPotionType.WARDEN && cooldownReady(player, action, SpecialPotionsConfig.INSTANCE.sonicCooldownSeconds)) {
                    sonicBoom(player, world);
                }
            }
            case "ender_heal" -> {
                if (active == SpecialPotionType.ENDER && cooldownReady(player, action, SpecialPotionsConfig.INSTANCE.enderHealCooldownSeconds)) {
                    // Passes `method_6063()` straight into `method_6033`, then plays a sound and
                    // syncs the player to the client.
                    player.method_6033(player.method_6063());
                    world.method_8396(null, player.method_24515(), class_3417.field_14891, class_3419.field_15248, 0.7F, 1.4F);
                    ModNetworking.sync(player);
                }
            }
            default -> {
            }
        }
    }

    public static int cooldownSeconds(class_3222 player, String action) {
        if (ignoreCooldowns) {
            return 0;
        }
        // Example: ready at tick 1200. At tick 1181, (19 + 19) / 20 = 1. At tick 1179, (21 + 19) /
        // 20 = 2. Once the ready tick has passed, the result is negative or zero and is clamped to
        // 0.
        long readyAt = COOLDOWNS.getOrDefault(player.method_5667(), Map.of()).getOrDefault(action, 0L);
        // Remaining ticks rounded up to whole seconds
        return (int) Math.max(0L, (readyAt - player.method_51469().method_75260() + 19L) / 20L);
    }

    public static boolean ignoreCooldowns() {
        return ignoreCooldowns;
    }

    /**
     * Clearing the map on enable means that turning the flag off later starts every action fresh,
     * not with stale cooldowns.
     */
    public static void setIgnoreCooldowns(boolean value) {
        ignoreCooldowns = value;
        if (value) {
            COOLDOWNS.clear();
        }
    }

    public static void clearCooldowns(class_3222 player) {
        COOLDOWNS.remove(player.method_5667());
        ModNetworking.sync(player);
    }

    /**
     * Checks and arms the cooldown in one step. It returns true and stores now + seconds * 20 only
     * when the stored tick is not after now. For example, 10 seconds at tick 1000 stores 1200. A
     * cooldown of 0 seconds stores now, so the action is ready again on the same tick.
     */
    private static boolean cooldownReady(class_3222 player, String action, int seconds) {
        if (ignoreCooldowns) {
            return true;
        }
        long now = player.method_51469().method_75260();
        long readyAt = COOLDOWNS.getOrDefault(player.method_5667(), Map.of()).getOrDefault(action, 0L);
        if (readyAt > now) {
            return false;
        }
        COOLDOWNS.computeIfAbsent(player.method_5667(), ignored -> new HashMap<>()).put(action, now + seconds * 20L);
        return true;
    }

    private static void oceanSlow(class_3222 player, class_3218 world) {
        double range = SpecialPotionsConfig.INSTANCE.oceanRange;
        class_238 box = player.method_5829().method_1014(range);
        // Hits every living entity except the player inside the player's box grown by range on all
        // sides, which is a cube rather than a sphere. The effect lasts oceanSlownessSeconds * 20
        // ticks at amplifier 1.
        for (class_1309 target : world.method_8390(class_1309.class, box, entity -> entity != player && entity.method_5805())) {
            target.method_6092(new class_1293(class_1294.field_5909, SpecialPotionsConfig.INSTANCE.oceanSlownessSeconds * 20, 1));
        }
        world.method_65096(class_2398.field_11202, player.method_23317(), player.method_23323(0.5), player.method_23321(), 80, range * 0.4, 0.6, range * 0.4, 0.05);
        world.method_8396(null, player.method_24515(), class_3417.field_14887, class_3419.field_15248, 0.8F, 1.0F);
    }

    private static void windSmash(class_3222 player, class_3218 world) {
        double range = SpecialPotionsConfig.INSTANCE.windSmashRange;
        double fallDistance = Math.max(0.0, player.field_6017);
        // Damage grows with `field_6017`, which is floored at 0. For example, a config damage of 6
        // with a value of 5 gives 6 + 5 * 2.8 = 20.
        float damage = (float) (SpecialPotionsConfig.INSTANCE.windSmashDamage + fallDistance * 2.8);
        for (class_1309 target : world.method_8390(class_1309.class, player.method_5829().method_1014(range), entity -> entity != player && entity.method_5805())) {
            target.method_64397(world, world.method_48963().method_48802(player), damage);
            // Pushes each target away from the player: the offset is normalised, scaled to 1.2 and
            // lifted by 0.7 on the y axis.
            class_243 direction = new class_243(target.method_23317(), target.method_23318(), target.method_23321())
                .method_1020(new class_243(player.method_23317(), player.method_23318(), player.method_23321()))
                .method_1029()
                .method_1021(1.2)
                .method_1031(0.0, 0.7, 0.0);
            target.method_5762(direction.field_1352, direction.field_1351, direction.field_1350);
        }
        // This reset comes after the loop, so every target takes damage computed from the value
        // before the reset.
        player.field_6017 = 0.0;
        player.method_5762(0.0, 0.8, 0.0);
        world.method_65096(class_2398.field_47494, player.method_23317(), player.method_23318(), player.method_23321(), 50, 1.0, 0.25, 1.0, 0.05);
        world.method_8396(null, player.method_24515(), class_3417.field_49044.comp_349(), class_3419.field_15248, 0.9F, 1.0F);
        ModNetworking.sync(player);
    }

    private static void spawnWindCharge(class_3222 player, class_3218 world) {
        class_1297 entity = class_1299.field_47243.method_5883(world, class_3730.field_16461);
        // If the created entity is not a `class_1676`, nothing is spawned, but the 3-second
        // cooldown was already armed by `use`.
        if (!(entity instanceof class_1676 projectile)) {
            return;
        }
        class_243 eye = player.method_33571();
        class_243 direction = player.method_5828(1.0F).method_1029();
        projectile.method_7432(player);
        // The projectile spawns 1.2 blocks ahead of the eye along the normalised look vector and
        // moves at 1.6 times that vector.
        projectile.method_33574(eye.method_1019(direction.method_1021(1.2)));
        projectile.method_18799(direction.method_1021(1.6));
        world.method_8649(projectile);
        world.method_8396(null, player.method_24515(), class_3417.field_49045, class_3419.field_15248, 0.8F, 1.0F);
        ModNetworking.sync(player);
    }

    private static void sonicBoom(class_3222 player, class_3218 world) {
        class_243 eye = player.method_33571();
        class_243 look = player.method_5828(1.0F).method_1029();
        double range = SpecialPotionsConfig.INSTANCE.sonicRange;
        double visualRange = Math.min(10.0, range);
        // The trail places one particle every 0.75 blocks from 1.5 up to the range, capped at 10.
        // A range of 10 or more gives 12 particles (1.5, 2.25 … 9.75).
        for (double d = 1.5; d <= visualRange; d += 0.75) {
            class_243 pos = eye.method_1019(look.method_1021(d));
            world.method_65096(class_2398.field_38908, pos.field_1352, pos.field_1351, pos.field_1350, 1, look.field_1352, look.field_1351, look.field_1350, 0.0);
        }
        world.method_8396(null, player.method_24515(), class_3417.field_38830, class_3419.field_15248, 1.0F, 1.0F);
        // The candidate box is the player's box stretched along look * range and then grown by 2.
        // The distance and angle test below narrows this down to the actual hits.
        class_238 box = player.method_5829().method_18804(look.method_1021(range)).method_1014(2.0);
        for (class_1309 target : world.method_8390(class_1309.class, box, entity -> entity != player && entity.method_5805())) {
            // The look vector is normalised, so the dot product is a cosine. A value above 0.78
            // keeps targets within about 38.7 degrees of the look direction.
            class_243 toTarget = target.method_33571().method_1020(eye);
            // Only hit targets within range and roughly in the look direction
            if (toTarget.method_1033() <= range && toTarget.method_1029().method_1026(look) > 0.78) {
                target.method_64397(world, world.method_48963().method_48821(player), SpecialPotionsConfig.INSTANCE.sonicDamage);
            }
        }
        double blindnessRange = SpecialPotionsConfig.INSTANCE.wardenBlindnessRange;
        // This second pass uses its own range and does not depend on the cone. Every living entity
        // in the cube receives the effect for 1200 ticks (60 seconds) at amplifier 0, including
        // those already hit.
        for (class_1309 target : world.method_8390(class_1309.class, player.method_5829().method_1014(blindnessRange), entity -> entity != player && entity.method_5805())) {
            target.method_6092(new class_1293(class_1294.field_5919, 1200, 0));
        }
        ModNetworking.sync(player);
    }
}

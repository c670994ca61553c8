/*
 * Wires the passive and reactive parts of the special potions into server events. A tick handler
 * reapplies each player's passive effects and attributes. An attack handler adds the Fire bonus on
 * a counted rhythm per attacker and target, and particles for Strength. A use-item handler lets
 * Ender players consume a matching item for a bonus. `register` must be called once so these
 * handlers run. The hit counters live in a static map that the attack and tick handlers both prune
 * whenever the player is not under Fire.
 */
package de.fenraro.specialpotions.server;

import de.fenraro.specialpotions.config.SpecialPotionsConfig;
import de.fenraro.specialpotions.network.ModNetworking;
import de.fenraro.specialpotions.potion.SpecialPotionType;
import de.fenraro.specialpotions.state.SpecialPotionState;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_11978;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class SpecialPotionEvents {
    /**
     * Counters are kept per attacker and target pair, so hitting a second target does not advance
     * the first target's count.
     */
    private record FireHitKey(UUID playerUuid, UUID targetUuid) {
    }

    private static final int FIRE_HITS_REQUIRED = 5;
    private static final Map<FireHitKey, Integer> FIRE_HITS = new HashMap<>();

    private SpecialPotionEvents() {
    }

    public static void register() {
        // Runs after every server tick for each player in the list from `method_14571()`.
        ServerTickEvents.END_SERVER_TICK.register(server -> server.method_3760().method_14571().forEach(SpecialPotionEvents::tickPlayer));

        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (!(player instanceof class_3222 serverPlayer) || !(world instanceof class_3218 serverWorld) || !(entity instanceof class_1309 target)) {
                return class_1269.field_5811;
            }
            SpecialPotionType active = SpecialPotionState.getActive(serverPlayer);
            if (active == SpecialPotionType.FIRE) {
                // Fire triggers on the first hit of a target, then again once the counter has passed the threshold
                FireHitKey key = new FireHitKey(serverPlayer.method_5667(), target.method_5667());
                // Trace: hit 1 finds no entry, stores 0 and fires. Hits 2 to 6 raise the count to
                // 5. Hit 7 sees 5 >= 5, resets and fires. So the bonus lands on hits 1, 7, 13 and
                // so on.
                Integer hits = FIRE_HITS.get(key);
                if (hits == null || hits >= FIRE_HITS_REQUIRED) {
                    FIRE_HITS.put(key, 0);
                    applyFireHit(serverWorld, serverPlayer, target);
                } else {
                    FIRE_HITS.put(key, hits + 1);
                }
            } else if (active == SpecialPotionType.STRENGTH) {
                // Leaving Fire drops every counter for this player, so returning to Fire starts
                // again with an immediate bonus hit.
                clearFireHits(serverPlayer);
                serverWorld.method_65096(class_2398.field_11205, target.method_23317(), target.method_23323(0.5), target.method_23321(), 10, 0.2, 0.3, 0.2, 0.05);
            } else {
                clearFireHits(serverPlayer);
            }
            // Every branch returns the same result as the early exit, so the handler only adds
            // effects and does not replace the normal attack.
            return class_1269.field_5811;
        });

        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (!(player instanceof class_3222 serverPlayer) || !(world instanceof class_3218 serverWorld)) {
                return class_1269.field_5811;
            }
            class_1799 stack = player.method_5998(hand);
            // Only a stack of item `field_8613` is handled, and only while Ender is active.
            // Anything else falls through with the pass-through result.
            if (!stack.method_31574(class_1802.field_8613) || SpecialPotionState.getActive(serverPlayer) != SpecialPotionType.ENDER) {
                return class_1269.field_5811;
            }
            // When `method_56992()` is false, one item is consumed and a `field_8469` stack is
            // given back. If `method_7394` cannot add it to the inventory, it is dropped with
            // `method_7328` instead.
            if (!player.method_56992()) {
                stack.method_7934(1);
                class_1799 bottle = new class_1799(class_1802.field_8469);
                if (!player.method_31548().method_7394(bottle)) {
                    player.method_7328(bottle, false);
                }
            }
            // Sets the bonus, plays the feedback and syncs. The handler then returns `field_5812`,
            // unlike the pass-through result used elsewhere, to mark the use as handled.
            SpecialPotionState.setEnderBonus(serverPlayer, true);
            serverWorld.method_8396(null, player.method_24515(), class_3417.field_14671, class_3419.field_15248, 0.6F, 1.5F);
            serverWorld.method_65096(class_11978.method_74410(class_2398.field_11216, 1.0f), player.method_23317(), player.method_23323(0.5), player.method_23321(), 40, 0.4, 0.5, 0.4, 0.02);
            ModNetworking.sync(serverPlayer);
            return class_1269.field_5812;
        });
    }

    private static void tickPlayer(class_3222 player) {
        SpecialPotionType active = SpecialPotionState.getActive(player);
        if (active == null) {
            clearFireHits(player);
            return;
        }
        // Pruning every tick means a player who switches away from Fire loses their counters even
        // without attacking.
        if (active != SpecialPotionType.FIRE) {
            clearFireHits(player);
        }
        SpecialPotionState.syncAttributes(player);
        if (active.passiveEffect() != null) {
            // Reapplied each tick with a 400-tick duration, so the effect never runs out while the
            // potion stays active. It stops being refreshed once the potion ends.
            player.method_6092(new class_1293(active.passiveEffect(), 400, active.amplifier(), true, false, true));
        }
        // Reapplied with 80 ticks on every tick while `method_5799()` is true, so the effect ends
        // within 80 ticks of the condition turning false.
        if (active == SpecialPotionType.OCEAN && player.method_5799()) {
            player.method_6092(new class_1293(class_1294.field_5900, 80, 0, true, false, true));
        }
    }

    private static void applyFireHit(class_3218 world, class_3222 player, class_1309 target) {
        // Applies `method_5639` with fireSeconds, then deals fireBonusDamage using a source built
        // from the attacker.
        target.method_5639(SpecialPotionsConfig.INSTANCE.fireSeconds);
        target.method_64397(world, world.method_48963().method_48802(player), SpecialPotionsConfig.INSTANCE.fireBonusDamage);
        world.method_65096(class_2398.field_11240, target.method_23317(), target.method_23323(0.5), target.method_23321(), 16, 0.25, 0.35, 0.25, 0.02);
        world.method_8396(null, target.method_24515(), class_3417.field_15013, class_3419.field_15248, 0.45F, 1.2F);
    }

    private static void clearFireHits(class_3222 player) {
        // Scans the whole map, because keys are pairs and there is no per-player index.
        FIRE_HITS.keySet().removeIf(key -> key.playerUuid().equals(player.method_5667()));
    }
}

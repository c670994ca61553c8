package de.fenraro.specialpotions;

import static de.fenraro.specialpotions.server.SpecialPotionAbilities.*;
import static org.junit.jupiter.api.Assertions.*;

import host.ExampleHost;
import java.io.*;
import net.minecraft.class_1676;
import org.junit.jupiter.api.*;

// Drives the mod through the example host, with the config's defaults.
class SpecialPotionsTest {
	private ExampleHost host;

	@BeforeEach
	void start() throws Exception {
		host = new ExampleHost();
	}

	/**
	 * Collects what the host prints while the commands run, then restores the console, so each
	 * test asserts only on the text of its own commands.
	 */
	private String run(String... commands) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		for (String command : commands) {
			host.run(command);
		}
		System.setOut(console);
		return out.toString();
	}

	private static String drink(String potion) {
		// For example, drink("fire") gives the command "use specialpotions:fire_potion".
		return "use specialpotions:" + potion + "_potion";
	}

	/**
	 * A missing fragment fails with that fragment as the message.
	 */
	private static void expect(String out, String... fragments) {
		for (String fragment : fragments) {
			assertTrue(out.contains(fragment), fragment);
		}
	}

	@Test
	void startListsTheSevenPotionsInTheFoodAndDrinkTab() {
		// Each tab line becomes its potion name plus a space, so an extra line or a different
		// order breaks the equality.
		assertEquals("speed fire strength ocean wind warden ender ", run("tab").replaceAll("food and drink: specialpotions:(\\w+)_potion\n", "$1 "));
	}

	@Test
	void drinkingMakesThePotionActiveAndGivesThePreviousOneBackButInCreative() {
		String out = run(drink("fire"), drink("speed") + " 2", "status");
		// Seventeen pieces mean the output holds field_20613 sixteen times.
		assertEquals(17, out.split("field_20613").length);
		expect(out, "activePotion=speed", "tags [specialpotions:active/speed]", "fire_potion=1, used specialpotions:speed_potion=1",
				"speed_potion x1\n  slot 1: specialpotions:fire_potion x1");
		expect(run("give iron_sword 34", drink("fire")), "drops specialpotions:speed_potion");
		out = run("creative on", drink("speed"), "status");
		assertFalse(out.contains("drops"));
		expect(out, "slot 0: specialpotions:speed_potion x1");
	}

	@Test
	void strengthRaisesSharpnessAndPunchOnlyOnce() {
		expect(run("give glass_bottle", "give iron_sword", "give diamond_axe", "give bow", drink("strength"), drink("strength"), drink("fire"),
				drink("strength"), "status"), "iron_sword x1 {sharpness=1}", "diamond_axe x1 {sharpness=1}", "bow x1 {punch=1}");
	}

	@Test
	void passiveEffectsAndAttributesFollowTheActivePotion() {
		expect(run(drink("speed"), "tick", "status"), "5.4 effects [speed 1 (400t)]");
		expect(run(drink("ocean"), "water on", "tick", "status"), "4.0 effects [speed 1 (400t), water_breathing 0 (400t), dolphins_grace");
		run(drink("ender"));
		host.player.method_6033(30.0F);
		expect(run("status", drink("speed"), "status"), "health 30.0/30.0", "health 20.0/20.0");
	}

	@Test
	void fireHitsTheFirstAndSeventhTimeForEachTargetAndAfreshAfterAnotherPotion() {
		run(drink("fire"), "spawn zombie 0 64 2", "spawn pig 2 64 0");
		for (int hit = 1; hit <= 7; hit++) {
			// Only the first and the seventh hit on the same target print flame.
			assertEquals(hit == 1 || hit == 7, run("attack zombie").contains("flame"));
		}
		expect(run("attack pig", "status"), "flame", "zombie health 12.0 effects [] fire 80t");
		expect(run(drink("strength"), "attack zombie"), "particles field_11205");
		expect(run(drink("fire"), "attack zombie"), "flame");
	}

	@Test
	void dragonsBreathGivesTheEnderBonusOnlyWithTheEnderPotion() {
		expect(run(drink("fire"), "use dragon_breath 2", "status"), "slot 0: minecraft:dragon_breath x2");
		expect(run(drink("ender"), "use dragon_breath 2", "status"), "field_14671", "dragon_breath, power=1.0", "enderBonus=true",
				"20.0/30.0", "dragon_breath x1", "glass_bottle x1");
	}

	@Test
	void hudShowsTheActivePotionAndTheHealCooldownCountingDown() {
		assertEquals("", run("hud"));
		expect(run(drink("ender"), "hud"), "specialpotions:textures/gui/hud/ender.png at (4, 4) 16x16\ntext \"Ender Potion\" at (24, 8) color FF7E35C6\n"
				+ "text \"Heal ready, bonus on\"");
		expect(run("key ender_heal", "hud"), "Heal in 30s");
		// Forty ticks are two seconds at twenty ticks per second, so the cooldown goes from 30s to
		// 28s.
		expect(run("tick 40", "hud"), "Heal in 28s");
	}

	@Test
	void oceanSlowSlowsEveryLivingThingInRange() {
		expect(run(drink("ocean"), "spawn near 3 64 0", "spawn far 20 64 0", "key ocean_slow", "status"),
				"near health 20.0 effects [slowness 1 (120t)]", "far health 20.0 effects []");
	}

	@Test
	void windChargeFliesAlongTheLookOnceInThreeSeconds() {
		// The second press and the press after 59 ticks are still on cooldown. The press after 60
		// ticks, three seconds, fires again.
		String out = run(drink("wind"), "key wind_charge", "key wind_charge", "tick 59", "key wind_charge", "tick", "key wind_charge");
		// Three pieces mean exactly two wind charges were spawned.
		assertEquals(3, out.split("spawned wind_charge at \\(0.00, 65.62, 1.20\\) moving \\(0.00, 0.00, 1.60\\)").length);
		assertSame(host.player, ((class_1676) host.world.entities.get(1)).owner);
	}

	@Test
	void windSmashInTheAirHitsByFallDistanceAndPushesAway() {
		expect(run(drink("wind"), "spawn zombie 2 64 0", "key wind_smash", "air 5", "key wind_smash", "status"),
				"zombie health 2.0 effects [] fire 0t velocity (1.20, 0.70, 0.00)");
		assertEquals("(0.00, 0.80, 0.00) 0.0 10", host.player.velocity + " " + host.player.field_6017 + " " + cooldownSeconds(host.player, "wind_smash"));
	}

	@Test
	void sonicBoomHitsWhatIsAheadAndBlindsAround() {
		expect(run(drink("warden"), "spawn ahead 0 64 10", "spawn aside 2 64 2", "key sonic_boom", "status"),
				"ahead health 10.0 effects [blindness 0 (1200t)]", "aside health 20.0 effects [blindness 0 (1200t)]");
		assertEquals(20, cooldownSeconds(host.player, "sonic_boom"));
	}

	@Test
	void enderHealFillsHealthOnceInItsCooldownUnlessClearedOrIgnoredAndNoAbilityWorksWithoutItsPotion() {
		// Sonic boom before the ender potion does nothing, and so does ocean slow while the ender
		// potion is active. The zombie's full health and empty effects below show this.
		run("spawn zombie 0 64 3", "key sonic_boom", drink("ender"), "key sonic_boom", "key ocean_slow");
		host.player.method_6033(5.0F);
		expect(run("key ender_heal", "status"), "health 30.0/30.0", "zombie health 20.0 effects []");
		assertFalse(run("key ender_heal").contains("sound"));
		clearCooldowns(host.player);
		expect(run("key ender_heal"), "sound");
		// Ignoring cooldowns is static state, so it is switched off again at the end.
		setIgnoreCooldowns(true);
		expect(run("key ender_heal"), "sound");
		assertEquals(0, cooldownSeconds(host.player, "ender_heal"));
		setIgnoreCooldowns(false);
	}
}

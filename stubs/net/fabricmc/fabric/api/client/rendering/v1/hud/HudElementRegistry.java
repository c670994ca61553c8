// Stand-in for HudElementRegistry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;

import net.minecraft.class_2960;

public final class HudElementRegistry {
	public static final Map<class_2960, HudElement> ELEMENTS = new LinkedHashMap<>();

	public static void addLast(class_2960 id, HudElement element) { ELEMENTS.put(id, element); }
}

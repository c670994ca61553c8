// Stand-in for DrawContext.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
	/**
	 * Only prints the call and whether the texture resource exists.
	 */
	public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height,
			int textureWidth, int textureHeight) {
		boolean found = getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
		System.out.println("texture " + texture + " at (" + x + ", " + y + ") " + width + "x" + height + (found ? "" : " not on the class path"));
	}

	public void method_25303(class_327 renderer, String text, int x, int y, int color) {
		System.out.printf("text \"%s\" at (%d, %d) color %08X%n", text, x, y, color);
	}
}

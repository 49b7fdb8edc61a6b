/*
 * Static helpers for random numbers, hard-wrapping text to a pixel width, a typewriter-style text
 * reveal and point-in-rectangle tests.
 */
package com.gd.b.util;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Random;

public final class TextUtil {
	static Random random = new Random();
	static int typeIndex = 0;
	/**
	 * Returns a value in min..max inclusive: with min 2 and max 5 the range is 4, so the remainder
	 * 0..3 plus 2 gives 2..5.
	 */
	public static int randomInt(int min, int max) {
		return (Math.abs(random.nextInt()) % (max - min + 1)) + min;
	}

	public static String wrapText(String in, float width, BitmapFont font) {
		int currWidth = 0;
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < in.length(); i++) {
			char character = in.charAt(i);
			if (character == '\n') {
				buf.append(character);
				currWidth = 0;
				continue;
			}
			// Wraps by glyph advance and can break mid-word: with width 20 and 8-pixel glyphs, the
			// third character brings the total to 24, so a newline goes before it and the line
			// width restarts at 8.
			currWidth += font.getData().getGlyph((character)).xadvance;
			if (currWidth > width) {
				buf.append('\n');
				buf.append(character);
				currWidth = font.getData().getGlyph((character)).xadvance;
			} else {
				buf.append(character);
			}
		}
		return buf.toString();
	}

	public static void resetTyping() {
		typeIndex = 0;
	}

	// reveals one more character of the text on each call
	public static void drawTyping(SpriteBatch sb, String string, BitmapFont font, float x, float y, float targetWidth, HAlignment align) {
		// The counter is static and shared by every caller, so resetTyping must run before a new
		// text; clamping it to the length keeps the full text shown once it is reached.
		typeIndex++;
		if (typeIndex >= string.length()) {
			typeIndex = string.length();
		}
		font.drawWrapped(sb, string.substring(0, typeIndex), x, y, targetWidth, align);
	}
	/**
	 * rect is {x, y, width, height} and its edges count as outside, so for {0, 0, 10, 5} the point
	 * (10, 2) returns false.
	 */
	public static boolean pointInRect(float[] rect, float x, float y) {
			return x > rect[0]
					&& x < rect[0] + rect[2] 
							&& y > rect[1]
									&& y < rect[1] + rect[3];
	}
}

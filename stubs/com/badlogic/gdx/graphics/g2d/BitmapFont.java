// Stand-in for libGDX's BitmapFont: reads the text .fnt file (its page and each char's xadvance); draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class BitmapFont {
	private final BitmapFontData data = new BitmapFontData();
	private Texture page;

	public BitmapFont(String fileName) {
		String dir = fileName.substring(0, fileName.lastIndexOf('/') + 1);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(Gdx.files.internal(fileName).read(), "UTF-8"))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.startsWith("page "))
					page = new Texture(dir + value(line, "file").replace("\"", ""));
				else if (line.startsWith("char ")) {
					Glyph glyph = new Glyph();
					glyph.xadvance = Integer.parseInt(value(line, "xadvance"));
					data.glyphs.put((char) Integer.parseInt(value(line, "id")), glyph);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Error loading font file: " + fileName, e);
		}
		if (page == null)
			throw new RuntimeException("Font has no page: " + fileName);
	}

	private static String value(String line, String key) {
		for (String token : line.split("\\s+"))
			if (token.startsWith(key + "="))
				return token.substring(key.length() + 1);
		throw new RuntimeException("Missing " + key + " in: " + line);
	}

	public BitmapFontData getData() {
		return data;
	}

	/**
	 * Draws nothing and ignores the text, position, wrap width and alignment, unlike libGDX, which
	 * draws the wrapped glyphs; it only checks that begin was called and that a page exists.
	 */
	public void drawWrapped(SpriteBatch batch, CharSequence text, float x, float y, float wrapWidth, HAlignment alignment) {
		batch.checkDrawing(page);
	}

	public static final class BitmapFontData {
		final Map<Character, Glyph> glyphs = new HashMap<Character, Glyph>();

		public Glyph getGlyph(char ch) {
			return glyphs.get(ch);
		}
	}

	public enum HAlignment {
		LEFT
	}

	public static final class Glyph {
		public int xadvance;
	}
}

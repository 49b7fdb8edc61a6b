// Stand-in for libGDX's TextureAtlas: parses libGDX's text atlas format (pages, then regions with xy, size, index).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class TextureAtlas {
	private final List<AtlasRegion> regions = new ArrayList<AtlasRegion>();

	public TextureAtlas(String fileName) {
		String dir = fileName.substring(0, fileName.lastIndexOf('/') + 1);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(Gdx.files.internal(fileName).read(), "UTF-8"))) {
			Texture page = null;
			String name = null;
			int[] xy = null, size = null;
			int index = -1;
			for (String line = reader.readLine();; line = reader.readLine()) {
				boolean property = line != null && line.indexOf(':') >= 0;
				if (!property && name != null) {
					regions.add(new AtlasRegion(page, name, index, xy, size));
					name = null;
				}
				if (line == null)
					break;
				if (line.trim().length() == 0) {
					page = null;
				} else if (!property) {
					if (page == null)
						page = new Texture(dir + line.trim());
					else {
						name = line.trim();
						xy = size = null;
						index = -1;
					}
				} else if (name != null) {
					String key = line.substring(0, line.indexOf(':')).trim();
					String[] values = line.substring(line.indexOf(':') + 1).split(",");
					// Only xy, size and index are read, and rotate, orig, offset and split are
					// skipped, so a rotated or whitespace-stripped region lacks what libGDX's
					// AtlasRegion keeps for it.
					if (key.equals("xy"))
						xy = ints(values);
					else if (key.equals("size"))
						size = ints(values);
					else if (key.equals("index"))
						index = Integer.parseInt(values[0].trim());
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Error reading pack file: " + fileName, e);
		}
	}

	private static int[] ints(String[] values) {
		return new int[] { Integer.parseInt(values[0].trim()), Integer.parseInt(values[1].trim()) };
	}

	public AtlasRegion findRegion(String name) {
		for (AtlasRegion region : regions)
			if (region.name.equals(name))
				return region;
		return null;
	}

	/** findRegion with an index */
	public AtlasRegion findRegion(String name, int index) {
		for (AtlasRegion region : regions)
			if (region.name.equals(name) && region.index == index)
				return region;
		return null;
	}

	/**
	 * Returns a raw Array, where libGDX's returns an Array of AtlasRegion.
	 */
	public Array findRegions(String name) {
		Array found = new Array();
		for (AtlasRegion region : regions)
			if (region.name.equals(name))
				found.add(region);
		return found;
	}

	public static final class AtlasRegion extends TextureRegion {
		public final String name;
		public final int index;

		AtlasRegion(Texture page, String name, int index, int[] xy, int[] size) {
			super(page, xy[0], xy[1], size[0], size[1]);
			this.name = name;
			this.index = index;
		}
	}
}

// Stand-in for libGDX's TextureRegion: a rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	Texture texture;
	int x, y, width, height;
	/**
	 * Only v and v2 are kept, while libGDX also keeps u and u2.
	 */
	float v, v2;

	/**
	 * Package-private here, while libGDX's matching constructor is public.
	 */
	TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		v = (float) y / texture.getHeight();
		v2 = (float) (y + height) / texture.getHeight();
	}

	/** the whole texture */
	public TextureRegion(Texture texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public TextureRegion(TextureRegion region, int x, int y, int width, int height) {
		this(region.texture, region.x + x, region.y + y, width, height);
	}

	public final int getRegionWidth() {
		return width;
	}

	public final int getRegionHeight() {
		return height;
	}

	public final Texture getTexture() {
		return texture;
	}

	public final float getV() {
		return v;
	}

	public final void setV2(float v2) {
		this.v2 = v2;
		height = Math.round(Math.abs(v2 - v) * texture.getHeight());
	}

	/** split into tiles of the given size, row by row */
	public final TextureRegion[][] split(int tileWidth, int tileHeight) {
		TextureRegion[][] tiles = new TextureRegion[height / tileHeight][width / tileWidth];
		for (int row = 0; row < tiles.length; row++)
			for (int col = 0; col < tiles[row].length; col++)
				tiles[row][col] = new TextureRegion(this, col * tileWidth, row * tileHeight, tileWidth, tileHeight);
		return tiles;
	}
}

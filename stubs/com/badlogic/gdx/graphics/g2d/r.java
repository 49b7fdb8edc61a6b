// Stand-in for libGDX's TextureRegion (ProGuard name r): a rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.o;

public class r {
	o texture;
	int x, y, width, height;
	float v, v2;

	r(o texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		v = (float) y / texture.c();
		v2 = (float) (y + height) / texture.c();
	}

	/** the whole texture */
	public r(o texture, byte unused) {
		this(texture, 0, 0, texture.b(), texture.c());
	}

	public r(r region, int x, int y, int width, int height) {
		this(region.texture, region.x + x, region.y + y, width, height);
	}

	/** getRegionWidth */
	public final int i() {
		return width;
	}

	/** getRegionHeight */
	public final int j() {
		return height;
	}

	/** getTexture */
	public final o g() {
		return texture;
	}

	/** getV */
	public final float h() {
		return v;
	}

	/** setV2 */
	public final void e(float v2) {
		this.v2 = v2;
		height = Math.round(Math.abs(v2 - v) * texture.c());
	}

	/** split into tiles of the given size, row by row */
	public final r[][] a(int tileWidth, int tileHeight) {
		r[][] tiles = new r[height / tileHeight][width / tileWidth];
		for (int row = 0; row < tiles.length; row++)
			for (int col = 0; col < tiles[row].length; col++)
				tiles[row][col] = new r(this, col * tileWidth, row * tileHeight, tileWidth, tileHeight);
		return tiles;
	}
}

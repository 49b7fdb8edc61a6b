// Stand-in for libGDX's Sprite: a region with position, origin, rotation, scale and alpha.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public final class Sprite extends TextureRegion {
	public float x, y, originX, originY, rotation, scale = 1, alpha = 1;

	public Sprite(TextureRegion region) {
		super(region, 0, 0, region.getRegionWidth(), region.getRegionHeight());
	}

	public Sprite(TextureRegion region, int width, int height) {
		super(region, 0, 0, width, height);
	}

	public Sprite(Texture texture, int width, int height) {
		super(texture, 0, 0, width, height);
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public void rotate(float degrees) {
		rotation += degrees;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/**
	 * Passes on only the position, so rotation, scale, origin and alpha are ignored, unlike
	 * libGDX's Sprite.
	 */
	public void draw(SpriteBatch batch) {
		batch.draw(this, x, y);
	}
}

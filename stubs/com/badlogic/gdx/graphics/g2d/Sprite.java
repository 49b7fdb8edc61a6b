// Stand-in for libGDX's Sprite: a region with position, origin, rotation, scale and alpha; a(batch) draws it.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.o;

public final class Sprite extends r {
	public float x, y, originX, originY, rotation, scale = 1, alpha = 1;

	public Sprite(r region) {
		super(region, 0, 0, region.i(), region.j());
	}

	public Sprite(r region, int width, int height) {
		super(region, 0, 0, width, height);
	}

	public Sprite(o texture, int width, int height) {
		super(texture, 0, 0, width, height);
	}

	/** setColor's alpha */
	public void a(float alpha) {
		this.alpha = alpha;
	}

	/** setPosition */
	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** setRotation */
	public void b(float degrees) {
		rotation = degrees;
	}

	/** rotate */
	public void c(float degrees) {
		rotation += degrees;
	}

	/** setScale */
	public void d(float scale) {
		this.scale = scale;
	}

	/** setOrigin */
	public void d(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** draw */
	public void a(j batch) {
		batch.a(this, x, y);
	}
}

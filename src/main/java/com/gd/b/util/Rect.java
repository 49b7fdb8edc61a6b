/*
 * Axis-aligned rectangle built from a corner, a width and a height. It caches the far edges for
 * the centre calculations, and its point tests are delegated to TextUtil.
 */
package com.gd.b.util;

public final class Rect {

	private float x = 0;
	private float y = 0;
	private float width = 0;
	private float height = 0;
	private float right = 0;
	private float top = 0;

	public final float getX() {
		return x;
	}

	public Rect(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.right = x + width;
		this.top = y + height;
	}

	public Rect() {

	}

	public final boolean contains(float x, float y) {
		// The shared temp buffer is refilled on each call instead of allocating a new array.
		temp[0] = this.x;
		temp[1] = this.y;
		temp[2] = this.width;
		temp[3] = this.height;
		return TextUtil.pointInRect(temp, x, y);
	}
	
	float[] temp = new float[4];

	public final float getY() {
		return y;
	}

	public final float getCenterX() {
		return (x + right) / 2;
	}

	public final float getCenterY() {
		return (y + top) / 2;
	}
}

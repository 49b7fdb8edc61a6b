// Stand-in for libGDX's Vector2: x and y.
package com.badlogic.gdx.math;

public final class Vector2 {
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}
}

// Stand-in for libGDX's Vector2 (ProGuard name ad): fields d, e are x, y.
package com.badlogic.gdx.math;

public final class ad {
	public float d, e;

	public ad() {
	}

	public ad(float x, float y) {
		d = x;
		e = y;
	}
}

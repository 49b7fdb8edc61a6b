// Stand-in for libGDX's Vector3 (ProGuard name ae): fields a, b, c are x, y, z.
package com.badlogic.gdx.math;

import java.io.Serializable;

public final class Vector3 implements Serializable {
	public float a, b, c;

	/** set */
	public Vector3 a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}

	/** set */
	public Vector3 a(Vector3 v) {
		return a(v.a, v.b, v.c);
	}

	/** add */
	public Vector3 b(Vector3 v) {
		return a(a + v.a, b + v.b, c + v.c);
	}

	/** sub */
	public Vector3 c(Vector3 v) {
		return a(a - v.a, b - v.b, c - v.c);
	}

	/** scale */
	public Vector3 a(float scalar) {
		return a(a * scalar, b * scalar, c * scalar);
	}

	/** normalize */
	public Vector3 c() {
		float length = (float) Math.sqrt(a * a + b * b + c * c);
		return length == 0 ? this : a(1 / length);
	}

	@Override
	public String toString() {
		return a + "," + b + "," + c;
	}
}

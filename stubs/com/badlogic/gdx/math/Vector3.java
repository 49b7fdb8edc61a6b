// Stand-in for libGDX's Vector3: x, y, z and the few operations the game uses.
package com.badlogic.gdx.math;

import java.io.Serializable;

public final class Vector3 implements Serializable {
	public float x, y, z;

	public Vector3 set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public Vector3 set(Vector3 v) {
		return set(v.x, v.y, v.z);
	}

	public Vector3 add(Vector3 v) {
		return set(x + v.x, y + v.y, z + v.z);
	}

	public Vector3 sub(Vector3 v) {
		return set(x - v.x, y - v.y, z - v.z);
	}

	public Vector3 scl(float scalar) {
		return set(x * scalar, y * scalar, z * scalar);
	}

	public Vector3 nor() {
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		return length == 0 ? this : scl(1 / length);
	}

	@Override
	public String toString() {
		// libGDX wraps this in parentheses, as (x,y,z), and this stub does not.
		return x + "," + y + "," + z;
	}
}

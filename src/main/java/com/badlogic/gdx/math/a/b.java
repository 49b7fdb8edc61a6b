package com.badlogic.gdx.math.a;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

public final class b implements Serializable {
	static Vector3 c = new Vector3();

	public final Vector3 a = new Vector3();
	public final Vector3 b = new Vector3();
	
	public b (Vector3 origin, Vector3 direction) {
		a.a(origin);
		b.a(direction).c();
	}

	@Override
	public final String toString() {		
		return "ray [" + a + ":" + b + "]";
	}
}

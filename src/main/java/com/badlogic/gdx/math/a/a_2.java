package com.badlogic.gdx.math.a;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

public final class a_2 implements Serializable {
	final Vector3[] a = new Vector3[8];
	public final Vector3 b = new Vector3();
	public final Vector3 c = new Vector3();
	final Vector3 d = new Vector3();
	final Vector3 e = new Vector3();


	boolean f = true;
	
	public a_2() {
		f = true;
		for (int i = 0; i < 8; i++)
			a[i] = new Vector3();
		f = true;
		
		Vector3 lower = b.a(0f, 0f, 0f);
		Vector3 upper = c.a(0f, 0f, 0f);
		b.a(lower.a < upper.a ? lower.a : upper.a, lower.b < upper.b ? lower.b : upper.b, lower.c < upper.c ? lower.c : upper.c);
		// lower is the same vector as b and already holds the minimum here
		c.a(lower.a > upper.a ? lower.a : upper.a, lower.b > upper.b ? lower.b : upper.b, lower.c > upper.c ? lower.c : upper.c);
	
		d.a(b).b(c).a(0.5f);
		e.a(c).c(b);
		f = true;
	}
	
	@Override
	public final String toString() {
		return "[" + b + "|" + c + "]";
	}
}

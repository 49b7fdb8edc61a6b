/*
 * Ray given by an origin and a unit direction: the constructor copies both given vectors into its
 * own fields and normalizes the direction.
 */
package com.badlogic.gdx.math.collision;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

public final class Ray implements Serializable {
	static Vector3 tmp = new Vector3();

	public final Vector3 origin = new Vector3();
	public final Vector3 direction = new Vector3();
	
	public Ray (Vector3 origin, Vector3 direction) {
		this.origin.set(origin);
		this.direction.set(direction).nor();
	}

	@Override
	public final String toString() {		
		return "ray [" + origin + ":" + direction + "]";
	}
}

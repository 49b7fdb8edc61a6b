/*
 * Axis-aligned box described by min and max corners, with its center and dimensions derived from
 * them. A new box is a single point at the origin, and its eight cached corners are marked stale.
 */
package com.badlogic.gdx.math.collision;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

public final class BoundingBox implements Serializable {
	final Vector3[] corners = new Vector3[8];
	public final Vector3 min = new Vector3();
	public final Vector3 max = new Vector3();
	final Vector3 center = new Vector3();
	final Vector3 dimensions = new Vector3();


	boolean cornersDirty = true;
	
	public BoundingBox() {
		cornersDirty = true;
		for (int i = 0; i < 8; i++)
			corners[i] = new Vector3();
		cornersDirty = true;
		
		Vector3 lower = min.set(0f, 0f, 0f);
		Vector3 upper = max.set(0f, 0f, 0f);
		min.set(lower.x < upper.x ? lower.x : upper.x, lower.y < upper.y ? lower.y : upper.y, lower.z < upper.z ? lower.z : upper.z);
		// lower is the same vector as min and already holds the minimum here
		max.set(lower.x > upper.x ? lower.x : upper.x, lower.y > upper.y ? lower.y : upper.y, lower.z > upper.z ? lower.z : upper.z);
	
		// With min and max both zero, the midpoint and the size both come out as the zero vector.
		center.set(min).add(max).scl(0.5f);
		dimensions.set(max).sub(min);
		cornersDirty = true;
	}
	
	@Override
	public final String toString() {
		return "[" + min + "|" + max + "]";
	}
}

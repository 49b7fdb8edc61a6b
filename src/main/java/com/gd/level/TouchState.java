/*
 * Mutable holder for a press flag and its touch coordinates.
 */
package com.gd.level;

public final class TouchState
{
	public boolean pressed;
	public float touchX;
	public float touchY;
}

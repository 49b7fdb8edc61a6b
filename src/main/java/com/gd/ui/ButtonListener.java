/*
 * Questions that decide whether pressing, releasing or changing state is allowed.
 */
package com.gd.ui;

public interface ButtonListener {
	public boolean canChangeState(Object object);

	public boolean canRelease();

	public boolean canPress(Object object);
	
}

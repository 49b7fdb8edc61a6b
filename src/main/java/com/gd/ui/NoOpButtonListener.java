/*
 * ButtonListener that answers false to all three queries, so it allows nothing.
 */
package com.gd.ui;

public class NoOpButtonListener implements ButtonListener {

	@Override
	public boolean canChangeState(Object object) {
		return false;
	}

	@Override
	public boolean canRelease() {
		return false;
	}

	@Override
	public boolean canPress(Object object) {
		return false;
	}

}

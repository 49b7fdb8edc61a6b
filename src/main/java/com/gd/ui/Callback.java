/*
 * A no-argument action; LoadingListener implements it to close a dialog.
 */
package com.gd.ui;

public interface Callback {
	public void run();
}

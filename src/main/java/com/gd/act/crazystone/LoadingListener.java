/*
 * Callback that cancels, dismisses and then clears the activity's loading dialog.
 */
package com.gd.act.crazystone;

import com.gd.ui.Callback;

final class LoadingListener implements Callback {

	final CrazyStone activity;

	LoadingListener(final CrazyStone crazystone) {
		activity = crazystone;
	}

	@Override
	public final void run() {
		activity.loadingDialog.cancel();
		activity.loadingDialog.dismiss();
		// Once this field is null, a second run throws NullPointerException on cancel().
		activity.loadingDialog = null;
	}

}

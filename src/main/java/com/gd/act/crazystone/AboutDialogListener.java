/*
 * Dialog button handler that closes its dialog by cancelling it, whatever button was clicked.
 */
package com.gd.act.crazystone;

import android.content.DialogInterface;

final class AboutDialogListener implements DialogInterface.OnClickListener {

	final CrazyStone activity;

	AboutDialogListener(final CrazyStone crazystone) {
		activity = crazystone;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}

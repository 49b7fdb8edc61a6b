/*
 * Handles a dialog button click by cancelling the dialog, so any cancel listener set on that
 * dialog also fires.
 */
package com.gd.act.crazystone;

import android.content.DialogInterface;

/*
 * 窗口点击事件取消
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {
	final CrazyStone activity;

	CancelDialogListener(final CrazyStone crazyStone) {
		activity = crazyStone;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}

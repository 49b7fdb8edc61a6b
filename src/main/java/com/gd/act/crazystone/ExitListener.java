/*
 * Dialog button handler that asks libGDX to shut the application down through Gdx.app.exit,
 * whichever button was pressed.
 */
package com.gd.act.crazystone;

import android.content.DialogInterface;

import com.badlogic.gdx.Gdx;

final class ExitListener implements DialogInterface.OnClickListener {
	final CrazyStone activity;
	
	ExitListener(final CrazyStone crazyStone) {
	activity = crazyStone;
	}
	
	public final void onClick(final DialogInterface dialog, final int id) {
		Gdx.app.exit();
	}
}

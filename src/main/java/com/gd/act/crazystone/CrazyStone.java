/*
 * Android activity that hosts the libGDX game. It shows a loading dialog before the base onCreate
 * runs, then prepares exit and about dialog builders and enables GL20. It hands a GameScreen to
 * initialize, with a LoadingListener set as that screen's onLoaded callback. On pause it stops
 * every Sound held in the game's sounds map.
 */
package com.gd.act.crazystone;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.audio.Sound;
import com.gd.core.GameScreen;

public class CrazyStone extends AndroidApplication {

	GameScreen game;
	public Handler handler;
	public static CrazyStone instance ;
	AlertDialog.Builder exitDialog, aboutDialog;
	ProgressDialog loadingDialog;

	public CrazyStone() {
		// The static instance is assigned in the constructor, so it already exists when onCreate
		// uses it as the progress dialog's context.
		instance = this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		loadingDialog = new ProgressDialog(instance);
		loadingDialog.setMessage("加载中，请稍后...");
		loadingDialog.show();

		super.onCreate(savedInstanceState);

		handler = new Handler();

		exitDialog = new AlertDialog.Builder(this).setMessage("是否退出?").setPositiveButton("是", new ExitListener(this)).setNegativeButton("否", new CancelDialogListener(this));

		aboutDialog = new AlertDialog.Builder(this).setTitle("关于").setPositiveButton("确认", new AboutDialogListener(this));

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;

		game = new GameScreen();

		game.onLoaded = new LoadingListener(this);

		initialize(game, cfg);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// onPause can run before game is built or before its sounds map is filled, and returning
		// early keeps the loop from dereferencing null.
		if (game == null || game.sounds == null)
			return;
		for (Object sound : game.sounds.values())
			((Sound) sound).stop();
	}
}

package com.gd.act.crazystone;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import com.gd.core.GameScreen;
import com.gd.core.SaveData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import play.sdk.Tracker;
import play.sdk.TrackerListener;

/** Runs CrazyStone as a phone would and touches it in the game's world coordinates (800x480, centre 0,0, y up). */
public final class Phone {
	/** centres of the world buttons on the world select */
	public static final float[][] WORLDS = { { -272, 35 }, { -74, 40 }, { 122, 35 }, { -190, -110 }, { 90, -110 } };

	public final ActivityController<CrazyStone> controller;
	public final CrazyStone activity;
	public final GameScreen game;

	public Phone() {
		controller = Robolectric.buildActivity(CrazyStone.class).setup();
		activity = controller.get();
		game = activity.game;
		// One second of looper time lets loading finish; LaunchTest expects the splash right after
		// construction.
		run(1000);
	}

	/** a fresh process: nothing bought, nothing kept from another test */
	public static void reset() throws Exception {
		SaveData.purchased = false;
		SaveData.bonus = 0;
		// points is private, so it is zeroed by reflection; the target is null because the field
		// is static.
		Field points = SaveData.class.getDeclaredField("points");
		points.setAccessible(true);
		points.setInt(null, 0);
	}

	public void run(int millis) {
		ShadowLooper.idleMainLooper(millis, MILLISECONDS);
	}

	public Screen screen() {
		return game.getScreen();
	}

	public void touch(int action, float x, float y) {
		View view = activity.findViewById(android.R.id.content);
		// World to view pixels: x shifts by 400, y flips about 240, both scaled to the view. On an
		// 800x480 view (0, -180) becomes (400, 420).
		float px = (x + 400) * view.getWidth() / 800, py = (240 - y) * view.getHeight() / 480;
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, px, py, 0));
	}

	/** a tap, then the time its button and fades take */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(1500);
	}

	/** from the splash screen through the main menu and a world's story to its level select */
	public void toLevelSelect(int world) {
		// Must start on the splash of a fresh phone; four taps of 1.5 s each run 6 s of game time.
		tap(0, 0);
		tap(0, -180);
		tap(WORLDS[world][0], WORLDS[world][1]);
		tap(350, -200);
	}

	public void tapLevel(int level) {
		// Two rows of five, 125 apart; level 7 is at (-35, -125). Only levels 0 to 9 have a place.
		tap(-285 + 125 * (level % 5), level < 5 ? 40 : -125);
	}

	public void enterLevel(int world, int level) {
		toLevelSelect(world);
		tapLevel(level);
	}

	/** level 1: a thief of kind 0 at row 2, col 5 in a pen open at col 4; exits at (2, 0) and (0, 4) */
	public void enterFirstLevelPastItsHelp() {
		enterLevel(0, 0);
		tap(260, 170);
	}

	/** a board cell, rows counted from the top */
	public void tapCell(int row, int col) {
		// Cells are 48 wide, counted from the top-left corner; cell (2, 4) has its centre at
		// (-184, 120).
		tap(col * 48 + 24 - 400, 240 - (row * 48 + 24));
	}

	/** puts a recorder between the game and the billing SDK stand-in */
	public Sdk watchSdk() {
		// Every call goes on to the wrapped tracker, so the game behaves as before while trigger
		// codes and refresh calls are kept.
		Sdk sdk = new Sdk(game.tracker);
		game.tracker = sdk;
		return sdk;
	}

	public static final class Sdk implements Tracker {
		private final Tracker sdk;
		public final List<Byte> asked = new ArrayList<Byte>();
		public boolean refreshed;

		Sdk(Tracker sdk) {
			this.sdk = sdk;
		}

		public void setListener(TrackerListener listener) {
			sdk.setListener(listener);
		}

		public boolean isMusicEnabled() {
			return sdk.isMusicEnabled();
		}

		public void trigger(byte code) {
			asked.add(code);
			sdk.trigger(code);
		}

		public void onBack() {
			sdk.onBack();
		}

		public void refresh() {
			refreshed = true;
			sdk.refresh();
		}
	}

	public void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		// Four move events at quarter steps, so the touch passes through points between the ends.
		for (int step = 1; step <= 4; step++)
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4);
		touch(MotionEvent.ACTION_UP, toX, toY);
		run(1500);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(1500);
	}
}

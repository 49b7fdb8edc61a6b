// Stand-in for libGDX's Android backend: sets Gdx.*, creates the game, renders its current screen each
// frame on the main looper and hands the view's touches and the activity's keys to Gdx.input's processor.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;

public class AndroidApplication extends Activity implements Application, View.OnTouchListener, Runnable {
	private static final long FRAME_MILLIS = 16;
	private final Handler frames = new Handler(Looper.getMainLooper());
	private Game listener;
	private long lastFrame;

	public void initialize(Game listener, AndroidApplicationConfiguration config) {
		View view = new View(this);
		view.setOnTouchListener(this);
		setContentView(view);
		Gdx.app = this;
		Gdx.input = new Input();
		Gdx.files = new Files(getAssets(), getFilesDir());
		Gdx.graphics = new Graphics(view);
		Gdx.gl = new GL20();
		this.listener = listener;
		listener.create();
		lastFrame = SystemClock.uptimeMillis();
		frames.postDelayed(this, FRAME_MILLIS);
	}

	/** one frame: the current screen renders with the time since the last frame */
	public void run() {
		long now = SystemClock.uptimeMillis();
		float delta = (now - lastFrame) / 1000f;
		lastFrame = now;
		// Unlike libGDX's backend, which calls the listener's render on a GL thread, this renders
		// the current screen directly on the main looper.
		Screen screen = listener.getScreen();
		if (screen != null)
			screen.render(delta);
		if (!isFinishing())
			frames.postDelayed(this, FRAME_MILLIS);
	}

	public boolean onTouch(View view, MotionEvent event) {
		InputProcessor processor = Gdx.input.getInputProcessor();
		if (processor == null)
			return true;
		int x = (int) event.getX(), y = (int) event.getY();
		// Only pointer index 0's position is passed on, always as pointer 0 and button 0, while
		// libGDX gives each finger its own pointer.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			processor.touchDown(x, y, 0, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			processor.touchDragged(x, y, 0);
			break;
		case MotionEvent.ACTION_UP:
			processor.touchUp(x, y, 0, 0);
			break;
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		InputProcessor processor = Gdx.input.getInputProcessor();
		boolean handled = processor != null && processor.keyDown(keyCode);
		if (keyCode == KeyEvent.KEYCODE_BACK && Gdx.input.isCatchBackKey())
			return true;
		return handled || super.onKeyDown(keyCode, event);
	}

	public void exit() {
		frames.removeCallbacks(this);
		finish();
	}

	public void debug(String tag, String message) {
		Log.d(tag, message);
	}

	@Override
	protected void onDestroy() {
		frames.removeCallbacks(this);
		if (listener != null)
			listener.dispose();
		super.onDestroy();
	}
}

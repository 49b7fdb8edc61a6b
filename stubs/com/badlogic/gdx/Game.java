// Stand-in for libGDX's Game: it holds the current screen and shows each one it is given.
package com.badlogic.gdx;

public abstract class Game {
	private Screen screen;

	public abstract void create();

	public void dispose() {
	}

	/**
	 * Unlike libGDX, the old screen is not hidden.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.show();
	}

	public Screen getScreen() {
		return screen;
	}
}

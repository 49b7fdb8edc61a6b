// Stand-in for libGDX's Game: a() is create, f() dispose, g() the current screen.
package com.badlogic.gdx;

public abstract class Game {
	private z screen;

	public abstract void a();

	public void f() {
	}

	public void setScreen(z screen) {
		this.screen = screen;
		if (screen != null)
			screen.show();
	}

	public z g() {
		return screen;
	}
}

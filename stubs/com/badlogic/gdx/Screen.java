// Stand-in for libGDX's Screen: show() when set, render(delta) draws a frame.
package com.badlogic.gdx;

public interface Screen {
	void show();

	void render(float delta);
}

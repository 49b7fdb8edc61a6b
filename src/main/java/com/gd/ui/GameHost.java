/*
 * Contract that a screen host offers: the shared Resources, its sprite batch and camera, and
 * switching the active libGDX Screen.
 */
package com.gd.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface GameHost {
	public Resources getResources();

	public void setScreen(Screen screen);

	public SpriteBatch getBatch();

	public OrthographicCamera getCamera();
}

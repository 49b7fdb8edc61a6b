/*
 * Gives overlays the shared SpriteBatch and camera they draw with.
 */
package com.gd.b.screen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.OrthographicCamera;

public interface ScreenContext {
	public SpriteBatch getBatch();
	public OrthographicCamera getCamera();
};

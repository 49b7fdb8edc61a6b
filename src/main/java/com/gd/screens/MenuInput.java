/*
 * Splash-screen input: releasing any touch or mouse button fades to the main menu, while key
 * presses are left unhandled.
 */
package com.gd.screens;

import com.badlogic.gdx.InputAdapter;
import com.gd.core.GameScreen;

final class MenuInput extends InputAdapter
{
	final SplashScreen splash;

	MenuInput(SplashScreen menu)
	{
		this.splash = menu;
	}

	@Override
  public final boolean keyDown(int keycode)
	{
		return false;
	}

	@Override
  public final boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		// The cast requires splash.game to be a GameScreen, or it throws ClassCastException.
		splash.fadeTo(((GameScreen) splash.game).mainMenuScreen);
		return false;
	}
}

/*
 * Handles input on the about screen: key code 4 fades back to the game's main menu screen, and no
 * key or touch event is reported as handled.
 */
package com.gd.screens;

import com.badlogic.gdx.InputAdapter;
import com.gd.core.GameScreen;

final class AboutInput extends InputAdapter
{
	final AboutScreen screen;

	AboutInput(AboutScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final boolean keyDown(int keycode)
	{
		switch (keycode)
		{
		case 4:
			screen.fadeTo(((GameScreen) screen.game).mainMenuScreen);
			break;
		}
		return false;
	}

	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}
}

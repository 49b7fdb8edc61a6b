package com.gd.screens;

import com.badlogic.gdx.InputAdapter;
import com.gd.core.GameScreen;

final class MenuInput extends InputAdapter
{
	final SplashScreen menu;

	MenuInput(SplashScreen menu)
	{
		this.menu = menu;
	}

	@Override
  public final boolean keyDown(int keycode)
	{
		return false;
	}

	@Override
  public final boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		menu.fadeTo(((GameScreen) menu.game).helpLayer);
		return false;
	}
}

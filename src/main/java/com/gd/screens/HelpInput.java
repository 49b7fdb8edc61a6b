package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.gd.core.GameScreen;
import com.gd.ui.Resources;

final class HelpInput extends InputAdapter
{
	final HelpScreen help;

	HelpInput(HelpScreen help)
	{
		this.help = help;
	}

	@Override
  public final boolean a(int keycode)
	{
		switch (keycode)
		{
		case 131:
		case 4:
			help.fadeTo(((GameScreen) help.game).currentScreen);
			break;
		}
		return false;
	}

	@Override
  public final boolean a(int screenX, int screenY, int pointer)
	{
		return help.scroller.a(screenX, screenY, pointer);
	}

	@Override
  public final boolean a(int screenX, int screenY, int pointer, int button)
	{
		return help.scroller.a(screenX, screenY, pointer, button);
	}

	@Override
  public final boolean b(int screenX, int screenY, int pointer, int button)
	{
		help.camera.a(Resources.TEMP_VECTOR
				.a(screenX, screenY, 0.0f));
		if (Resources.TEMP_VECTOR.a > 400 - help.backRegion.i() - 10 && Resources.TEMP_VECTOR.b > 240 - help.backRegion.j() - 10)
		{
			help.fadeTo(((GameScreen) help.game).currentScreen);
      Gdx.app.debug("Screen Help", "touchUp()");
			return true;
		}
		return help.scroller.b(screenX, screenY, pointer, button);
	}
}

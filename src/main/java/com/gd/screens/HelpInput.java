/*
 * Routes help-screen input. Drags and presses go straight to the screen's scroller, while a
 * release is first unprojected into camera space and checked against the back button before it
 * reaches the scroller.
 */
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
  public final boolean keyDown(int keycode)
	{
		switch (keycode)
		{
		case 131:
		case 4:
			help.fadeTo(((GameScreen) help.game).previousScreen);
			break;
		}
		return false;
	}

	@Override
  public final boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return help.scroller.touchDragged(screenX, screenY, pointer);
	}

	@Override
  public final boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		return help.scroller.touchDown(screenX, screenY, pointer, button);
	}

	@Override
  public final boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		help.camera.unproject(Resources.TEMP_VECTOR
				.set(screenX, screenY, 0.0f));
		// The hit test accepts any point right of the back image's left edge and above its bottom
		// edge, each with a 10-pixel margin, which matches where HelpScreen draws the image in the
		// top-right corner.
		if (Resources.TEMP_VECTOR.x > 400 - help.backRegion.getRegionWidth() - 10 && Resources.TEMP_VECTOR.y > 240 - help.backRegion.getRegionHeight() - 10)
		{
			help.fadeTo(((GameScreen) help.game).previousScreen);
      Gdx.app.debug("Screen Help", "touchUp()");
			return true;
		}
		return help.scroller.touchUp(screenX, screenY, pointer, button);
	}
}

/*
 * Scales raw touch coordinates to an 800x480 space and routes each event to the panel selected by
 * world.panel: 0 for world, 1 for story, 2 for level. Any other panel value drops the event. Key
 * code 4 is passed to onBackPressed, and every handler returns false.
 */
package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;

final class WorldInput extends InputAdapter
{
	final WorldScreen world;

	WorldInput(WorldScreen world)
	{
		this.world = world;
	}

	@Override
  public final boolean keyDown(int keycode)
	{
		switch (keycode)
		{
		case 4:
			world.onBackPressed();
			break;
		}
		return false;
	}

	@Override
  public final boolean touchDragged(int x, int y, int pointer)
	{
		// Multiplying before dividing keeps integer precision: on a 1600-pixel-wide display, x 800
		// becomes 400.
		x = x * 800 / Gdx.graphics.getWidth();
		y = y * 480 / Gdx.graphics.getHeight();
		switch (world.panel)
		{
		case 0:
			world.worldPanel.touchDragged(x, y);
			break;
		case 1:
			world.storyPanel.touchDragged(x, y);
			break;
		case 2:
			world.levelPanel.touchDragged(x, y);
			break;
		default:
			break;
		}
		return false;
	}

	@Override
  public final boolean touchDown(int x, int y, int pointer, int button)
	{
		x = x * 800 / Gdx.graphics.getWidth();
		y = y * 480 / Gdx.graphics.getHeight();
		switch (world.panel)
		{
		case 0:
			// A press is forwarded to the panel's touchMoved.
			world.worldPanel.touchMoved(x, y);
			break;
		case 1:
			world.storyPanel.touchMoved(x, y);
			break;
		case 2:
			world.levelPanel.touchMoved(x, y);
			break;
		default:
			break;
		}
		return false;
	}

	@Override
  public final boolean touchUp(int x, int y, int pointer, int button)
	{
		x = x * 800 / Gdx.graphics.getWidth();
		y = y * 480 / Gdx.graphics.getHeight();
		switch (world.panel)
		{
		case 0:
			world.worldPanel.touchUp(x, y);
			break;
		case 1:
			world.storyPanel.touchUp(x, y);
			break;
		case 2:
			world.levelPanel.touchUp(x, y);
			break;
		default:
			break;
		}
		return false;
	}
}

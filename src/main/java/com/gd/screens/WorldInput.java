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
		x = x * 800 / Gdx.graphics.getWidth();
		y = y * 480 / Gdx.graphics.getHeight();
		switch (world.panel)
		{
		case 0:
			world.selectPanel.touchDragged(x, y);
			break;
		case 1:
			world.infoPanel.touchDragged(x, y);
			break;
		case 2:
			world.shopPanel.touchDragged(x, y);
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
			world.selectPanel.touchMoved(x, y);
			break;
		case 1:
			world.infoPanel.touchMoved(x, y);
			break;
		case 2:
			world.shopPanel.touchMoved(x, y);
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
			world.selectPanel.touchUp(x, y);
			break;
		case 1:
			world.infoPanel.touchUp(x, y);
			break;
		case 2:
			world.shopPanel.touchUp(x, y);
			break;
		default:
			break;
		}
		return false;
	}
}

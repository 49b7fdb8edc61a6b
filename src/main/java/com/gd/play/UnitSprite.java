package com.gd.play;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.r;

final class UnitSprite
{
	final PlayScreen screen;
	private final String[] directions;
	private a_2[] idleSprites;
	private a_2[] runSprites;
	private a_2 winSprite;
	private a_2 overSprite;

	public UnitSprite(PlayScreen screen, int id, TextureAtlas buffer)
	{
		this.screen = screen;
		directions = new String[] { "up", "down", "left", "right" };

		// Idle actions
		idleSprites = new a_2[4];
		for (int i = 0; i < 4; i++)
		{
			r region = buffer.a("r_" + (id + 1) + "_" + directions[i] + "_idle");
			idleSprites[i] = new a_2(region.a((region.i() / PlayScreen.idleFrames[id][i]),
				region.j())[0]);
		}
		// Run actions
		runSprites = new a_2[4];
		for (int i = 0; i < 4; i++)
		{
			r region = buffer.a("r_" + (id + 1) + "_" + directions[i] + "_run");
			runSprites[i] = new a_2(region.a((region.i() / PlayScreen.runFrames[id][i]),
				region.j())[0]);
		}
		// Win actions
		r region = buffer.a("r_" + (id + 1) + "_win");
		winSprite = new a_2(region.a((region.i() / PlayScreen.winFrames[id]), region.j())[0]);
		// Over actions
		region = buffer.a("r_" + (id + 1) + "_over");
		overSprite = new a_2(
			region.a((region.i() / PlayScreen.overFrames[id]), region.j())[0]);
	}

	/**
	 * draw the unit at specific position inside a screen.
	 * 
	 * @param batch
	 *          the sprite renderer to use.
	 * @param facing
	 *          the index of the direction the unit faces.
	 * @param phase
	 *          the index of the unit's current action: idle, run, win or over.
	 * @param t
	 *          the variable determines which frame to render
	 * @param x
	 *          the horizontal position of the unit.
	 * @param y
	 *          the vertical position of the unit.
	 */
	public final void draw(j batch, int facing, int phase,
			float t, float x, float y)
	{
		a_2 actions = null;
		switch (phase)
		{
		case 0:
			actions = idleSprites[facing];
			break;
		case 1:
			actions = runSprites[facing];
			break;
		case 2:
			actions = winSprite;
			break;
		case 3:
			actions = overSprite;
			break;
		}
		r frame = actions.a(t);
		batch.a(frame, x - frame.i() / 2 + 24, y + 12);
	}
}

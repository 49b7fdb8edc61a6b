package com.gd.play;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Animations for one unit kind, taken from atlas strips named "r_<id + 1>_<direction>_<action>".
 * id must be 0 to 2 to index the PlayScreen frame tables.
 */
final class UnitSprite
{
	final PlayScreen screen;
	private final String[] directions;
	private Animation[] idleSprites;
	private Animation[] runSprites;
	private Animation winSprite;
	private Animation overSprite;

	public UnitSprite(PlayScreen screen, int id, TextureAtlas buffer)
	{
		this.screen = screen;
		directions = new String[] { "up", "down", "left", "right" };

		// Idle actions
		idleSprites = new Animation[4];
		for (int i = 0; i < 4; i++)
		{
			TextureRegion region = buffer.findRegion("r_" + (id + 1) + "_" + directions[i] + "_idle");
			// split returns rows of cells and row 0 is kept, so each strip must be a single row. A
			// 288 px strip with 6 frames gives 48 px frames.
			idleSprites[i] = new Animation(region.split((region.getRegionWidth() / PlayScreen.idleFrames[id][i]),
				region.getRegionHeight())[0]);
		}
		// Run actions
		runSprites = new Animation[4];
		for (int i = 0; i < 4; i++)
		{
			TextureRegion region = buffer.findRegion("r_" + (id + 1) + "_" + directions[i] + "_run");
			runSprites[i] = new Animation(region.split((region.getRegionWidth() / PlayScreen.runFrames[id][i]),
				region.getRegionHeight())[0]);
		}
		// Win actions
		TextureRegion region = buffer.findRegion("r_" + (id + 1) + "_win");
		winSprite = new Animation(region.split((region.getRegionWidth() / PlayScreen.winFrames[id]), region.getRegionHeight())[0]);
		// Over actions
		region = buffer.findRegion("r_" + (id + 1) + "_over");
		overSprite = new Animation(
			region.split((region.getRegionWidth() / PlayScreen.overFrames[id]), region.getRegionHeight())[0]);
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
	public final void draw(SpriteBatch batch, int facing, int phase,
			float t, float x, float y)
	{
		// phase must be 0 to 3. facing is used only by idle and run; win and over ignore it.
		Animation actions = null;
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
		TextureRegion frame = actions.getKeyFrame(t);
		// Centres the frame on a 48 px cell (x + 24) and lifts it 12 px.
		batch.draw(frame, x - frame.getRegionWidth() / 2 + 24, y + 12);
	}
}

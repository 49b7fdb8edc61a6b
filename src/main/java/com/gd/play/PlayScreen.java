package com.gd.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.math.ad;
import com.badlogic.gdx.utils.Array;
import com.gd.core.GameProgress;
import com.gd.core.GameScreen;
import com.gd.level.GameController;
import com.gd.level.Role;

import com.gd.ui.ToggleButton;

public final class PlayScreen
{
	// ======== Animation frame counts ========

	public static final int[][] idleFrames = { { 6, 6, 6, 6 }, { 6, 6, 6, 6 }, { 6, 6, 6, 6 } };
	public static final int[][] runFrames = { { 6, 6, 8, 8 }, { 8, 8, 8, 8 }, { 9, 8, 9, 9 } };
	public static final int[] winFrames = { 13, 13, 13 };
	public static final int[] overFrames = { 4, 4, 4 };

	private j batch; // used to draw the world and the UI
	public com.badlogic.gdx.graphics.i camera;
	private r bgRegion; // reference to the current background image
	public float offsetX, offsetY; // move the world render by this amount
	Sprite[][] unitSprites; // sprite views of all units

	// ======== Asset caches ========

	private TextureAtlas unitAtlas;
	private TextureAtlas playAtlas;
	private o whiteTexture; // only used for fading the screen

	private Array tileRegions; // cache every tile image's region
	private UnitSprite[] unitViews;
	private Array buttonRegions;
	private r trapRegion;
	private r trapEffectRegion;
	private r boardRegion;
	private r fontRegion;
	private Array numberRegions;
	private r goalRegion;
	private r exitRegion;
	public r buttonBgRegion;

	public com.gd.screens.GameScreen stage;
	public int bgIndex; // index of the current background and tile set
	public int stageNumber; // index of the current stage

	// ======== Constructor and auxiliary functions ========

	public PlayScreen(com.gd.screens.GameScreen stage)
	{
		this.stage = stage;
		camera = stage.camera;
		batch = stage.batch;

		// Load resources
		whiteTexture = (o) ((GameScreen) stage.game).getResources().renderer.a("tex/bg/_white.png");
		playAtlas = (TextureAtlas) ((GameScreen) stage.game).getResources().renderer.a("tex/playworld.atlas");
		tileRegions = playAtlas.b("z_");

		// Load unit views
		unitViews = new UnitSprite[3];
		unitViews[0] = new UnitSprite(this, 0, playAtlas);
		unitViews[1] = new UnitSprite(this, 1, playAtlas);
		unitViews[2] = new UnitSprite(this, 2, playAtlas);

		// Load UI
		buttonRegions = new Array(4);
		buttonRegions.a(new r[] { playAtlas.a("btn_trap") });
		buttonRegions.a(new r[] { playAtlas.a("btn_reset") });
		buttonRegions.a(new r[] { playAtlas.a("btn_music_on"), playAtlas.a("btn_music_off") });
		buttonRegions.a(new r[] { playAtlas.a("btn_pause") });

		boardRegion = playAtlas.a("bg");
		fontRegion = playAtlas.a("font_stage");
		numberRegions = playAtlas.b("num");

		trapRegion = playAtlas.a("trap");
		trapEffectRegion = playAtlas.a("trap_effect");

		offsetX = -400;
		offsetY = -240;

		buttonBgRegion = playAtlas.a("btn_bg");

		loadUnits();
	}

	private void drawNumber(int number, float x, float y)
	{
		if (number < 10)
		{
			r region = (r) numberRegions.a(number);
			batch.a(region, x - region.i() / 2, y);
		}
		else
		{
			r region = (r) numberRegions.a(number / 10);
			batch.a(region, x - region.i(), y);
			batch.a((r) numberRegions.a(number % 10), x, y);
		}
	}

	/**
	 * load all unit regions from atlas, and wrap each of them in a sprite.<br/>
	 */
	private void loadUnits()
	{
		unitAtlas = (TextureAtlas) ((GameScreen) stage.game).getResources().renderer.a("tex/bq.atlas");
		r[][] unitRegions = new r[3][4];
		unitSprites = new Sprite[3][4];

		for (int i = 0; i < unitRegions.length; i++)
		{
			for (int j = 0; j < unitRegions[i].length; j++)
			{
				String urn = "";
				String up = "";
				switch (i)
				{
				case 0:
					urn = "a";
					break;
				case 1:
					urn = "b";
					break;
				case 2:
					urn = "c";
					break;
				}
				switch (j)
				{
				case 0:
					up = "a";
					break;
				case 1:
					up = "b";
					break;
				case 2:
					up = "c";
					break;
				case 3:
					up = "d";
					break;
				}
				unitRegions[i][j] = unitAtlas.a(urn + up);
				unitSprites[i][j] = new Sprite(unitRegions[i][j]);
			}
		}
	}

	public final void loadLevel()
	{
		stageNumber = GameProgress.levelCol;
		bgIndex = GameProgress.levelRow;
		bgRegion = new r(((GameScreen) stage.game).loadTexture("tex/bg/bg_" + bgIndex + "_s.png"), (byte) 0);

		exitRegion = playAtlas.a("exit_", bgIndex);
		goalRegion = playAtlas.a("gz_", bgIndex);
	}

	public final void drawLevel(GameController controller)
	{
		Gdx.g.glClear(Gdx.g.GL_COLOR_BUFFER_BIT);

		batch.a(camera.f);
		batch.a();

		// Draw Level Background
		batch.c();
		batch.a(bgRegion, offsetX, offsetY);
		batch.d();

		int i, j;
		int[][] board = controller.board.grid;
		Array roles = controller.roles;

		// draw board
		for (i = 0; i < 10; i++)
		{
			for (j = 0; j < 15; j++)
			{
				for (int k = 0; k < controller.placed.b; k++) if (j == (int) ((ad) controller.placed.a(k)).d
						&& i == (int) ((ad) controller.placed.a(k)).e)
				{
					batch.a(trapRegion, 48 * j + offsetX, 480 - 48 * (i + 1) + offsetY);
					break;
				}
				if (board[i][j] == 15) batch.a(goalRegion, 48 * j + offsetX, 480 - 48 * (i + 1) + offsetY);
				else if (board[i][j] > 0) batch.a((r) tileRegions.a(board[i][j] - 1), 48 * j + offsetX, 480 - 48
						* (i + 1) + offsetY);
				else if (board[i][j] == -1) batch.a(exitRegion, 48 * j + offsetX, 48 * (10 - i) - 48 + offsetY);

				// Draw roles
				for (Role r : (Iterable<Role>) roles)
				{
					if (!r.visible) continue;
					if (j == r.nextCol && i == r.nextRow)
					{
						unitViews[r.kind].draw(batch, r.facing, r.phase, r.phaseTime, r.pixelX + offsetX,
								480 - 48 - r.pixelY + offsetY);
						break;
					}
				}
			}
		}

		// Draw UI
		Array buttons = controller.ui.children;
		for (i = 0; i < buttons.b; i++)
		{
			ToggleButton button = (ToggleButton) buttons.a(i);
			if (!button.isVisible()) continue;
			if (!button.isTouchable()) batch.a(0.3f);
			batch.draw(buttonBgRegion, button.x - button.width / 2.0f, button.y - button.height / 2.0f,
					button.width, button.height);
			float scaleX = (button.progress * 0.2f + 1) * ((r[]) buttonRegions.a(i))[0].i();
			float scaleY = (button.progress * 0.2f + 1) * ((r[]) buttonRegions.a(i))[0].j();
			float rx = button.x - scaleX / 2;
			float ry = button.y - scaleY / 2;
			if (((r[]) buttonRegions.a(i)).length == 1) batch.draw(((r[]) buttonRegions.a(i))[0], rx, ry, scaleX, scaleY);
			else batch.draw(((r[]) buttonRegions.a(i))[button.isChecked() ? 1 : 0], rx, ry, scaleX, scaleY);
			if (i == 0) drawNumber(GameController.movesLeft, 20 + rx, ry);
			batch.a(1.0f);
		}

		float fx = 400 - fontRegion.i();
		float fy = 240 - fontRegion.j();
		batch.a(boardRegion, 400 - boardRegion.i() + 13, 240 - boardRegion.j());
		batch.a(fontRegion, fx, fy);
		drawNumber(stageNumber + 1, (fx + fontRegion.i() / 2.0f), fy - 28);

		if (controller.selection.pressed)
		{
			float cx = trapRegion.i() * 2;
			float cy = trapRegion.j() * 2;
			batch.draw(trapRegion, controller.selection.touchX - cx / 2, controller.selection.touchY - cy / 2, cx, cy);
		}

		// transition effect
		if (controller.transition >= 0)
		{
			float alpha = controller.transition < 0.4f ? controller.transition / 0.4f : (controller.transition < 0.7f ? 1
					: (0.3f - (controller.transition - 0.7f)) / 0.3f);
			float width = (trapEffectRegion.i() * 1.5f) * alpha;
			float height = (trapEffectRegion.j() * 1.5f) * alpha;

			for (i = 0; i < controller.removed.b; i++)
			{
				float x = ((ad) controller.removed.a(i)).d * 48 + 24;
				float y = ((ad) controller.removed.a(i)).e * 48 + 24 - 30;
				batch.a(alpha);
				batch.draw(trapEffectRegion, x - width / 2 + offsetX, 480 - y - height / 2 + offsetY,
						width, height);
			}
			batch.a(1.0f);
		}

		// Draw fade effect
		if (controller.state == 6)
		{
			batch.a(controller.fadeAlpha);
			batch.a(whiteTexture);
			batch.a(1.0f);
		}

		// Draw role fade effect
		for (Role r : (Iterable<Role>) roles)
		{
			if (!r.visible) continue;
			r.updateFade();
			r.render(batch, unitSprites[r.kind], r.pixelX + offsetX, 480 - 48 - r.pixelY + offsetY);
		}

		batch.b();
	}
}

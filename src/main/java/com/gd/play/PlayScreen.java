/*
 * Draws one level of play each frame from a GameController's state: the background, the 10-by-15
 * tile grid with placed traps, goal and exit cells, the roles, the button bar, the stage number,
 * the dragged trap, the trap-removal burst and the fade overlays. The constructor caches atlas
 * regions and builds one UnitSprite per unit kind. loadLevel must run before drawLevel, because it
 * supplies the background, exit and goal regions for the current stage. Grid cells are 48 pixels,
 * rows count down from the top of a 480-pixel-high world, and offsetX/offsetY shift the whole
 * world into camera space.
 */
package com.gd.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.OrthographicCamera;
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
	/**
	 * Indexed by unit kind only, because the win and game-over strips have no facing.
	 */
	public static final int[] winFrames = { 13, 13, 13 };
	public static final int[] overFrames = { 4, 4, 4 };

	private SpriteBatch batch; // used to draw the world and the UI
	public OrthographicCamera camera;
	private TextureRegion bgRegion; // reference to the current background image
	public float offsetX, offsetY; // move the world render by this amount
	Sprite[][] unitSprites; // sprite views of all units

	// ======== Asset caches ========

	private TextureAtlas unitAtlas;
	private TextureAtlas playAtlas;
	private Texture whiteTexture; // only used for fading the screen

	private Array tileRegions; // cache every tile image's region
	/**
	 * One animated view per unit kind, indexed by Role.kind in drawLevel.
	 */
	private UnitSprite[] unitViews;
	/**
	 * Each entry is an array of regions for the button at the same index in
	 * controller.ui.children; entries with two regions pick their image by the button's checked
	 * state.
	 */
	private Array buttonRegions;
	private TextureRegion trapRegion;
	private TextureRegion trapEffectRegion;
	private TextureRegion boardRegion;
	private TextureRegion fontRegion;
	private Array numberRegions;
	private TextureRegion goalRegion;
	private TextureRegion exitRegion;
	public TextureRegion buttonBgRegion;

	public com.gd.screens.GameScreen screen;
	public int bgIndex; // index of the current background and tile set
	public int stageNumber; // index of the current stage

	// ======== Constructor and auxiliary functions ========

	public PlayScreen(com.gd.screens.GameScreen screen)
	{
		this.screen = screen;
		camera = screen.camera;
		batch = screen.batch;

		// Load resources
		whiteTexture = (Texture) screen.game.getResources().assets.get("tex/bg/_white.png");
		playAtlas = (TextureAtlas) screen.game.getResources().assets.get("tex/playworld.atlas");
		tileRegions = playAtlas.findRegions("z_");

		// Load unit views
		unitViews = new UnitSprite[3];
		unitViews[0] = new UnitSprite(this, 0, playAtlas);
		unitViews[1] = new UnitSprite(this, 1, playAtlas);
		unitViews[2] = new UnitSprite(this, 2, playAtlas);

		// Load UI
		buttonRegions = new Array(4);
		buttonRegions.add(new TextureRegion[] { playAtlas.findRegion("btn_trap") });
		buttonRegions.add(new TextureRegion[] { playAtlas.findRegion("btn_reset") });
		buttonRegions.add(new TextureRegion[] { playAtlas.findRegion("btn_music_on"), playAtlas.findRegion("btn_music_off") });
		buttonRegions.add(new TextureRegion[] { playAtlas.findRegion("btn_pause") });

		boardRegion = playAtlas.findRegion("bg");
		fontRegion = playAtlas.findRegion("font_stage");
		numberRegions = playAtlas.findRegions("num");

		trapRegion = playAtlas.findRegion("trap");
		trapEffectRegion = playAtlas.findRegion("trap_effect");

		// Places the world's bottom-left corner at (-400, -240), so an 800x480 world fills the
		// camera space used by the fixed UI positions near x 400 and y 240.
		offsetX = -400;
		offsetY = -240;

		buttonBgRegion = playAtlas.findRegion("btn_bg");

		loadUnits();
	}

	/**
	 * Single digits are centred on x. Larger numbers put the tens digit just left of x and the
	 * units digit from x rightwards, so 12 draws digit 1 ending at x and digit 2 starting at x.
	 * Digit regions are looked up by value in numberRegions.
	 */
	private void drawNumber(int number, float x, float y)
	{
		if (number < 10)
		{
			TextureRegion region = (TextureRegion) numberRegions.get(number);
			batch.draw(region, x - region.getRegionWidth() / 2, y);
		}
		else
		{
			TextureRegion region = (TextureRegion) numberRegions.get(number / 10);
			batch.draw(region, x - region.getRegionWidth(), y);
			batch.draw((TextureRegion) numberRegions.get(number % 10), x, y);
		}
	}

	/**
	 * load all unit regions from atlas, and wrap each of them in a sprite.<br/>
	 */
	private void loadUnits()
	{
		unitAtlas = (TextureAtlas) screen.game.getResources().assets.get("tex/bq.atlas");
		// Row i picks a letter from a to c and column j a letter from a to d, so i=1, j=2 loads
		// region "bc".
		TextureRegion[][] unitRegions = new TextureRegion[3][4];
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
				unitRegions[i][j] = unitAtlas.findRegion(urn + up);
				unitSprites[i][j] = new Sprite(unitRegions[i][j]);
			}
		}
	}

	public final void loadLevel()
	{
		// The stage and background index come from GameProgress; bgIndex also selects the indexed
		// exit and goal regions below.
		stageNumber = GameProgress.levelCol;
		bgIndex = GameProgress.levelRow;
		bgRegion = new TextureRegion(((GameScreen) screen.game).loadTexture("tex/bg/bg_" + bgIndex + "_s.png"));

		exitRegion = playAtlas.findRegion("exit_", bgIndex);
		goalRegion = playAtlas.findRegion("gz_", bgIndex);
	}

	public final void drawLevel(GameController controller)
	{
		Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.begin();

		// Draw Level Background
		batch.disableBlending();
		batch.draw(bgRegion, offsetX, offsetY);
		batch.enableBlending();

		int i, j;
		int[][] board = controller.board.grid;
		Array roles = controller.roles;

		// draw board
		for (i = 0; i < 10; i++)
		{
			for (j = 0; j < 15; j++)
			{
				// A trap is drawn beneath the cell's tile when the trap's (x, y) matches the
				// column and row; the break stops at the first match.
				for (int k = 0; k < controller.placed.size; k++) if (j == (int) ((Vector2) controller.placed.get(k)).x
						&& i == (int) ((Vector2) controller.placed.get(k)).y)
				{
					batch.draw(trapRegion, 48 * j + offsetX, 480 - 48 * (i + 1) + offsetY);
					break;
				}
				// The value 15 draws the goal, other positive values index tileRegions at value-1,
				// and -1 draws the exit, whose y formula gives the same value as the other cells.
				if (board[i][j] == 15) batch.draw(goalRegion, 48 * j + offsetX, 480 - 48 * (i + 1) + offsetY);
				else if (board[i][j] > 0) batch.draw((TextureRegion) tileRegions.get(board[i][j] - 1), 48 * j + offsetX, 480 - 48
						* (i + 1) + offsetY);
				else if (board[i][j] == -1) batch.draw(exitRegion, 48 * j + offsetX, 48 * (10 - i) - 48 + offsetY);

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
		for (i = 0; i < buttons.size; i++)
		{
			ToggleButton button = (ToggleButton) buttons.get(i);
			if (!button.isVisible()) continue;
			// Untouchable buttons are drawn at 30% alpha, and the colour is reset at the end of
			// each pass.
			if (!button.isTouchable()) batch.setColor(1, 1, 1, 0.3f);
			batch.draw(buttonBgRegion, button.x - button.width / 2.0f, button.y - button.height / 2.0f,
					button.width, button.height);
			// The icon grows with progress: at progress 1, a 40-pixel-wide icon becomes 48 wide,
			// still centred on the button.
			float scaleX = (button.progress * 0.2f + 1) * ((TextureRegion[]) buttonRegions.get(i))[0].getRegionWidth();
			float scaleY = (button.progress * 0.2f + 1) * ((TextureRegion[]) buttonRegions.get(i))[0].getRegionHeight();
			float rx = button.x - scaleX / 2;
			float ry = button.y - scaleY / 2;
			if (((TextureRegion[]) buttonRegions.get(i)).length == 1) batch.draw(((TextureRegion[]) buttonRegions.get(i))[0], rx, ry, scaleX, scaleY);
			else batch.draw(((TextureRegion[]) buttonRegions.get(i))[button.isChecked() ? 1 : 0], rx, ry, scaleX, scaleY);
			// The first button shows the number of remaining moves next to its icon.
			if (i == 0) drawNumber(GameController.movesLeft, 20 + rx, ry);
			batch.setColor(1, 1, 1, 1.0f);
		}

		float fx = 400 - fontRegion.getRegionWidth();
		float fy = 240 - fontRegion.getRegionHeight();
		batch.draw(boardRegion, 400 - boardRegion.getRegionWidth() + 13, 240 - boardRegion.getRegionHeight());
		batch.draw(fontRegion, fx, fy);
		// The stage number is shown 1-based and centred under the stage label.
		drawNumber(stageNumber + 1, (fx + fontRegion.getRegionWidth() / 2.0f), fy - 28);

		// While a trap is being dragged, it is drawn at double size and centred on the touch
		// point.
		if (controller.selection.pressed)
		{
			float cx = trapRegion.getRegionWidth() * 2;
			float cy = trapRegion.getRegionHeight() * 2;
			batch.draw(trapRegion, controller.selection.touchX - cx / 2, controller.selection.touchY - cy / 2, cx, cy);
		}

		// transition effect
		if (controller.transition >= 0)
		{
			// Alpha rises from 0 to 1 as transition goes from 0 to 0.4, holds until 0.7, then
			// falls back; both 0.2 and 0.85 give 0.5. The size is scaled by alpha too, so the
			// burst grows and then shrinks.
			float alpha = controller.transition < 0.4f ? controller.transition / 0.4f : (controller.transition < 0.7f ? 1
					: (0.3f - (controller.transition - 0.7f)) / 0.3f);
			float width = (trapEffectRegion.getRegionWidth() * 1.5f) * alpha;
			float height = (trapEffectRegion.getRegionHeight() * 1.5f) * alpha;

			for (i = 0; i < controller.removed.size; i++)
			{
				// The cell centre is x*48+24; y is also shifted by 30 pixels before it is flipped
				// with 480 - y.
				float x = ((Vector2) controller.removed.get(i)).x * 48 + 24;
				float y = ((Vector2) controller.removed.get(i)).y * 48 + 24 - 30;
				batch.setColor(1, 1, 1, alpha);
				batch.draw(trapEffectRegion, x - width / 2 + offsetX, 480 - y - height / 2 + offsetY,
						width, height);
			}
			batch.setColor(1, 1, 1, 1.0f);
		}

		// Draw fade effect
		if (controller.state == 6)
		{
			// The opacity of the white overlay follows controller.fadeAlpha.
			batch.setColor(1, 1, 1, controller.fadeAlpha);
			batch.draw(whiteTexture);
			batch.setColor(1, 1, 1, 1.0f);
		}

		// Draw role fade effect
		for (Role r : (Iterable<Role>) roles)
		{
			if (!r.visible) continue;
			// Each visible role's fade is updated here, during drawing, and the role is then
			// rendered with its kind's row of unitSprites.
			r.updateFade();
			r.render(batch, unitSprites[r.kind], r.pixelX + offsetX, 480 - 48 - r.pixelY + offsetY);
		}

		batch.end();
	}
}

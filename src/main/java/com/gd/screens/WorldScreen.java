/*
 * Hosts three panels (world selection, story and level selection), and the panel field chooses
 * which one draws and receives input. The constructor loads the shared atlases and dialog sprites
 * and then builds the panels around this screen. show loads the background and starts the menu
 * music. The back key leaves for the main menu from the world panel, returns to the world panel
 * from the level panel, and does nothing on the story panel.
 */
package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.gd.core.GameScreen;
import com.gd.screen.menu.LevelSelectScreen;
import com.gd.screen.menu.StoryScreen;
import com.gd.screen.menu.WorldSelectScreen;
import com.gd.b.screen.FadeScreen;

public final class WorldScreen extends FadeScreen
{
	/**
	 * 0 selects the world panel, 1 the story panel and 2 the level panel; any other value draws
	 * nothing and drops input.
	 */
	public int panel;

	public InputAdapter input = new WorldInput(this);

	// Resources
	public TextureAtlas worldAtlas;
	public TextureAtlas aniAtlas;
	public TextureRegion backRegion;
	public TextureRegion worldBgRegion;

	// Dialog texture
	public Texture[] dialogTextures;
	public Sprite[] dialogSprites;

	public WorldSelectScreen worldPanel;
	public StoryScreen storyPanel;
	public LevelSelectScreen levelPanel;

	public WorldScreen(GameScreen game)
	{
		super(game);

		worldAtlas = (TextureAtlas) game.getResources().assets
				.get("tex/world.atlas");
		aniAtlas = (TextureAtlas) game.getResources().assets
				.get("tex/ani.atlas");
		backRegion = worldAtlas.findRegion("back_p");

		// Each dialog texture is wrapped in a sprite that covers the full texture size.
		dialogTextures = new Texture[3];
		dialogTextures[0] = (Texture) game.getResources().assets
				.get("tex/dialog_one.png");
		dialogTextures[1] = (Texture) game.getResources().assets
				.get("tex/dialog_two.png");
		dialogTextures[2] = (Texture) game.getResources().assets
				.get("tex/dialog_three.png");
		dialogSprites = new Sprite[3];
		dialogSprites[0] = new Sprite(dialogTextures[0], dialogTextures[0].getWidth(), dialogTextures[0].getHeight());
		dialogSprites[1] = new Sprite(dialogTextures[1], dialogTextures[1].getWidth(), dialogTextures[1].getHeight());
		dialogSprites[2] = new Sprite(dialogTextures[2], dialogTextures[2].getWidth(), dialogTextures[2].getHeight());

		// The panels are built after all resources above are loaded, and each constructor receives
		// this screen.
		worldPanel = new WorldSelectScreen(this);
		storyPanel = new StoryScreen(this);
		levelPanel = new LevelSelectScreen(this);
	}

	@Override
	public final void show()
	{
		worldBgRegion = new TextureRegion(
				((GameScreen) game).loadTexture("tex/bg/tex_world_bg_s.png"));
		super.show();
		((GameScreen) game).playMusic("audio/mainmenu.ogg");
	}

	@Override
	public final void update()
	{
		Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		// The batch is already begun here, so panel draw methods must draw into it without
		// beginning it again.
		switch (panel)
		{
		case 0:
			worldPanel.draw();
			break;
		case 1:
			storyPanel.draw();
			break;
		case 2:
			levelPanel.draw();
			break;
		default:
			break;
		}
		batch.end();
	}

	@Override
	public final void onFadeFinished()
	{
		Gdx.input.setInputProcessor(input);
	}

	public final void onBackPressed()
	{
		switch (panel)
		{
		case 0:
			fadeTo(((GameScreen) game).mainMenuScreen);
			break;
		case 2:
			panel = 0;
			// Restarting the fader replays the fade effect on this same screen, so the switch back
			// to the world panel fades instead of cutting.
			fader.restart();
			break;
		default:
			break;
		}
	}
}

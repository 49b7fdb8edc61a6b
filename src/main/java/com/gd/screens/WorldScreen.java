package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.r;
import com.gd.core.GameScreen;
import com.gd.screen.menu.LevelSelectScreen;
import com.gd.screen.menu.StoryScreen;
import com.gd.screen.menu.WorldSelectScreen;
import com.gd.b.screen.FadeScreen;

public final class WorldScreen extends FadeScreen
{
	public int panel;

	public InputAdapter input = new WorldInput(this);

	// Resources
	public TextureAtlas worldAtlas;
	public TextureAtlas aniAtlas;
	public r backRegion;
	public r worldBgRegion;

	// Dialog texture
	public o[] dialogTextures;
	public Sprite[] dialogSprites;

	public WorldSelectScreen selectPanel;
	public StoryScreen infoPanel;
	public LevelSelectScreen shopPanel;

	public WorldScreen(GameScreen stage)
	{
		super(stage);

		worldAtlas = (TextureAtlas) ((GameScreen) game).getResources().renderer
				.a("tex/world.atlas");
		aniAtlas = (TextureAtlas) ((GameScreen) game).getResources().renderer
				.a("tex/ani.atlas");
		backRegion = worldAtlas.a("back_p");

		dialogTextures = new o[3];
		dialogTextures[0] = (o) ((GameScreen) game).getResources().renderer
				.a("tex/dialog_one.png");
		dialogTextures[1] = (o) ((GameScreen) game).getResources().renderer
				.a("tex/dialog_two.png");
		dialogTextures[2] = (o) ((GameScreen) game).getResources().renderer
				.a("tex/dialog_three.png");
		dialogSprites = new Sprite[3];
		dialogSprites[0] = new Sprite(dialogTextures[0], dialogTextures[0].b(), dialogTextures[0].c());
		dialogSprites[1] = new Sprite(dialogTextures[1], dialogTextures[1].b(), dialogTextures[1].c());
		dialogSprites[2] = new Sprite(dialogTextures[2], dialogTextures[2].b(), dialogTextures[2].c());

		selectPanel = new WorldSelectScreen(this);
		infoPanel = new StoryScreen(this);
		shopPanel = new LevelSelectScreen(this);
	}

	@Override
	public final void show()
	{
		worldBgRegion = new r(
				((GameScreen) game).loadTexture("tex/bg/tex_world_bg_s.png"), (byte) 0);
		super.show();
		((GameScreen) game).playMusic("audio/mainmenu.ogg");
	}

	@Override
	public final void update()
	{
		Gdx.g.glClear(Gdx.g.GL_COLOR_BUFFER_BIT);
		batch.a(camera.f);
		batch.a();
		switch (panel)
		{
		case 0:
			selectPanel.draw();
			break;
		case 1:
			infoPanel.draw();
			break;
		case 2:
			shopPanel.draw();
			break;
		default:
			break;
		}
		batch.b();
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
			fadeTo(((GameScreen) game).helpLayer);
			break;
		case 2:
			panel = 0;
			fader.a();
			break;
		default:
			break;
		}
	}
}

package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.gd.core.GameScreen;
import com.gd.b.screen.FadeScreen;
import com.gd.b.util.Rect;

public final class AboutScreen extends FadeScreen
{
	public InputAdapter inputHandler = new AboutInput(this);

	o aboutTexture;
	Sprite goSprite;
	Rect goBounds;

	public AboutScreen(final GameScreen stage)
	{
		super(stage);

		aboutTexture = (o) ((GameScreen) game).getResources().renderer
				.a("tex/about.png");
		o goTexture = (o) ((GameScreen) game).getResources().renderer.a("tex/go.png");
		goSprite = new Sprite(goTexture, goTexture.b(), goTexture.c());
		goSprite.c(180.0f);
		goSprite.b(330.0f, -240.0f);
		goBounds = new Rect(320.0f, -230.0f, 70.0f, 70.0f);
	}

	@Override
	public final void show()
	{
		super.show();
	}

	@Override
	public final void update()
	{
		Gdx.g.glClear(Gdx.g.GL_COLOR_BUFFER_BIT);
		batch.a(camera.f);
		batch.a();
		batch.a(aboutTexture, -aboutTexture.b() / 2, -aboutTexture.c() / 2);
		batch.b();
	}

	@Override
	public final void onFadeFinished()
	{
		Gdx.input.setInputProcessor(inputHandler);
	}
}

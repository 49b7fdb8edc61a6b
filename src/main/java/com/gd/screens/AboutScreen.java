/*
 * Shows a single about image centred on the origin. AboutInput is installed only once the fade-in
 * finishes, so input arriving during the fade is not routed to this screen.
 */
package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.gd.core.GameScreen;
import com.gd.b.screen.FadeScreen;
import com.gd.b.util.Rect;

public final class AboutScreen extends FadeScreen
{
	public InputAdapter inputHandler = new AboutInput(this);

	Texture aboutTexture;
	Sprite goSprite;
	Rect goBounds;

	public AboutScreen(final GameScreen game)
	{
		super(game);

		aboutTexture = (Texture) game.getResources().assets
				.get("tex/about.png");
		Texture goTexture = (Texture) game.getResources().assets.get("tex/go.png");
		goSprite = new Sprite(goTexture, goTexture.getWidth(), goTexture.getHeight());
		goSprite.rotate(180.0f);
		goSprite.setPosition(330.0f, -240.0f);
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
		Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		// Subtracting half the width and half the height centres the image on the origin.
		batch.draw(aboutTexture, -aboutTexture.getWidth() / 2, -aboutTexture.getHeight() / 2);
		batch.end();
	}

	@Override
	public final void onFadeFinished()
	{
		Gdx.input.setInputProcessor(inputHandler);
	}
}

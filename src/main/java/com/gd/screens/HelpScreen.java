/*
 * Shows the help pictures as a horizontally scrolling strip of cards over the game's background. A
 * ScrollSelector sized to the picture count supplies an offset and a scale for each picture. Those
 * values advance in updateFader, and update draws the background, each card with its picture, and
 * the back button.
 */
package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.gd.core.GameScreen;
import com.gd.ui.ScrollSelector;
import com.gd.b.screen.FadeScreen;

public final class HelpScreen extends FadeScreen
{
	// Resources
	public TextureAtlas helpAtlas;
	public TextureRegion helpBgRegion;
	public Array helpPics;
	public TextureRegion backRegion;
	public TextureRegion fullBgRegion;

	public ScrollSelector scroller;

	public InputAdapter input = new HelpInput(this);

	public HelpScreen(GameScreen game)
	{
		super(game);

		helpAtlas = (TextureAtlas) game.getResources().assets
				.get("tex/help.atlas");
		helpBgRegion = helpAtlas.findRegion("help_bg");
		helpPics = helpAtlas.findRegions("help_pic");

		// The scroller is sized by the picture count, so its offsets and scales arrays share the
		// indices of helpPics.
		scroller = new ScrollSelector(helpPics.size);
		scroller.camera = camera;
		scroller.maxScale = 1;
		scroller.fadeWidth = 1000;

		backRegion = helpAtlas.findRegion("back");
	}

	@Override
	public final void show()
	{
		// The background is fetched on every show, so it follows whatever background the game
		// holds at that moment.
		fullBgRegion = new TextureRegion(((GameScreen) game).getBackground());
		super.show();
	}

	@Override
	public final void update()
	{
		Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();

		// Blending is off for the opaque full-screen background and back on for the cards, which
		// need transparency.
		batch.disableBlending();

    // draw full screen background
    batch.draw(fullBgRegion, (-fullBgRegion.getRegionWidth() / 2),
        (-fullBgRegion.getRegionHeight() / 2));
    batch.enableBlending();
    for (int i = 0; i < helpPics.size; i++)
		{
			// The scroller offset is stretched by 1.8 so the cards spread wider. The card frame
			// and its picture are both centred on this x.
			float offsetX = scroller.offsets[i] * 1.8f;
			float scale = scroller.scales[i];
			float bgW = scale * helpBgRegion.getRegionWidth();
			float bgH = scale * helpBgRegion.getRegionHeight();
			float type1offsetX = -bgW / 2 + offsetX;
			float type1offsetY = -bgH / 2 + 0;
			float type2offsetX = -(((TextureRegion) helpPics.get(i)).getRegionWidth() * scale) / 2
					+ offsetX;
			// The half height is halved as an integer before scaling, which centres the picture
			// vertically on the origin.
			float type2offsetY = (-((TextureRegion) helpPics.get(i)).getRegionHeight() / 2)
					* scale;
			float type2w = ((TextureRegion) helpPics.get(i)).getRegionWidth() * scale;
			float type2h = ((TextureRegion) helpPics.get(i)).getRegionHeight() * scale;
			batch.draw(helpBgRegion, type1offsetX, type1offsetY, bgW, bgH);
			batch.draw((TextureRegion) helpPics.get(i), type2offsetX, type2offsetY,
					type2w, type2h);
		}

		batch.draw(backRegion, 400 - backRegion.getRegionWidth() - 10, 240 - backRegion.getRegionHeight() - 10);

		batch.end();
	}

	@Override
	public final void updateFader(float deltaTime)
	{
		// The scroller is advanced on each fader update, so the cards keep moving while the fade
		// runs.
		scroller.act(deltaTime);
		super.updateFader(deltaTime);
	}

	@Override
	public final void onFadeFinished()
	{
	  Gdx.app.debug("Screen Help", "produce() set input processor");
		// Input is attached only after the fade-in completes, so touches during the fade are
		// ignored by this screen.
		Gdx.input.setInputProcessor(input);
	}
}

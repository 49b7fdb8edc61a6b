package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.utils.Array;
import com.gd.core.GameScreen;
import com.gd.ui.ScrollSelector;
import com.gd.b.screen.FadeScreen;

public final class HelpScreen extends FadeScreen
{
	// Resources
	public TextureAtlas helpAtlas;
	public r helpBgRegion;
	public Array helpPics;
	public r backRegion;
	public r fullBgRegion;

	public ScrollSelector scroller;

	public InputAdapter input = new HelpInput(this);

	public HelpScreen(GameScreen stage)
	{
		super(stage);

		helpAtlas = (TextureAtlas) ((GameScreen) game).getResources().renderer
				.a("tex/help.atlas");
		helpBgRegion = helpAtlas.a("help_bg");
		helpPics = helpAtlas.b("help_pic");

		scroller = new ScrollSelector(helpPics.b);
		scroller.camera = camera;
		scroller.maxScale = 1;
		scroller.fadeWidth = 1000;

		backRegion = helpAtlas.a("back");
	}

	@Override
	public final void show()
	{
		fullBgRegion = new r(((GameScreen) game).getBackground(), (byte) 0);
		super.show();
	}

	@Override
	public final void update()
	{
		Gdx.g.glClear(Gdx.g.GL_COLOR_BUFFER_BIT);
		batch.a(camera.f);
		batch.a();

		batch.c();
    j batch = this.batch;

    // draw full screen background
    batch.a(fullBgRegion, (-fullBgRegion.i() / 2),
        (-fullBgRegion.j() / 2));
    batch.d();
    for (int i = 0; i < helpPics.b; i++)
		{
			float offsetX = scroller.offsets[i] * 1.8f;
			float scale = scroller.scales[i];
			float bgW = scale * helpBgRegion.i();
			float bgH = scale * helpBgRegion.j();
			float type1offsetX = -bgW / 2 + offsetX;
			float type1offsetY = -bgH / 2 + 0;
			float type2offsetX = -(((r) helpPics.a(i)).i() * scale) / 2
					+ offsetX;
			float type2offsetY = (-((r) helpPics.a(i)).j() / 2)
					* scale;
			float type2w = ((r) helpPics.a(i)).i() * scale;
			float type2h = ((r) helpPics.a(i)).j() * scale;
			batch.draw(helpBgRegion, type1offsetX, type1offsetY, bgW, bgH);
			batch.draw((r) helpPics.a(i), type2offsetX, type2offsetY,
					type2w, type2h);
		}

		batch.a(backRegion, 400 - backRegion.i() - 10, 240 - backRegion.j() - 10);

		batch.b();
	}

	@Override
	public final void updateFader(float deltaTime)
	{
		scroller.act(deltaTime);
		super.updateFader(deltaTime);
	}

	@Override
	public final void onFadeFinished()
	{
	  Gdx.app.debug("Screen Help", "produce() set input processor");
		Gdx.input.setInputProcessor(input);
	}
}

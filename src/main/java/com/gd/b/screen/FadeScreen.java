package com.gd.b.screen;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.math.b;
import com.badlogic.gdx.z;
import com.gd.ui.GameHost;

public abstract class FadeScreen implements z {
	protected com.badlogic.gdx.e.a.a.a_2 fader;
	protected o blackTexture;
	protected float fadeAlpha;

	public j batch;
	public i camera;
	public GameHost game;

	public FadeScreen(GameHost host) {
		this.game = host;
		this.batch = host.getBatch();
		this.camera = host.getCamera();
	}

	@Override
	public void show() {
		fadeAlpha = 1f;
		fader = new FadeOutAction(this, b.y);
		fader.a();
		blackTexture = game.getResources().renderer.a("tex/bg/_black.png", o.class);
		com.badlogic.gdx.Gdx.input.setInputProcessor(null);
	}

	public abstract void update();

	@Override
	public final void a(float delta) {
		updateFader(delta);
		update();
		if (fader != null) {
			if (blackTexture != null) {
				batch.a();
				batch.a(fadeAlpha);
				batch.a(blackTexture);
				batch.b();
				batch.a(1f);
			}
			fader.a(delta);
		}
	}

	public void updateFader(float delta) {
	}

	public abstract void onFadeFinished();

	public final void fadeTo(z to) {
		com.badlogic.gdx.Gdx.input.setInputProcessor(null);
		fadeAlpha = 0f;
		fader = new ScreenSwitchAction(this, b.z_2, to);
		blackTexture = game.getResources().renderer.a("tex/bg/_black.png", o.class);
		fader.a();
	}

}

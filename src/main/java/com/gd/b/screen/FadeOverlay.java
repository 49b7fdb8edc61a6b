package com.gd.b.screen;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.b;
import com.badlogic.gdx.s;

public abstract class FadeOverlay {
	public ScreenContext context;
	protected j batch;
	protected i camera;
	private com.badlogic.gdx.e.a.a.a_2 fader;
	protected float alpha;
	// 0: fading in, 1: shown, 2: fading out, 3: hidden
	private int state;
	private boolean fading;
	private s savedInputProcessor;
	public FadeOverlay(ScreenContext context) {
		this.context = context;
		this.batch = context.getBatch();
		this.camera = context.getCamera();
		fading = false;
		fader = new FadeInAction(this, b.b);
		state = 3;
		fader.e();
	}
	public abstract void onFadeInStart();
	public void startFadeIn() {
		state = 0;
		alpha = 0f;
		savedInputProcessor = Gdx.input.getInputProcessor();
		fading = true;
		Gdx.input.setInputProcessor(null);
		fader.a(false);
		fader.a();
	}
	public void updateFade(float delta) {
		fader.a(delta);
	}
	public abstract void onHidden();
	public final void advance() {
		if(state == 0) {
			state = 1;
			onFadeInStart();
		} else if(state == 2) {
			state = 3;
			fading = false;
			Gdx.input.setInputProcessor(savedInputProcessor);
		}
	}
	public final boolean isFading() {
		return fading;
	}
	public final void reveal() {
		state = 0;
		savedInputProcessor = Gdx.input.getInputProcessor();
		fading = true;
		advance();
	}
	public final void hide() {
		Gdx.input.setInputProcessor(null);
		state = 2;
		fader.a(true);
		fader.a();
	}
}

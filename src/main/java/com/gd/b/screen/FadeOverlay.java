/*
 * Base for an overlay that fades in and out using a shared batch and camera. A FadeInAction,
 * stepped by calling updateFade each frame, moves alpha and calls advance when it ends. Advance
 * steps the state from fading in to shown, or from fading out to hidden. Input is switched off
 * when a fade starts, and the saved processor is put back only when the fade-out finishes.
 */
package com.gd.b.screen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public abstract class FadeOverlay {
	public ScreenContext context;
	protected SpriteBatch batch;
	protected OrthographicCamera camera;
	private TemporalAction fader;
	protected float alpha;
	// 0: fading in, 1: shown, 2: fading out, 3: hidden
	private int state;
	private boolean fading;
	private InputProcessor savedInputProcessor;
	public FadeOverlay(ScreenContext context) {
		this.context = context;
		this.batch = context.getBatch();
		this.camera = context.getCamera();
		fading = false;
		fader = new FadeInAction(this, Interpolation.linear);
		state = 3;
		// With state 3, any advance() reached through the finished fader does nothing until
		// startFadeIn or hide restarts it.
		fader.finish();
	}
	public abstract void onShown();
	public void startFadeIn() {
		state = 0;
		alpha = 0f;
		// Saved before input is cleared; the end of the fade-in does not restore it, so input
		// stays off while shown unless a subclass sets it.
		savedInputProcessor = Gdx.input.getInputProcessor();
		fading = true;
		Gdx.input.setInputProcessor(null);
		fader.setReverse(false);
		fader.restart();
	}
	public void updateFade(float delta) {
		fader.act(delta);
	}
	public abstract void draw();
	public final void advance() {
		if(state == 0) {
			state = 1;
			onShown();
		} else if(state == 2) {
			state = 3;
			fading = false;
			Gdx.input.setInputProcessor(savedInputProcessor);
		}
	}
	public final boolean isFading() {
		return fading;
	}
	/**
	 * Shows the overlay at once with no animation: advance moves state 0 to 1 and calls onShown,
	 * leaving alpha and the current input processor as they are.
	 */
	public final void reveal() {
		state = 0;
		savedInputProcessor = Gdx.input.getInputProcessor();
		fading = true;
		advance();
	}
	public final void hide() {
		Gdx.input.setInputProcessor(null);
		state = 2;
		// Reversed, the same action runs alpha from 1 down to 0; its end moves state 2 to 3,
		// clears fading and restores the saved input processor.
		fader.setReverse(true);
		fader.restart();
	}
}

/*
 * Base screen that opens by fading in from black and leaves by fading to black before switching
 * screens. Each frame, render calls the subclass update, then draws the black texture over it at
 * fadeAlpha while a fade runs, then steps the current fade action. The fade actions set fadeAlpha
 * and clear blackTexture when they finish, which ends the overlay.
 */
package com.gd.b.screen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.gd.ui.GameHost;

public abstract class FadeScreen implements Screen {
	protected TemporalAction fader;
	protected Texture blackTexture;
	protected float fadeAlpha;

	public SpriteBatch batch;
	public OrthographicCamera camera;
	public GameHost game;

	public FadeScreen(GameHost host) {
		this.game = host;
		this.batch = host.getBatch();
		this.camera = host.getCamera();
	}

	@Override
	public void show() {
		fadeAlpha = 1f;
		fader = new FadeOutAction(this, Interpolation.pow2Out);
		fader.restart();
		// The texture must already be loaded in the asset manager, or get throws.
		blackTexture = game.getResources().assets.get("tex/bg/_black.png", Texture.class);
		// Input stays off during the fade; nothing in this class turns it back on.
		Gdx.input.setInputProcessor(null);
	}

	public abstract void update();

	@Override
	public final void render(float delta) {
		updateFader(delta);
		update();
		if (fader != null) {
			if (blackTexture != null) {
				batch.begin();
				batch.setColor(1, 1, 1, fadeAlpha);
				batch.draw(blackTexture);
				batch.end();
				// Resets the tint so that later drawing with this shared batch is not faded.
				batch.setColor(1, 1, 1, 1f);
			}
			// Stepped after drawing, so the first frame shows the fade's starting alpha.
			fader.act(delta);
		}
	}

	public void updateFader(float delta) {
	}

	public abstract void onFadeFinished();

	public final void fadeTo(Screen to) {
		Gdx.input.setInputProcessor(null);
		fadeAlpha = 0f;
		fader = new ScreenSwitchAction(this, Interpolation.pow2In, to);
		blackTexture = game.getResources().assets.get("tex/bg/_black.png", Texture.class);
		fader.restart();
	}

}

/*
 * Darkens a FadeScreen to full black over half a second, then switches the host to the next screen
 * and clears the texture so the old screen stops drawing its cover.
 */
package com.gd.b.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

final class ScreenSwitchAction extends TemporalAction {

	private final Screen next;
	final FadeScreen owner;

	ScreenSwitchAction(FadeScreen owner, final Interpolation i, Screen next) {
		super(.5f, i);
		this.owner = owner;
		this.next = next;
	}

	@Override
	protected final void update(float percent) {
		owner.fadeAlpha = percent;
	}

	@Override
	protected final void end() {
		owner.game.setScreen(next);
		owner.blackTexture = null;
		super.end();
	}

}

/*
 * Runs a FadeOverlay's alpha from 0 to 1 over 0.3 seconds, or from 1 to 0 when reversed, and then
 * makes the overlay advance its state.
 */
package com.gd.b.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

final class FadeInAction extends TemporalAction {
	final FadeOverlay owner;
	FadeInAction(FadeOverlay owner, Interpolation interpolation) {
		super(.3f, interpolation);
		this.owner = owner;
	}
	@Override
	protected final void update(float percent) {
		owner.alpha = percent;
	}
	@Override
	protected final void end() {
		owner.advance();
		super.end();
	}
}

/*
 * Fades a FadeScreen's black cover from opaque to clear over half a second, then notifies the
 * screen and drops the texture so render stops drawing the cover.
 */
package com.gd.b.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

final class FadeOutAction extends TemporalAction {

	FadeOutAction(FadeScreen owner, Interpolation interpolation) {
		super(.5f, interpolation);
		this.owner = owner;
	}

	final FadeScreen owner;

	@Override
	protected final void update(float percent) {
		owner.fadeAlpha = 1f-percent;
	}

	@Override
	protected final void end() {
		owner.onFadeFinished();
		owner.blackTexture = null;
		super.end();
	}

}

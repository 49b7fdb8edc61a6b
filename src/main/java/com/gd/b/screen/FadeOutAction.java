package com.gd.b.screen;

import com.badlogic.gdx.math.b;

final class FadeOutAction extends com.badlogic.gdx.e.a.a.a_2 {

	FadeOutAction(FadeScreen owner, b interpolation) {
		super(.5f, interpolation);
		this.owner = owner;
	}

	final FadeScreen owner;

	@Override
	protected final void b(float percent) {
		owner.fadeAlpha = 1f-percent;
	}

	@Override
	protected final void d() {
		owner.onFadeFinished();
		owner.blackTexture = null;
		super.d();
	}

}

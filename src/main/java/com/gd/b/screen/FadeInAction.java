package com.gd.b.screen;

import com.badlogic.gdx.math.b;

final class FadeInAction extends com.badlogic.gdx.e.a.a.a_2 {
	final FadeOverlay owner;
	FadeInAction(FadeOverlay owner, b interpolation) {
		super(.3f, interpolation);
		this.owner = owner;
	}
	@Override
	protected final void b(float percent) {
		owner.alpha = percent;
	}
	@Override
	protected final void d() {
		owner.advance();
		super.d();
	}
}

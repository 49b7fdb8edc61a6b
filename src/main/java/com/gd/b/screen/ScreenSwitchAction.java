package com.gd.b.screen;

import com.badlogic.gdx.math.b;
import com.badlogic.gdx.z;

final class ScreenSwitchAction extends com.badlogic.gdx.e.a.a.a_2 {

	private final z next;
	final FadeScreen owner;

	ScreenSwitchAction(FadeScreen owner, final b i, z next) {
		super(.5f, i);
		this.owner = owner;
		this.next = next;
	}

	@Override
	protected final void b(float percent) {
		owner.fadeAlpha = percent;
	}

	@Override
	protected final void d() {
		owner.game.setScreen(next);
		owner.blackTexture = null;
		super.d();
	}

}

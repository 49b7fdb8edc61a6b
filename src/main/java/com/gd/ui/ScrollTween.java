package com.gd.ui;

import com.badlogic.gdx.math.b;

final class ScrollTween extends com.badlogic.gdx.e.a.a.a_2 {
	final ScrollSelector selector;

	ScrollTween(final ScrollSelector s, final b interpolation) {
		super(0.5f, interpolation);
		selector = s;

	}

	protected final void b(final float percent) {
		selector.offset = selector.fromOffset + (selector.toOffset - selector.fromOffset) * percent;
	}

	protected final void d() {
		selector.idle = true;
	}
}

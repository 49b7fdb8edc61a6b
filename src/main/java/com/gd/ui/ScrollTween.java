/*
 * Half-second eased animation that moves the selector's offset from fromOffset to toOffset by the
 * interpolated percent, then marks the selector idle so taps work again.
 */
package com.gd.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

final class ScrollTween extends TemporalAction {
	final ScrollSelector selector;

	ScrollTween(final ScrollSelector s, final Interpolation interpolation) {
		super(0.5f, interpolation);
		selector = s;

	}

	protected final void update(final float percent) {
		selector.offset = selector.fromOffset + (selector.toOffset - selector.fromOffset) * percent;
	}

	protected final void end() {
		selector.idle = true;
	}
}

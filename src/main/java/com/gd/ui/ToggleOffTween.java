package com.gd.ui;

final class ToggleOffTween extends com.badlogic.gdx.e.a.a.a_2 {
	final ToggleButton owner;

	ToggleOffTween(final ToggleButton toggleButton, final float duration) {
		super(duration);
		owner = toggleButton;
	}

	protected final void b(final float percent) {
		owner.progress = owner.fromValue + (owner.toValue - owner.fromValue)
				* percent;
	}

	protected final void d() {
		if (owner.released) {
			owner.blockTouch = false;
			owner.released = false;
			if (owner.listener != null && owner.listener.canChangeState(owner)) {
				owner.checked = !owner.checked;
			}
		}
	}
}

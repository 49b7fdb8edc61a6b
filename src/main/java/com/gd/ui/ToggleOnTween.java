package com.gd.ui;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Animates a ToggleButton's progress between fromValue and toValue over the given duration, for
 * the constructor that takes keepPressed. At the end of a post-release run, it unblocks touches,
 * clears released and flips checked if the listener allows.
 */
final class ToggleOnTween extends TemporalAction {
	final ToggleButton owner;

	ToggleOnTween(final ToggleButton toggleButton, final float duration) {
		super(duration);
		owner = toggleButton;
	}

	protected final void update(final float percent) {
		owner.progress = owner.fromValue + (owner.toValue - owner.fromValue)
				* percent;
	}

	protected final void end() {
		if (owner.released) {
			owner.blockTouch = false;
			owner.released = false;
			if (owner.listener != null && owner.listener.canChangeState(owner)) {
				owner.checked = !owner.checked;
			}
		}
	}
}

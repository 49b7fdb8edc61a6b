// Stand-in for libGDX's TemporalAction: runs over a duration, calling begin() at the
// start, update(percent) each step and end() at the end.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

/**
 * Extends no Action here, so unlike libGDX's it has no actor or pool.
 */
public abstract class TemporalAction {
	private final float duration;
	private float time;
	private Interpolation interpolation;
	private boolean reverse, began, complete;

	public TemporalAction(float duration) {
		this.duration = duration;
	}

	public TemporalAction(float duration, Interpolation interpolation) {
		this.duration = duration;
		this.interpolation = interpolation;
	}

	/** returns true once complete */
	public boolean act(float delta) {
		if (complete)
			return true;
		if (!began) {
			begin();
			began = true;
		}
		time += delta;
		complete = time >= duration;
		float percent = complete ? 1 : time / duration;
		if (interpolation != null)
			percent = interpolation.apply(percent);
		update(reverse ? 1 - percent : percent);
		if (complete)
			end();
		return complete;
	}

	protected void begin() {
	}

	protected abstract void update(float percent);

	protected void end() {
	}

	public void restart() {
		time = 0;
		began = false;
		complete = false;
	}

	public void reset() {
		restart();
		reverse = false;
		interpolation = null;
	}

	public void finish() {
		time = duration;
	}

	public void setReverse(boolean reverse) {
		this.reverse = reverse;
	}

	public void setInterpolation(Interpolation interpolation) {
		this.interpolation = interpolation;
	}
}

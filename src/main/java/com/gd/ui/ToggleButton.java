/*
 * Button whose progress value animates toward 1 on press and back to 0 on release over 0.3 s,
 * through one tween that reads fromValue and toValue. The listener is asked whether to flip
 * checked on press, on release, and again when the release animation ends. With keepPressed,
 * further presses are ignored until that animation finishes. Touches and animation do nothing
 * while the widget is hidden or untouchable.
 */
package com.gd.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public final class ToggleButton extends Widget {

	private float animDuration = 0.3f;
	public float progress;
	private boolean keepPressed = false;
	public boolean justPressed;
	boolean blockTouch = false;
	boolean released = false;
	private TemporalAction tween;
	float fromValue;
	float toValue;

	public ToggleButton() {
		
	}

	public ToggleButton(final float x, final float y, final float w,
			final float h,final float prefW,final float prefH, final ButtonListener buttonListener) {
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
		this.prefWidth = prefW;
		this.prefHeight = prefH;
		this.listener = buttonListener;
		tween = new ToggleOffTween(this, animDuration);
		tween.finish();
		progress = 0;
		fromValue = progress;
		toValue = progress;
		keepPressed = false;
		
		mode = 2;		
		atTarget = false;
	}

	public ToggleButton(final float x, final float y, final float w,
			final float h, final ButtonListener buttonListener,
			final boolean keepPressed) {
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
		this.listener = buttonListener;
		tween = new ToggleOnTween(this, animDuration);
		tween.finish();
		progress = 0;
		fromValue = progress;
		toValue = progress;
		this.keepPressed = keepPressed;
		mode = 0;		
		atTarget = false;
		prefWidth = w;
		prefHeight = h;
	}

	/**
	 * Starting from the current progress lets a reversal mid-animation continue smoothly. atTarget
	 * records whether the target is fully pressed (1).
	 */
	private void animateTo(final float from, final float to,
			final Interpolation interpolation) {
		fromValue = from;
		toValue = to;
		tween.setInterpolation(interpolation);
		tween.restart();
		if (toValue == 1)
			atTarget = true;
		else
			atTarget = false;
	}

	@Override
	public final void act(final float delta) {
		// The tween, and so its end callback that clears blockTouch, advances only while the
		// button is visible and touchable.
		if (visible && touchable)
			tween.act(delta);
	}

	@Override
	public final boolean touchUp() {
		if (visible && touchable) {
			justPressed = false;
			if (pressed) {
				// With keepPressed, blockTouch stays true until the tween's end clears it, so
				// touchDown ignores presses during the release animation.
				blockTouch = keepPressed;
				released = true;
				pressed = false;
				if (listener != null && listener.canRelease()) {
					checked = !checked;
				}					
				animateTo(progress, 0, Interpolation.fade);
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean touchDown(final float x, final float y) {
		if (visible && touchable && !blockTouch && hit(x, y)) {
			if (listener != null && listener.canPress(this)) {
				checked = !checked;
			}				
			released = false;
			pressed = true;
			justPressed = true;
			animateTo(progress, 1, Interpolation.fade);
			return true;
		}
		return false;
	}

	@Override
	public final boolean touchDragged(final float x, final float y) {
		if (visible && touchable) {
			boolean over = hit(x, y);

			// Returning over the button re-presses it only if this touch began on it
			// (justPressed). Leaving it reverses the animation without setting released, so no
			// listener check or checked flip follows.
			if (over && !pressed && justPressed) {
				animateTo(progress, 1, Interpolation.fade);
				pressed = true;
				return true;
			} else if (!over && pressed) {
				animateTo(progress, 0, Interpolation.fade);
				pressed = false;
				return false;
			}
		}
		return false;
	}
}

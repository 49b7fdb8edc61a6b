/*
 * Touch-driven horizontal carousel that picks one of itemCount items. touchDown records the start
 * point and offset, and touchDragged moves offset directly once a drag passes 20 units. touchUp
 * either steps one item on a side tap or snaps to the nearest item. ScrollTween then eases offset
 * from fromOffset to toOffset and sets idle when done. act advances that tween and recomputes each
 * item's x position and scale from the current offset.
 */
package com.gd.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public final class ScrollSelector extends InputAdapter {

	public int itemCount;

	public int visibleCount = 10;

	public float velocity;
	public float offset;
	public int selectedIndex;
	public int fadeWidth = 320;
	public int itemSpacing = 250;
	public float maxScale = 1.5f;
	public float[] scales;
	public float[] offsets;
	public OrthographicCamera camera;
	public SelectionListener listener;

	private float dragStartOffset;

	private float dragStartX;
	float fromOffset;

	float toOffset;

	private TemporalAction snapTween;
	private boolean dragging;
	/**
	 * True while no drag or snap is running; only then does a release act as a tap.
	 */
	public boolean idle;

	public ScrollSelector(final int itemCount) {
		this.itemCount = itemCount;
		velocity = 0;
		offset = 0;
		selectedIndex = 0;
		fromOffset = 0;
		toOffset = 0;
		dragging = false;
		idle = true;
		scales = new float[itemCount];
		offsets = new float[itemCount];
		snapTween = new ScrollTween(this, Interpolation.fade);
		// Finishing the tween up front makes the first act complete it at once, leaving offset at
		// 0 and idle true.
		snapTween.finish();
	}

	private void selectIndex(final int index) {
		selectedIndex = index;
		idle = false;
		// Item i is centred at offset -i*itemSpacing, so with spacing 250 item 2 sits at -500.
		toOffset = -selectedIndex * itemSpacing;
		fromOffset = offset;
		snapTween.restart();
	}

	public final void act(final float delta) {
		snapTween.act(delta);
		float currentX = offset;
		for (int i = 0; i < itemCount; i++) {
			offsets[i] = currentX;
			// Scale falls linearly with distance from centre: 1.5 at 0, 1.0 at 160 units and 0 at
			// 480 units, and it goes negative beyond that.
			scales[i] = maxScale - Math.abs(currentX) / fadeWidth;
			currentX += 250;
		}
	}

	@Override
	public final boolean touchDragged(final int screenX, final int screenY,
			final int pointer) {
		camera
				.unproject(Resources.TEMP_VECTOR.set(screenX, screenY, 0));
		final float x = Resources.TEMP_VECTOR.x;
		final float y = Resources.TEMP_VECTOR.y;
		// A drag begins only after moving more than 20 units from the touchDown point; resetting
		// dragStartX then stops offset from jumping by those units.
		if (idle && Math.abs(dragStartX - x) > 20) {
			dragging = true;
			idle = false;
			dragStartX = x;
		}
		if (dragging) {
			// Content moves 1.2 times as far as the finger.
			offset = dragStartOffset + (x - dragStartX) * 1.2f;
		}
		return true;
	}

	@Override
	public final boolean touchDown(final int screenX, final int screenY,
			final int pointer, final int button) {
		camera
				.unproject(Resources.TEMP_VECTOR.set(screenX, screenY, 0));
		final float x = Resources.TEMP_VECTOR.x;
		final float y = Resources.TEMP_VECTOR.y;
		dragStartX = x;
		dragStartOffset = offset;
		return true;
	}

	@Override
	public final boolean touchUp(final int screenX, final int screenY,
			final int pointer, final int button) {
		camera
				.unproject(Resources.TEMP_VECTOR.set(screenX, screenY, 0));
		final float x = Resources.TEMP_VECTOR.x;
		final float y = Resources.TEMP_VECTOR.y;
		dragging = false;
		if (idle) {
			// A release within 100 units of the camera origin (x²+y² < 10000) counts as a tap on
			// the centre; a release further out steps one item only when x is beyond ±120, clamped
			// at both ends.
			if (x * x + y * y < 10000) {
				if (listener != null) {
					final SelectionListener selectionListener = listener;
					final int index = selectedIndex;
				}
			} else {
				if (x > 120) {
					if (selectedIndex < itemCount - 1) {
						selectIndex(selectedIndex + 1);
					}
				} else if (x < -120) {
					if (selectedIndex > 0)
						selectIndex(selectedIndex - 1);
				}
			}
		} else {
			// Rounds to the nearest item. With spacing 250 and offset -380, (-380-125)/250 =
			// -2.02, which truncates to -2 and negates to index 2; a positive offset yields 0
			// through the clamp.
			selectedIndex = -(int) ((offset - itemSpacing / 2) / itemSpacing);
			if (selectedIndex < 0) {
				selectedIndex = 0;
			} else if (selectedIndex >= itemCount) {
				selectedIndex = itemCount - 1;
			}
			
			toOffset = -selectedIndex * itemSpacing;
			fromOffset = offset;
			snapTween.restart();
		}
		return true;
	}
}

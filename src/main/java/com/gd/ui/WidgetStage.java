/*
 * Input processor that unprojects screen touches through its camera and forwards them to its
 * Widget children in list order; act advances every child. touchDown stops at the first child that
 * claims the touch, and touchUp stops at the first that reports a release. touchDragged reaches
 * every child and never consumes the event, and inputEnabled gates all three handlers.
 */
package com.gd.ui;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.Array;

public class WidgetStage extends InputAdapter {

	public Array children;
	public OrthographicCamera camera;
	public boolean inputEnabled;

	public WidgetStage(final OrthographicCamera camera, final int maxChildren) {
		this.camera = camera;
		// Children are stored untyped and cast to Widget on each access; maxChildren is only the
		// initial capacity.
		children = new Array(maxChildren);
		inputEnabled = true;
	}

	public final void act(final float delta) {
		for (int i = 0; i < children.size; i++)
			((Widget) children.get(i)).act(delta);
	}

	@Override
	public final boolean touchDragged(final int x, final int y, final int pointer) {
		if (inputEnabled) {
			camera
					.unproject(Resources.TEMP_VECTOR.set(x, y, 0));
			for (int i = 0; i < children.size; i++)
				((Widget) children.get(i))
						.touchDragged(Resources.TEMP_VECTOR.x,
								Resources.TEMP_VECTOR.y);
		}
		return false;
	}

	@Override
	public final boolean touchUp(final int x, final int y, final int pointer,
			final int button) {
		if (inputEnabled) {
			// No unprojection is needed because widgets release based on their own pressed state,
			// not on the release point.
			for (int i = 0; i < children.size; i++)
				if (((Widget) children.get(i)).touchUp())
					return true;
		}
		return false;
	}

	@Override
	public final boolean touchDown(final int x, final int y, final int pointer,
			final int button) {
		if (!inputEnabled)
			return false;
		camera
				.unproject(Resources.TEMP_VECTOR.set(x, y, 0));
		for (int i = 0; i < children.size; i++)
			if (((Widget) children.get(i)).touchDown(Resources.TEMP_VECTOR.x,
					Resources.TEMP_VECTOR.y))
				return true;
		return false;
	}

	/**
	 * ids are indices into children, and every child is made untouchable first. For example,
	 * setTouchableChildren(0, 2) leaves only the first and third touchable; an index at or past
	 * size makes Array.get throw.
	 */
	public final void setTouchableChildren(final int... ids) {
		for (int i = 0; i < children.size; i++)
			((Widget) children.get(i)).touchable = false;
		for (int i : ids)
			((Widget) children.get(i)).touchable = true;
	}

	public final void enableAll() {
		for (int i = 0; i < children.size; i++)
			((Widget) children.get(i)).touchable = true;
	}

	@Override
	public boolean keyDown(int keycode) {
		// swallow the back key
		if (keycode == 4) {
			return true;
		}
		// Other keys fall through to InputAdapter, which returns false so later processors still
		// see them.
		return super.keyDown(keycode);
	}
}

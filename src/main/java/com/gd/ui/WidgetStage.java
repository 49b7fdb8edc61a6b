package com.gd.ui;

public class WidgetStage extends com.badlogic.gdx.InputAdapter {

	public com.badlogic.gdx.utils.Array children;
	public com.badlogic.gdx.graphics.i camera;
	public boolean inputEnabled;

	public WidgetStage(final com.badlogic.gdx.graphics.i camera, final int maxChildren) {
		this.camera = camera;
		children = new com.badlogic.gdx.utils.Array(maxChildren);
		inputEnabled = true;
	}

	public final void act(final float delta) {
		for (int i = 0; i < children.b; i++)
			((Widget) children.a(i)).act(delta);
	}

	@Override
	public final boolean a(final int x, final int y, final int pointer) {
		if (inputEnabled) {
			camera
					.a(Resources.TEMP_VECTOR.a(x, y, 0));
			for (int i = 0; i < children.b; i++)
				((Widget) children.a(i))
						.touchDragged(Resources.TEMP_VECTOR.a,
								Resources.TEMP_VECTOR.b);
		}
		return false;
	}

	@Override
	public final boolean b(final int x, final int y, final int pointer,
			final int button) {
		if (inputEnabled) {
			for (int i = 0; i < children.b; i++)
				if (((Widget) children.a(i)).touchUp())
					return true;
		}
		return false;
	}

	@Override
	public final boolean a(final int x, final int y, final int pointer,
			final int button) {
		if (!inputEnabled)
			return false;
		camera
				.a(Resources.TEMP_VECTOR.a(x, y, 0));
		for (int i = 0; i < children.b; i++)
			if (((Widget) children.a(i)).touchDown(Resources.TEMP_VECTOR.a,
					Resources.TEMP_VECTOR.b))
				return true;
		return false;
	}

	public final void setTouchableChildren(final int... ids) {
		for (int i = 0; i < children.b; i++)
			((Widget) children.a(i)).touchable = false;
		for (int i : ids)
			((Widget) children.a(i)).touchable = true;
	}

	public final void enableAll() {
		for (int i = 0; i < children.b; i++)
			((Widget) children.a(i)).touchable = true;
	}

	@Override
	public boolean a(int keycode) {
		// swallow the back key
		if (keycode == 4) {
			return true;
		}
		return super.a(keycode);
	}
}

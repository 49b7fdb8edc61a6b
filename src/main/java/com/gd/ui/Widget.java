/*
 * Base for touch-driven UI elements: it holds position, size and button flags, leaves act and the
 * touch handlers to subclasses, and gives a centre-based hit test.
 */
package com.gd.ui;

public abstract class Widget {

	public float x;
	public float y;
	public float width;
	public float height;

	public float prefWidth, prefHeight;

	public byte mode = 0;

	public boolean atTarget = false;

	protected ButtonListener listener;
	protected boolean checked = false;
	protected boolean pressed = false;
	protected boolean visible = true;
	protected boolean touchable = true;

	public final boolean isChecked() {
		return checked;
	}

	public abstract void act(float delta);

	public abstract boolean touchDown(float x, float y);

	public abstract boolean touchUp();

	public abstract boolean touchDragged(float x, float y);

	public final void setChecked(final boolean checked) {
		this.checked = checked;
	}

	public final boolean isVisible() {
		return visible;
	}

	public final boolean isTouchable() {
		return touchable;
	}

	public final boolean hit(float x, float y) {
		// x and y mark the widget's centre, so the point is shifted to the box's lower-left
		// corner; e.g. x=100, width=40 accepts 80 up to but not including 120.
		x -= this.x - this.width / 2;
		y -= this.y - this.height / 2;
		return x >= 0 && x < this.width && y >= 0 && y < this.height;
	}

	@Override
	public String toString() {
		return " x:" + x + " y:" + y + " w:" + width + " h:" + height;
	}
}

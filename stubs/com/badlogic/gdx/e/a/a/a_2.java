// Stand-in for libGDX's TemporalAction (ProGuard name a_2): runs over a duration, calling c() at the
// start, b(percent) each step and d() at the end.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.math.b;

public abstract class a_2 {
	private final float duration;
	private float time;
	private b interpolation;
	private boolean reverse, began, complete;

	public a_2(float duration) {
		this.duration = duration;
	}

	public a_2(float duration, b interpolation) {
		this.duration = duration;
		this.interpolation = interpolation;
	}

	/** act: returns true once complete */
	public boolean a(float delta) {
		if (complete)
			return true;
		if (!began) {
			c();
			began = true;
		}
		time += delta;
		complete = time >= duration;
		float percent = complete ? 1 : time / duration;
		if (interpolation != null)
			percent = interpolation.a(percent);
		b(reverse ? 1 - percent : percent);
		if (complete)
			d();
		return complete;
	}

	/** begin */
	protected void c() {
	}

	/** update */
	protected abstract void b(float percent);

	/** end */
	protected void d() {
	}

	/** restart */
	public void a() {
		time = 0;
		began = false;
		complete = false;
	}

	/** reset */
	public void b() {
		a();
		reverse = false;
		interpolation = null;
	}

	/** finish */
	public void e() {
		time = duration;
	}

	/** setReverse */
	public void a(boolean reverse) {
		this.reverse = reverse;
	}

	/** setInterpolation */
	public void a(b interpolation) {
		this.interpolation = interpolation;
	}
}

// Stand-in for libGDX's SpriteBatch (ProGuard name j): there is no GL, so it draws nothing, but keeps
// libGDX's rules: drawing only between begin (a()) and end (b()), never a missing texture or region.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.utils.Disposable;

public final class j implements Disposable {
	public boolean drawing;
	public boolean blending = true;
	public float alpha = 1;
	public float[] projection;

	/** begin */
	public void a() {
		if (drawing)
			throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		drawing = true;
	}

	/** end */
	public void b() {
		if (!drawing)
			throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		drawing = false;
	}

	/** disableBlending */
	public void c() {
		blending = false;
	}

	/** enableBlending */
	public void d() {
		blending = true;
	}

	/** setColor(1, 1, 1, alpha) */
	public void a(float alpha) {
		this.alpha = alpha;
	}

	/** setProjectionMatrix */
	public void a(float[] projection) {
		this.projection = projection;
	}

	/** draw the texture over the whole screen */
	public void a(o texture) {
		draw(texture);
	}

	public void a(o texture, float x, float y) {
		draw(texture);
	}

	public void a(r region, float x, float y) {
		draw(region.g());
	}

	public void draw(r region, float x, float y, float width, float height) {
		draw(region.g());
	}

	void draw(o texture) {
		if (!drawing)
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		if (texture == null)
			throw new NullPointerException("texture");
	}

	public void dispose() {
	}
}

// Stand-in for libGDX's SpriteBatch: there is no GL, so it draws nothing, but keeps
// libGDX's rules: drawing only between begin and end, never a missing texture or region.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

public final class SpriteBatch implements Disposable {
	public boolean drawing;
	public boolean blending = true;
	public float alpha = 1;
	public float[] projection;

	public void begin() {
		if (drawing)
			throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		drawing = true;
	}

	public void end() {
		if (!drawing)
			throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		drawing = false;
	}

	public void disableBlending() {
		blending = false;
	}

	public void enableBlending() {
		blending = true;
	}

	/** there is no renderer: only the alpha is kept */
	public void setColor(float red, float green, float blue, float alpha) {
		this.alpha = alpha;
	}

	public void setProjectionMatrix(float[] projection) {
		this.projection = projection;
	}

	/** draw the texture over the whole screen */
	public void draw(Texture texture) {
		checkDrawing(texture);
	}

	public void draw(Texture texture, float x, float y) {
		checkDrawing(texture);
	}

	public void draw(TextureRegion region, float x, float y) {
		checkDrawing(region.getTexture());
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
		checkDrawing(region.getTexture());
	}

	void checkDrawing(Texture texture) {
		if (!drawing)
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		if (texture == null)
			throw new NullPointerException("texture");
	}

	/**
	 * Frees nothing; libGDX's dispose releases the batch's mesh and shader.
	 */
	public void dispose() {
	}
}

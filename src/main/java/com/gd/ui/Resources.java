package com.gd.ui;

import com.badlogic.gdx.math.ae;
import com.badlogic.gdx.utils.Disposable;

public final class Resources implements Disposable {
	public com.badlogic.gdx.graphics.g2d.j spriteBatch;
	public com.badlogic.gdx.a.f renderer;
	public com.badlogic.gdx.graphics.i camera;
	public static final ae TEMP_VECTOR = new ae();

	public Resources() {
		spriteBatch = new com.badlogic.gdx.graphics.g2d.j();
		renderer = new com.badlogic.gdx.a.f();
		camera = new com.badlogic.gdx.graphics.i((byte) 0);
	}

	@Override
	public final void dispose() {
		spriteBatch.dispose();
		renderer.dispose();
	}

}

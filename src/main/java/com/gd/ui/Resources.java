package com.gd.ui;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Disposable;

public final class Resources implements Disposable {
	public com.badlogic.gdx.graphics.g2d.SpriteBatch spriteBatch;
	public com.badlogic.gdx.assets.AssetManager renderer;
	public com.badlogic.gdx.graphics.OrthographicCamera camera;
	public static final Vector3 TEMP_VECTOR = new Vector3();

	public Resources() {
		spriteBatch = new com.badlogic.gdx.graphics.g2d.SpriteBatch();
		renderer = new com.badlogic.gdx.assets.AssetManager();
		camera = new com.badlogic.gdx.graphics.OrthographicCamera();
	}

	@Override
	public final void dispose() {
		spriteBatch.dispose();
		renderer.dispose();
	}

}

/*
 * Bundles one SpriteBatch, AssetManager and OrthographicCamera for shared use by the UI, and
 * releases the batch and assets together.
 */
package com.gd.ui;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class Resources implements Disposable {
	public SpriteBatch spriteBatch;
	public AssetManager assets;
	public OrthographicCamera camera;
	/**
	 * Shared scratch vector for unprojecting touches; each caller sets it, unprojects, then reads
	 * x and y at once.
	 */
	public static final Vector3 TEMP_VECTOR = new Vector3();

	public Resources() {
		spriteBatch = new SpriteBatch();
		assets = new AssetManager();
		camera = new OrthographicCamera();
	}

	@Override
	public final void dispose() {
		spriteBatch.dispose();
		assets.dispose();
	}

}

// Stand-in for libGDX's AssetManager: queues assets, loads them through Gdx.files.internal, hands them out.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Logger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AssetManager implements Disposable {
	private final Map<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final Map<String, Object> assets = new HashMap<String, Object>();
	private final Logger logger = new Logger();

	/**
	 * Unlike libGDX, loading a name that is already loaded counts no extra reference, so a single
	 * unload here removes it however often it was loaded.
	 */
	public void load(String fileName, Class<?> type) {
		if (!assets.containsKey(fileName))
			queue.put(fileName, type);
	}

	public void finishLoading() {
		for (Map.Entry<String, Class<?>> entry : queue.entrySet())
			assets.put(entry.getKey(), loadAsset(entry.getKey(), entry.getValue()));
		queue.clear();
	}

	public Object get(String fileName) {
		Object asset = assets.get(fileName);
		if (asset == null)
			throw new RuntimeException("Asset not loaded: " + fileName);
		return asset;
	}

	public <T> T get(String fileName, Class<T> type) {
		return type.cast(get(fileName));
	}

	public String getAssetFileName(Object asset) {
		for (Map.Entry<String, Object> entry : assets.entrySet())
			if (entry.getValue() == asset)
				return entry.getKey();
		return null;
	}

	public void unload(String fileName) {
		if (assets.remove(fileName) == null)
			throw new RuntimeException("Asset not loaded: " + fileName);
	}

	public Logger getLogger() {
		return logger;
	}

	/**
	 * Only forgets the assets, while libGDX's dispose also disposes each loaded asset.
	 */
	public void dispose() {
		queue.clear();
		assets.clear();
	}

	private static Object loadAsset(String fileName, Class<?> type) {
		if (type == Texture.class)
			return new Texture(fileName);
		if (type == TextureAtlas.class)
			return new TextureAtlas(fileName);
		if (type == BitmapFont.class)
			return new BitmapFont(fileName);
		if (type == Sound.class)
			return new Sound(fileName);
		if (type == Music.class)
			return new Music(fileName);
		throw new RuntimeException("No loader for type: " + type.getName());
	}
}

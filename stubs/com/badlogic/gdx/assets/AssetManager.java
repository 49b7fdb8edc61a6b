// Stand-in for libGDX's AssetManager: queues assets, loads them through Gdx.files.internal, hands them out.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Logger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AssetManager implements Disposable {
	private final Map<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final Map<String, Object> assets = new HashMap<String, Object>();
	private final Logger logger = new Logger();

	/** load */
	public void b(String fileName, Class<?> type) {
		if (!assets.containsKey(fileName))
			queue.put(fileName, type);
	}

	/** finishLoading */
	public void a() {
		for (Map.Entry<String, Class<?>> entry : queue.entrySet())
			assets.put(entry.getKey(), load(entry.getKey(), entry.getValue()));
		queue.clear();
	}

	/** get */
	public Object a(String fileName) {
		Object asset = assets.get(fileName);
		if (asset == null)
			throw new RuntimeException("Asset not loaded: " + fileName);
		return asset;
	}

	/** get */
	public <T> T a(String fileName, Class<T> type) {
		return type.cast(a(fileName));
	}

	/** getAssetFileName */
	public String a(Object asset) {
		for (Map.Entry<String, Object> entry : assets.entrySet())
			if (entry.getValue() == asset)
				return entry.getKey();
		return null;
	}

	/** unload */
	public void b(String fileName) {
		if (assets.remove(fileName) == null)
			throw new RuntimeException("Asset not loaded: " + fileName);
	}

	/** getLogger */
	public Logger b() {
		return logger;
	}

	public void dispose() {
		queue.clear();
		assets.clear();
	}

	private static Object load(String fileName, Class<?> type) {
		if (type == o.class)
			return new o(fileName);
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

// Stand-in for libGDX's Logger (AssetManager.b() returns it): a() sets the level.
package com.badlogic.gdx.utils;

public final class Logger {
	public int level;

	public void a(int level) {
		this.level = level;
	}
}

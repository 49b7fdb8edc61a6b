// Stand-in for libGDX's Logger (AssetManager.getLogger() returns it): it only keeps its level.
package com.badlogic.gdx.utils;

public final class Logger {
	public int level;

	public void setLevel(int level) {
		this.level = level;
	}
}

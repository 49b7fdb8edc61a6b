// Stand-in for libGDX's Gdx: the static handles to the running host, set by AndroidApplication.initialize.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public final class Gdx {
	public static Application app;
	public static Input input;
	public static Files files;
	public static Graphics graphics;
	public static GL20 gl;
}

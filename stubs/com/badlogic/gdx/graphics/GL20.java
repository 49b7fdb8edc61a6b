// Stand-in for libGDX's GL interface (Gdx.g): there is no GL surface, so clearing does nothing.
package com.badlogic.gdx.graphics;

public final class GL20 {
	public static final int GL_COLOR_BUFFER_BIT = 16384;

	public void glClear(int mask) {
	}
}

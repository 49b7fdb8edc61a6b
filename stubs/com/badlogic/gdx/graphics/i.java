// Stand-in for libGDX's OrthographicCamera (ProGuard name i): the 800x480 world centred on (0,0), y up.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public final class i {
	/** the combined projection matrix: 800x480 world units onto the screen */
	public final float[] f = new float[16];

	public i(byte unused) {
		f[0] = 2f / 800;
		f[5] = 2f / 480;
		f[10] = -1;
		f[15] = 1;
	}

	/** unproject: view pixels (y down) into world coordinates */
	public void a(Vector3 v) {
		v.a(v.a * 800 / Gdx.graphics.getWidth() - 400, 240 - v.b * 480 / Gdx.graphics.getHeight(), v.c);
	}
}

// Stand-in for libGDX's OrthographicCamera: the 800x480 world centred on (0,0), y up.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public final class OrthographicCamera {
	/** the combined projection matrix: 800x480 world units onto the screen */
	public final float[] combined = new float[16];

	public OrthographicCamera() {
		combined[0] = 2f / 800;
		combined[5] = 2f / 480;
		combined[10] = -1;
		combined[15] = 1;
	}

	/** view pixels (y down) into world coordinates */
	public void unproject(Vector3 v) {
		v.set(v.x * 800 / Gdx.graphics.getWidth() - 400, 240 - v.y * 480 / Gdx.graphics.getHeight(), v.z);
	}
}

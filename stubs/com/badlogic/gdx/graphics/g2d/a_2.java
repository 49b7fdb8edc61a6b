// Stand-in for libGDX's Animation (ProGuard name a_2): frames of 1/12 s, looping.
package com.badlogic.gdx.graphics.g2d;

public final class a_2 {
	private static final float FRAME_DURATION = 1f / 12;
	private final r[] frames;

	public a_2(r[] frames) {
		this.frames = frames;
	}

	/** getKeyFrame, looping */
	public r a(float stateTime) {
		return frames[(int) (stateTime / FRAME_DURATION) % frames.length];
	}
}

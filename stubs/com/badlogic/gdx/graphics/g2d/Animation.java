// Stand-in for libGDX's Animation: frames of 1/12 s, looping.
package com.badlogic.gdx.graphics.g2d;

public final class Animation {
	private static final float FRAME_DURATION = 1f / 12;
	private final TextureRegion[] frames;

	public Animation(TextureRegion[] frames) {
		this.frames = frames;
	}

	/** looping */
	public TextureRegion getKeyFrame(float stateTime) {
		// Always loops, unlike libGDX's default play mode, which holds the last frame.
		return frames[(int) (stateTime / FRAME_DURATION) % frames.length];
	}
}

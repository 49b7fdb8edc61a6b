// Stand-in for libGDX's Music: there is no sound device, so it loads its file and keeps only its play state.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.Gdx;

public final class Music {
	public boolean playing;
	public boolean looping;

	public Music(String fileName) {
		try {
			Gdx.files.internal(fileName).read().close();
		} catch (Exception e) {
			throw new RuntimeException("Couldn't load music: " + fileName, e);
		}
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public void play() {
		playing = true;
	}

	public void pause() {
		playing = false;
	}

	public void stop() {
		playing = false;
	}
}

// Stand-in for libGDX's Sound: there is no sound device, so it loads its file and keeps only its play state.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.Gdx;

public final class Sound {
	public boolean playing;

	public Sound(String fileName) {
		try {
			Gdx.files.internal(fileName).read().close();
		} catch (Exception e) {
			throw new RuntimeException("Couldn't load sound: " + fileName, e);
		}
	}

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}
}

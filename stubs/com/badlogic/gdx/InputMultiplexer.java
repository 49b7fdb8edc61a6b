// Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one handles it.
package com.badlogic.gdx;

public final class InputMultiplexer implements InputProcessor {
	private final InputProcessor[] processors;

	public InputMultiplexer(InputProcessor... processors) {
		// Keeps the caller's array, unlike libGDX, which copies the processors into its own list.
		this.processors = processors;
	}

	public boolean keyDown(int keycode) {
		for (InputProcessor p : processors)
			if (p.keyDown(keycode))
				return true;
		return false;
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		for (InputProcessor p : processors)
			if (p.touchDragged(screenX, screenY, pointer))
				return true;
		return false;
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		for (InputProcessor p : processors)
			if (p.touchDown(screenX, screenY, pointer, button))
				return true;
		return false;
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		for (InputProcessor p : processors)
			if (p.touchUp(screenX, screenY, pointer, button))
				return true;
		return false;
	}
}

// Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one handles it.
package com.badlogic.gdx;

public final class InputMultiplexer implements s {
	private final s[] processors;

	public InputMultiplexer(s... processors) {
		this.processors = processors;
	}

	public boolean a(int keycode) {
		for (s p : processors)
			if (p.a(keycode))
				return true;
		return false;
	}

	public boolean a(int screenX, int screenY, int pointer) {
		for (s p : processors)
			if (p.a(screenX, screenY, pointer))
				return true;
		return false;
	}

	public boolean a(int screenX, int screenY, int pointer, int button) {
		for (s p : processors)
			if (p.a(screenX, screenY, pointer, button))
				return true;
		return false;
	}

	public boolean b(int screenX, int screenY, int pointer, int button) {
		for (s p : processors)
			if (p.b(screenX, screenY, pointer, button))
				return true;
		return false;
	}
}

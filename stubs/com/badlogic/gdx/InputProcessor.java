// Stand-in for libGDX's InputProcessor.
package com.badlogic.gdx;

/**
 * Lacks libGDX's keyUp and keyTyped methods, among others.
 */
public interface InputProcessor {
	boolean keyDown(int keycode);

	boolean touchDragged(int screenX, int screenY, int pointer);

	boolean touchDown(int screenX, int screenY, int pointer, int button);

	boolean touchUp(int screenX, int screenY, int pointer, int button);
}

// Stand-in for libGDX's InputProcessor (ProGuard name s).
package com.badlogic.gdx;

public interface s {
	/** keyDown */
	boolean a(int keycode);

	/** touchDragged */
	boolean a(int screenX, int screenY, int pointer);

	/** touchDown */
	boolean a(int screenX, int screenY, int pointer, int button);

	/** touchUp */
	boolean b(int screenX, int screenY, int pointer, int button);
}

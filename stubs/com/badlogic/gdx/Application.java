// Stand-in for libGDX's Application: what the game asks of the host (AndroidApplication).
package com.badlogic.gdx;

/**
 * Far fewer methods than libGDX's Application.
 */
public interface Application {
	void exit();

	void debug(String tag, String message);
}

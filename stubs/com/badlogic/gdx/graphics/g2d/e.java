// Stand-in for libGDX's BitmapFont.HAlignment (ProGuard name e).
package com.badlogic.gdx.graphics.g2d;

public enum e {
	LEFT
}

// Stand-in for libGDX's Screen (ProGuard name z): show() when set, a(delta) renders a frame.
package com.badlogic.gdx;

public interface z {
	void show();

	void a(float delta);
}

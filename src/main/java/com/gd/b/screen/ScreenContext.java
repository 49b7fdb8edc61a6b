package com.gd.b.screen;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.i;

public interface ScreenContext {
	public j getBatch();
	public i getCamera();
};

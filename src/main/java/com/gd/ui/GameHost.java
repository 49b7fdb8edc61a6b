package com.gd.ui;

import com.badlogic.gdx.z;

public interface GameHost {
	public Resources getResources();

	public void setScreen(z screen);

	public com.badlogic.gdx.graphics.g2d.j getBatch();

	public com.badlogic.gdx.graphics.i getCamera();
}

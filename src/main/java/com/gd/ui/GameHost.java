package com.gd.ui;

import com.badlogic.gdx.Screen;

public interface GameHost {
	public Resources getResources();

	public void setScreen(Screen screen);

	public com.badlogic.gdx.graphics.g2d.SpriteBatch getBatch();

	public com.badlogic.gdx.graphics.OrthographicCamera getCamera();
}

/*
 * Handles release of the sound toggle added third in GameController: it flips sound, logs, plays
 * sound 2 and returns true.
 */
package com.gd.level;

import com.badlogic.gdx.Gdx;
import com.gd.core.GameScreen;
import com.gd.ui.NoOpButtonListener;

final class SoundButtonListener extends NoOpButtonListener
{
	final GameController owner;

	SoundButtonListener(GameController controller)
	{
		this.owner = controller;
	}

	@Override
	public final boolean canRelease()
	{
		((GameScreen)this.owner.game.game).toggleSound();
		Gdx.app.debug("button music", "press");
		((GameScreen)this.owner.game.game).playSound(2);

		return true;
	}
}

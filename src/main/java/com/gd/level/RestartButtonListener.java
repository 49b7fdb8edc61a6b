/*
 * Restarts the owner's level when the restart button is released, then plays sound 2 and accepts
 * the release.
 */
package com.gd.level;

import com.gd.core.GameScreen;
import com.gd.ui.NoOpButtonListener;

final class RestartButtonListener extends NoOpButtonListener
{
	final GameController owner;

	RestartButtonListener(GameController controller)
	{
		this.owner = controller;
	}

	@Override
	public final boolean canRelease()
	{
		this.owner.restartLevel();
		((GameScreen)this.owner.game.game).playSound(2);

		return true;
	}
}

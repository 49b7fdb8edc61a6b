/*
 * Handles the exit button's release by showing panel 0 of the owner's game and playing sound 2,
 * then accepting the release.
 */
package com.gd.level;

import com.gd.core.GameScreen;
import com.gd.ui.NoOpButtonListener;

final class ExitButtonListener extends NoOpButtonListener
{
	final GameController owner;

	ExitButtonListener(GameController controller)
	{
		this.owner = controller;
	}

	@Override
	public final boolean canRelease()
	{
		this.owner.game.showPanel(0);
		((GameScreen)this.owner.game.game).playSound(2);
		return true;
	}
}

/*
 * Fades GameController.fadeAlpha from 1 to 0 over 0.8 seconds after restartLevel rewinds it.
 * GameController acts it only in state 6, and its end switches to state 0 and re-enables UI input.
 */
package com.gd.level;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

final class IntroAction extends TemporalAction
{
	final GameController owner;

	IntroAction(GameController controller, Interpolation interpolation)
	{
		super(0.8F, interpolation);
		this.owner = controller;
	}

	@Override
	protected final void update(float percent)
	{
		this.owner.fadeAlpha = (1.0F - percent);
	}

	@Override
	protected final void begin()
	{
		this.owner.fadeAlpha = 1.0F;
		super.begin();
	}

	@Override
	protected final void end()
	{
		this.owner.state = 0;
		this.owner.ui.inputEnabled = true;
	}
}

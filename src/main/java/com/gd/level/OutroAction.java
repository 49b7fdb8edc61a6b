/*
 * Runs GameController.transition from 0 to 1 over 0.4 seconds each time RoleHandler resets it. It
 * then sets the value back to -1 and empties the removed cell list.
 */
package com.gd.level;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

final class OutroAction extends TemporalAction
{
	final GameController owner;

	OutroAction(GameController controller)
	{
		super(0.4F);
		this.owner = controller;
	}

	@Override
	protected final void update(float percent)
	{
		this.owner.transition = percent;
	}

	@Override
	protected final void begin()
	{
		this.owner.transition = 0.0F;
		super.begin();
	}

	@Override
	protected final void end()
	{
		this.owner.transition = -1.0F;
		this.owner.removed.clear();
		super.end();
	}
}

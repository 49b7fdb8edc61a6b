/*
 * With moves left, a place-button press stores the button's position as a pressed touch and sets
 * state 2; otherwise it plays sound 5 and triggers the tracker.
 */
package com.gd.level;

import com.gd.core.GameScreen;
import com.gd.ui.NoOpButtonListener;
import com.gd.ui.ToggleButton;
import com.gd.ui.Widget;

final class PlaceButtonListener extends NoOpButtonListener
{
	final GameController owner;

	PlaceButtonListener(GameController controller)
	{
		this.owner = controller;
	}

	@Override
	public final boolean canPress(Object source)
	{
		// The move count is static, so every controller shares it.
		if (GameController.movesLeft > 0) {
			Widget button = (ToggleButton)source;
			this.owner.selection.pressed = true;
			this.owner.selection.touchX = button.x;
			this.owner.selection.touchY = button.y;
			this.owner.state = 2;
			// Only child 0 stays touchable while in state 2.
			this.owner.ui.setTouchableChildren(new int[] { 0 });
			((GameScreen)this.owner.game.game).playSound(2);
		} else {
			((GameScreen)this.owner.game.game).playSound(5);
			((GameScreen)this.owner.game.game).tracker.trigger((byte)1);
		}
		return true;
	}
}

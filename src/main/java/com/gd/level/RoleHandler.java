/*
 * Reacts to Role events for GameController. Event 1 fires when a walk ends: a role that reached a
 * block turns off further taps through levelReady. Otherwise, a role reaching a placed item
 * consumes the first matching one, pauses, records the cell, and triggers OutroAction and
 * animation 0. Event 2 fires after the escape animation and restarts the level.
 */
package com.gd.level;

import com.badlogic.gdx.math.Vector2;

final class RoleHandler
	implements RoleListener
{
	final GameController owner;

	RoleHandler(GameController controller)
	{
		this.owner = controller;
	}

	@Override
	public final void onRoleEvent(Role role, int event)
	{
            switch (event) {
            case 1:
                    if (role.moveResult == 2) {
                            this.owner.levelReady = false;
                            return;
                    }
                    for (int i = 0; i < this.owner.placed.size; i++) {
                        if ((role.nextCol == ((Vector2)this.owner.placed.get(i)).x) && (role.nextRow == ((Vector2)this.owner.placed.get(i)).y)) {
                            role.pause();
                            this.owner.placed.removeIndex(i);
                            // Rewinding the outro makes it play again for this removal.
                            this.owner.outroAction.reset();
                            this.owner.removed.add(new Vector2(role.nextCol, role.nextRow));
                            role.playAnimation(0);
                            break;
                        }
                    }
                    return;
            case 2:
                    this.owner.state = 3;
                    this.owner.restartLevel();
                    return;
            default:
                    return;
            }
	}
}

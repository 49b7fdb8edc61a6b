package com.gd.level;

import com.badlogic.gdx.math.ad;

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
                    for (int i = 0; i < this.owner.placed.b; i++) {
                        if ((role.nextCol == ((ad)this.owner.placed.a(i)).d) && (role.nextRow == ((ad)this.owner.placed.a(i)).e)) {
                            role.pause();
                            this.owner.placed.b(i);
                            this.owner.outroAction.b();
                            this.owner.removed.a(new ad(role.nextCol, role.nextRow));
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

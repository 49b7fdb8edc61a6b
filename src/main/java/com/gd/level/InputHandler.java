/*
 * Turns input into GameController actions. In state 0 a tap maps to a board cell. A tap on a role,
 * block or placed item only plays a sound, while a tap on an empty cell marks it occupied and
 * starts a role turn, and every tap feeds tickSpawn. In state 2 a drag tracks the pointer, and the
 * release places an item on a free cell at the cost of a move. The back key opens panel 0.
 */
package com.gd.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.InputAdapter;
import com.gd.core.GameProgress;
import com.gd.core.GameScreen;
import com.gd.core.SaveData;

final class InputHandler extends InputAdapter
{
	final GameController owner;

	InputHandler(GameController controller)
	{
		this.owner = controller;
	}

	@Override
	public final boolean keyDown(int keyCode)
	{
		// 4 is libGDX's Keys.BACK; returning false leaves the event to other processors.
		if (keyCode == 4) {
			this.owner.game.showPanel(0);
		}

		return false;
	}

	@Override
	public final boolean touchDragged(int planeX, int planeY, int pointer)
	{
            if (this.owner.state != 2) {
                return false;
            }

            // Only updates the selection's world position; placement happens in touchUp.
            this.owner.game.playScreen.camera.unproject(GameController.touchVector.set(planeX, planeY, 0.0F));

            this.owner.selection.touchX=(GameController.touchVector.x);
            this.owner.selection.touchY=(GameController.touchVector.y);
            return false;
	}

	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		this.owner.game.playScreen.camera.unproject(GameController.touchVector.set(screenX, screenY, 0.0F));

		switch (this.owner.state) {
		default:
			break;
		case 0:
                    if (!this.owner.levelReady)
                            return false;

                    // The board is centred, so shifting by 400 and 240 and flipping y gives pixels
                    // from its top-left corner, at 48 per cell. Example: world (-300, 190) gives x
                    // 100 and y 50, so column 2, row 1.
                    float worldX = GameController.touchVector.x + 400;
                    float worldY = 480f - (GameController.touchVector.y + 240);
                    int targetX = (int)(worldX / 48F);
                    int targetY = (int)(worldY / 48F);

                    if ((targetY >= 10) || (targetX >= 15) || (targetY < 0) || (targetX < 0))
                    {
                            return false;
                    }

                    // Cells holding a role, block or placed item cannot be marked, but the tap
                    // still counts toward tickSpawn.
                    for (Role role : (Iterable<Role>) this.owner.roles) {
                        if ((targetX == role.col) && (role.row == targetY)) {
                            ((GameScreen)(this.owner.game.game)).playSound(3);
                            this.owner.tickSpawn();
                            return true;
                        }
                    }
                    for (int i = 0; i < this.owner.board.blocks.length; i++) {
                            if ((this.owner.board.blocks[i][0] == targetY) && (this.owner.board.blocks[i][1] == targetX)) {
                                ((GameScreen)this.owner.game.game).playSound(3);
                                this.owner.tickSpawn();
                                return true;
                            }
                    }

                    for (int i = 0; i < this.owner.placed.size; i++) {
                            if ((((Vector2)this.owner.placed.get(i)).x == targetX) && (((Vector2)this.owner.placed.get(i)).y == targetY)) {
                                ((GameScreen)this.owner.game.game).playSound(3);
                                this.owner.tickSpawn();
                                return true;
                            }
                    }

                    // Only a grid value of 0 can be marked, so a second tap on the same cell
                    // starts no turn.
                    if (this.owner.board.markOccupied(targetX, targetY)) {
                            this.owner.stepRoles(true);
                    }
                    ((GameScreen)this.owner.game.game).playSound(3);
                    this.owner.tickSpawn();
                    return true;
		// State 2 reaches the shared false return.
		case 2:
		}

		return false;
	}

	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
            boolean newState = false;
            // Debug shortcut: a release in the top-right corner shows the result in any state.
            if (GameScreen.debug) {
                this.owner.game.playScreen.camera.unproject(GameController.touchVector.set(screenX, screenY, 0.0F));
                if ((GameController.touchVector.x > 320.0F) && (GameController.touchVector.y > 190.0F)){
                    this.owner.showResult();
                    return true;
                }

            }
            if (this.owner.state != 2) {
                return newState;
            }
            this.owner.game.playScreen.camera.unproject(GameController.touchVector.set(screenX, screenY, 0.0F));

            float worldX = GameController.touchVector.x + 400;
            float worldY = 480f - (GameController.touchVector.y + 240);
            int targetX = (int)(worldX / 48F);
            int targetY = (int)(worldY / 48F);
            // The drag ends and the UI is re-enabled before the bounds check, so releasing off the
            // board cancels without spending a move.
            this.owner.selection.pressed = false;
            this.owner.state = 0;
            this.owner.ui.enableAll();
            if ((targetY >= 10) || (targetX >= 15) || (targetY < 0) || (targetX < 0))
            {
                    return false;
            }

            boolean placed = false;

            for (Role role : (Iterable<Role>) this.owner.roles) {
                if ((targetX == role.col) && (role.row == targetY)) {
                    return true;
                }
            }
            for (int i = 0; i < this.owner.board.blocks.length; i++) {
                    if ((this.owner.board.blocks[i][0] == targetY) && (this.owner.board.blocks[i][1] == targetX)) {
                        return true;
                    }

            }

            for (int i = 0; i < this.owner.placed.size; i++) {
                    if ((((Vector2)this.owner.placed.get(i)).x == targetX) && (((Vector2)this.owner.placed.get(i)).y == targetY)) {
                        return true;
                    }
            }

            // isFree reads walkability, so cells marked in state 0 or positive in the level grid
            // reject placement. Placing does not block the cell, so roles can still walk onto it.
            if (this.owner.board.isFree(targetX, targetY)) {
                this.owner.placed.add(new Vector2(targetX, targetY));
                placed = true;
            }

            if (placed)
            {
                // One placement costs a move, a life and a saved point.
                GameController.movesLeft -= 1;
                GameProgress.spendLife();
                SaveData.spendPoint();
                ((GameScreen)this.owner.game.game).playSound(4);
            }

            return true;
	}
}

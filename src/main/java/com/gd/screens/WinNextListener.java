/*
 * Win-panel next button handler: pressing plays sound 2, and the state change advances the shared
 * progress cursor. It then leaves the level, unless SaveData.purchased is false and cursor.y is 4
 * or more; in that case it sets the bonus to 1 and fires tracker event 0 instead.
 */
package com.gd.screens;


import com.gd.core.GameProgress;
import com.gd.core.SaveData;
import com.gd.level.GameController;
import com.gd.ui.NoOpButtonListener;

final class WinNextListener extends NoOpButtonListener {
    final WinPanel panel;
    
    WinNextListener(WinPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public boolean canPress(Object object) {
        GameController controller = ((GameScreen)panel.context).controller;
        ((com.gd.core.GameScreen)controller.game.game).playSound(2);

        return super.canPress(object);
    }
    
    @Override
    public boolean canChangeState(Object object) {
        GameProgress.advanceCursor(GameProgress.cursor);
        
        if (!SaveData.purchased) {
            if (GameProgress.cursor.y >= 4.0f) {
                SaveData.bonus = 1;
                ((com.gd.core.GameScreen)((GameScreen) panel.context).game).tracker.trigger((byte) 0);
                // This path returns before leaveLevel, so the level is not left here.
                return true;
            }
        }
        
        GameController controller = ((GameScreen)panel.context).controller;
        controller.leaveLevel();
        
        return true;
    }
}

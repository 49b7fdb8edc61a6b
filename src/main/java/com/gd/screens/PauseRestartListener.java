/*
 * Pause-panel button handler for the middle button: pressing plays sound 2, and the state change
 * fades to the help screen. The level screen's show keeps the level intact when the player returns
 * from there.
 */
package com.gd.screens;


import com.gd.level.GameController;
import com.gd.ui.NoOpButtonListener;

final class PauseRestartListener extends NoOpButtonListener {
    final PausePanel panel;
    
    PauseRestartListener(PausePanel panel) {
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
        ((GameScreen)panel.context).fadeTo(
                ((com.gd.core.GameScreen)((GameScreen)panel.context).game).helpScreen);
        
        return true;
    }
}

/*
 * Button listener that plays sound 0 on press and refreshes the game's tracker on a state change.
 * In both cases it then returns the base listener's answer.
 */
package com.gd.screens;


import com.gd.ui.NoOpButtonListener;

final class MoreGamesButtonListener extends NoOpButtonListener {
    final MainMenuScreen screen;
    
    MoreGamesButtonListener(MainMenuScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public boolean canPress(Object object) {
        ((com.gd.core.GameScreen)screen.game).playSound(0);
        return super.canPress(object);
    }
    
    @Override
    public boolean canChangeState(Object object) {
        ((com.gd.core.GameScreen)screen.game).refreshTracker();
        return super.canChangeState(object);
    }
}

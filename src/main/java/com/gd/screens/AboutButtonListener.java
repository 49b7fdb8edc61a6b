/*
 * Main-menu button handler that plays sound 0 when pressed and, on its state change, starts a fade
 * from the menu screen to the game's about screen.
 */
package com.gd.screens;


import com.gd.ui.NoOpButtonListener;

final class AboutButtonListener extends NoOpButtonListener {
    final MainMenuScreen screen;
    
    AboutButtonListener(MainMenuScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public boolean canPress(Object object) {
        ((com.gd.core.GameScreen)screen.game).playSound(0);
        return super.canPress(object);
    }
    
    @Override
    public boolean canChangeState(Object object) {
        screen.fadeTo(((com.gd.core.GameScreen)screen.game).aboutScreen);
        return super.canChangeState(object);
    }
}

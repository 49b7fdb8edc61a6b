package com.gd.screens;


import com.gd.ui.NoOpButtonListener;

/**
 * Main menu help button: plays sound 0 on press, then fades the menu to the help screen when its
 * state changes.
 */
final class HelpButtonListener extends NoOpButtonListener {
    final MainMenuScreen screen;
    
    HelpButtonListener(MainMenuScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public boolean canPress(Object object) {
        ((com.gd.core.GameScreen)screen.game).playSound(0);
        return super.canPress(object);
    }
    
    @Override
    public boolean canChangeState(Object object) {
        screen.fadeTo(((com.gd.core.GameScreen)screen.game).helpScreen);
        return super.canChangeState(object);
    }
}

/*
 * Button listener that plays sound 0 on press and toggles the game's sound on a state change.
 */
package com.gd.screens;


import com.gd.ui.NoOpButtonListener;

final class SoundButtonListener extends NoOpButtonListener {
    final MainMenuScreen screen;
    
    SoundButtonListener(MainMenuScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public boolean canPress(Object object) {
        ((com.gd.core.GameScreen)screen.game).playSound(0);
        return super.canPress(object);
    }
    
    @Override
    public boolean canChangeState(Object object) {
        ((com.gd.core.GameScreen)screen.game).toggleSound();
        // Unlike canPress, this always answers true and does not call the base listener.
        return true;
    }
}

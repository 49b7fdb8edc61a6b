package com.gd.screens;

import com.gd.core.GameApp;
import com.gd.ui.NoOpButtonListener;

final class SoundButtonListener extends NoOpButtonListener {
    final MainMenuScreen screen;
    
    SoundButtonListener(MainMenuScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public boolean canPress(Object object) {
        ((GameApp)screen.game).playSound(0);
        return super.canPress(object);
    }
    
    @Override
    public boolean canChangeState(Object object) {
        ((GameApp)screen.game).toggleSound();
        return true;
    }
}

package com.gd.screens;

import com.gd.core.GameApp;
import com.gd.ui.NoOpButtonListener;

final class StartButtonListener extends NoOpButtonListener {
    final MainMenuScreen screen;
    
    StartButtonListener(MainMenuScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public boolean canPress(Object object) {
        ((GameApp)screen.game).playSound(0);
        return super.canPress(object);
    }
    
    @Override
    public boolean canChangeState(Object object) {
        screen.fadeTo(((GameApp)screen.game).playLayer);
        return true;
    }
}

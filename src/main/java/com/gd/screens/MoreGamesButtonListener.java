package com.gd.screens;

import com.gd.core.GameApp;
import com.gd.ui.NoOpButtonListener;

final class MoreGamesButtonListener extends NoOpButtonListener {
    final MainMenuScreen screen;
    
    MoreGamesButtonListener(MainMenuScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public boolean canPress(Object object) {
        ((GameApp)screen.game).playSound(0);
        return super.canPress(object);
    }
    
    @Override
    public boolean canChangeState(Object object) {
        ((GameApp)screen.game).refreshTracker();
        return super.canChangeState(object);
    }
}

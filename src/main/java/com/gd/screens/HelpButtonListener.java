package com.gd.screens;

import com.gd.core.GameApp;
import com.gd.ui.NoOpButtonListener;

final class HelpButtonListener extends NoOpButtonListener {
    final MainMenuScreen screen;
    
    HelpButtonListener(MainMenuScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public boolean canPress(Object object) {
        ((GameApp)screen.game).playSound(0);
        return super.canPress(object);
    }
    
    @Override
    public boolean canChangeState(Object object) {
        screen.fadeTo(((GameApp)screen.game).aboutLayer);
        return super.canChangeState(object);
    }
}

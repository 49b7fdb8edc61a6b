package com.gd.screens;

import com.badlogic.gdx.graphics.i;

import com.gd.ui.WidgetStage;

final class MainMenuStage extends WidgetStage {
    final MainMenuScreen screen;
    
    MainMenuStage(MainMenuScreen screen, i camera) {
        super(camera, 5);
        
        this.screen = screen;
    }
    
    @Override
    public boolean a(int keycode) {
        // 4 is the Android back key
        if (keycode == 4) {
            ((com.gd.core.GameScreen)screen.game).handleBack();
        }
        return false;
    }
}

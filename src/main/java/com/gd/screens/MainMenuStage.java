/*
 * Menu stage that also forwards the back key to the game's back handling; it returns false, so the
 * key event is left unconsumed.
 */
package com.gd.screens;

import com.badlogic.gdx.graphics.OrthographicCamera;

import com.gd.ui.WidgetStage;

final class MainMenuStage extends WidgetStage {
    final MainMenuScreen screen;
    
    MainMenuStage(MainMenuScreen screen, OrthographicCamera camera) {
        super(camera, 5);
        
        this.screen = screen;
    }
    
    @Override
    public boolean keyDown(int keycode) {
        // 4 is the Android back key
        if (keycode == 4) {
            ((com.gd.core.GameScreen)screen.game).handleBack();
        }
        return false;
    }
}

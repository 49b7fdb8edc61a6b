/*
 * Back-key handler placed ahead of the pause stage in its input chain; on the back key it hides
 * the pause panel and consumes the event.
 */
package com.gd.screens;

import com.badlogic.gdx.InputAdapter;

final class PauseKeyListener extends InputAdapter {
    final PausePanel panel;
    
    PauseKeyListener(PausePanel panel) {
        this.panel = panel;
    }
    
    @Override
    public boolean keyDown(int keycode) {
        boolean result = false;
        // 4 is the Android back key
        if (keycode == 4) {
            panel.hide();
            result = true;
        }
        return result;
    }
}

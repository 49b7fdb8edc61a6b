/*
 * Button listener that hides the help panel on a state change, then always answers true.
 */
package com.gd.screens;

import com.gd.ui.NoOpButtonListener;

final class HelpBackListener extends NoOpButtonListener {
    final HelpPanel panel;
    
    HelpBackListener(HelpPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public boolean canChangeState(Object object) {
        panel.hide();
        return true;
    }
}

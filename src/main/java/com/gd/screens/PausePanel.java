/*
 * Pause overlay with three stacked buttons: resume, help and back to menu. Region entry i is the
 * image for stage child i, so both lists are built in the same order. While the panel fades, the
 * stage is ticked with the fade. Once the panel is shown, input goes first to the back-key
 * listener and then to the stage.
 */
package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import com.gd.ui.ToggleButton;
import com.gd.ui.WidgetStage;
import com.gd.b.screen.FadeOverlay;

public final class PausePanel extends FadeOverlay {
    TextureRegion background;
    TextureRegion header;
    
    private Array buttons;
    private ToggleButton resumeButtonAction;
    private ToggleButton helpButtonAction;
    private ToggleButton menuButtonAction;
    private WidgetStage stage;
    private InputMultiplexer inputMultiplexer;
    
    public PausePanel(GameScreen screen) {
        super(screen);
        
        TextureAtlas atlas = (TextureAtlas) ((GameScreen) context).getGame().getResources().assets.get("tex/subplay.atlas");
        
        background = atlas.findRegion("tex_pause_bg");
        header = atlas.findRegion("head_pause");
        
        TextureRegion menuButtonRegion = atlas.findRegion("btn_back2menu");
        TextureAtlas.AtlasRegion continueButtonRegion = atlas.findRegion("btn_continue");
        TextureAtlas.AtlasRegion helpButtonRegion = atlas.findRegion("btn_help");
        
        buttons = new Array(3);
        buttons.add(continueButtonRegion);
        buttons.add(helpButtonRegion);
        buttons.add(menuButtonRegion);
        
        // All three buttons use the menu button's size and stack downward from y -40 by one height
        // each; a height of 60 gives centers at -40, -100 and -160.
        float menuButtonWidth = menuButtonRegion.getRegionWidth();
        float menuButtonHeight = menuButtonRegion.getRegionHeight();
        float menuButtonX = 0;
        float menuButtonY = -40;
        resumeButtonAction = new ToggleButton(
                menuButtonX, menuButtonY,
                menuButtonWidth, menuButtonHeight,
                new PauseResumeListener(this),
                true);
        menuButtonX = 0;
        menuButtonY -= menuButtonHeight;
        // The middle button opens help through PauseRestartListener, which fades to the help
        // screen.
        helpButtonAction = new ToggleButton(
                menuButtonX, menuButtonY,
                menuButtonWidth, menuButtonHeight,
                new PauseRestartListener(this),
                true);
        menuButtonX = 0;
        menuButtonY -= menuButtonHeight;
        menuButtonAction = new ToggleButton(
                menuButtonX, menuButtonY,
                menuButtonWidth, menuButtonHeight,
                new PauseMenuListener(this),
                true);
        
        stage = new WidgetStage(camera, 3);
        stage.children.add(resumeButtonAction);
        stage.children.add(helpButtonAction);
        stage.children.add(menuButtonAction);
        // Listing the key listener first lets the back key hide the panel before the stage sees
        // it.
        inputMultiplexer = new InputMultiplexer(new PauseKeyListener(this), stage);
    }
    
    @Override
    public void updateFade(float delta) {
        stage.act(delta);
        super.updateFade(delta);
    }
    
    @Override
    public void onShown() {
        Gdx.input.setInputProcessor(inputMultiplexer);
    }
    
    @Override
    public void draw() {
        batch.begin();
        batch.setColor(1, 1, 1, alpha);
        
        float scale;
        float scaledWidth;
        float scaledHeight;
        float scaledX;
        float scaledY;

        scaledWidth = background.getRegionWidth();
        scaledHeight = background.getRegionHeight();
        // The background is centered on the origin; the header sits 96 in from its left edge, with
        // its bottom at y -10.
        scaledX = -scaledWidth / 2;
        scaledY = -scaledHeight / 2;
        batch.draw(background, scaledX, scaledY, scaledWidth, scaledHeight);
        
        batch.draw(header, -scaledWidth / 2 + 96, -10);
        
        // draw buttons
        Array buttons = stage.children;
        for(int i=0;i<buttons.size;++i) {
            ToggleButton button = (ToggleButton) buttons.get(i);
            
            TextureRegion region = (TextureRegion) this.buttons.get(i);
            // The scale is 1 + 0.2 × press progress around each button's fixed center; width 200
            // at progress 1 draws 240 wide, starting 120 left of x.
            scale = 1.0f + button.progress * 0.2f;
            scaledWidth = button.width * scale;
            scaledHeight = button.height * scale;
            scaledX = button.x - scaledWidth / 2;
            scaledY = button.y - scaledHeight / 2;
            
            batch.draw(region, scaledX, scaledY, scaledWidth, scaledHeight);
        }

        // Restoring the opaque tint keeps the fade alpha out of later draws made with this batch.
        batch.setColor(1, 1, 1, 1.0f);
        batch.end();
    }
}

package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.utils.Array;

import com.gd.ui.ToggleButton;
import com.gd.ui.WidgetStage;
import com.gd.b.screen.FadeOverlay;

public final class PausePanel extends FadeOverlay {
    r background;
    r header;
    
    private Array buttons;
    private ToggleButton resumeButtonAction;
    private ToggleButton restartButtonAction;
    private ToggleButton menuButtonAction;
    private WidgetStage stage;
    private InputMultiplexer inputMultiplexer;
    
    public PausePanel(GameScreen screen) {
        super(screen);
        
        TextureAtlas atlas = (TextureAtlas) ((com.gd.core.GameScreen)
                ((GameScreen) context).getGame()).getResources().renderer.a("tex/subplay.atlas");
        
        background = atlas.a("tex_pause_bg");
        header = atlas.a("head_pause");
        
        r menuButtonRegion = atlas.a("btn_back2menu");
        TextureAtlas.AtlasRegion restartButtonRegion = atlas.a("btn_continue");
        TextureAtlas.AtlasRegion resumeButtonRegion = atlas.a("btn_help");
        
        buttons = new Array(3);
        buttons.a(restartButtonRegion);
        buttons.a(resumeButtonRegion);
        buttons.a(menuButtonRegion);
        
        float menuButtonWidth = menuButtonRegion.i();
        float menuButtonHeight = menuButtonRegion.j();
        float menuButtonX = 0;
        float menuButtonY = -40;
        resumeButtonAction = new ToggleButton(
                menuButtonX, menuButtonY,
                menuButtonWidth, menuButtonHeight,
                new PauseResumeListener(this),
                true);
        menuButtonX = 0;
        menuButtonY -= menuButtonHeight;
        restartButtonAction = new ToggleButton(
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
        stage.children.a(resumeButtonAction);
        stage.children.a(restartButtonAction);
        stage.children.a(menuButtonAction);
        inputMultiplexer = new InputMultiplexer(new PauseKeyListener(this), stage);
    }
    
    @Override
    public void updateFade(float delta) {
        stage.act(delta);
        super.updateFade(delta);
    }
    
    @Override
    public void onFadeInStart() {
        Gdx.input.setInputProcessor(inputMultiplexer);
    }
    
    @Override
    public void onHidden() {
        j batch = this.batch;
        batch.a();
        batch.a(alpha);
        
        float scale;
        float scaledWidth;
        float scaledHeight;
        float scaledX;
        float scaledY;

        scaledWidth = background.i();
        scaledHeight = background.j();
        scaledX = -scaledWidth / 2;
        scaledY = -scaledHeight / 2;
        batch.draw(background, scaledX, scaledY, scaledWidth, scaledHeight);
        
        batch.a(header, -scaledWidth / 2 + 96, -10);
        
        // draw buttons
        Array buttons = stage.children;
        for(int i=0;i<buttons.b;++i) {
            ToggleButton button = (ToggleButton) buttons.a(i);
            
            r region = (r) this.buttons.a(i);
            scale = 1.0f + button.progress * 0.2f;
            scaledWidth = button.width * scale;
            scaledHeight = button.height * scale;
            scaledX = button.x - scaledWidth / 2;
            scaledY = button.y - scaledHeight / 2;
            
            batch.draw(region, scaledX, scaledY, scaledWidth, scaledHeight);
        }

        batch.a(1.0f);
        batch.b();
    }
}

package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.utils.Array;

import com.gd.ui.ToggleButton;
import com.gd.ui.WidgetStage;
import com.gd.b.screen.FadeOverlay;

public final class HelpPanel extends FadeOverlay {
    public int pageIndex;
    
    public TextureAtlas atlas;
    public r background;
    public Array pages;
    public WidgetStage stage;
    public r backButtonRegion;
    public ToggleButton backButtonAction;
    
    public HelpPanel(GameScreen screen) {
        super(screen);
        
        this.atlas = (TextureAtlas) ((com.gd.core.GameScreen)
                ((GameScreen) context).game).getResources().renderer.a("tex/help.atlas");
        this.background = atlas.a("help_bg");
        this.pages = atlas.b("help_pic");
        this.backButtonRegion = atlas.a("back");

        stage = new WidgetStage(camera, 1);
        Array buttons = stage.children;
        
        float bw;
        float bh;
        float bx;
        float by;
        
        bw = backButtonRegion.i();
        bh = backButtonRegion.j();
        bx = (background.i() - bw) / 2;
        by = (background.j() - bh) / 2;
        backButtonAction = new ToggleButton(
                bx, by, bw, bh,
                new HelpBackListener(this),
                false);
        buttons.a(backButtonAction);
    }
    
    @Override
    public void startFadeIn() {
        super.startFadeIn();
    }
    
    @Override
    public void updateFade(float delta) {
        stage.act(delta);
        
        super.updateFade(delta);
    }
    
    @Override
    public void onFadeInStart() {
        Gdx.input.setInputProcessor(stage);
    }
    
    @Override
    public void onHidden() {
        j batch = this.batch;
        batch.a();
        batch.a(alpha);
        
        int pageIndex = this.pageIndex;

        float scale = 1.0f;
        float scaledWidth;
        float scaledHeight;
        float scaledX;
        float scaledY;

        scaledWidth = background.i() * scale;
        scaledHeight = background.j() * scale;
        scaledX = 0.0f - scaledWidth / 2 + 0.0f;
        scaledY = 0.0f - scaledHeight / 2 + 0.0f;
        batch.draw(background, scaledX, scaledY, scaledWidth, scaledHeight);

        r pageRegion = (r) pages.a(pageIndex);
        scaledWidth = pageRegion.i() * scale;
        scaledHeight = pageRegion.j() * scale;
        scaledX = 0.0f - scaledWidth / 2 + 0.0f;
        scaledY = 0.0f - (pageRegion.j() / 2) * scale + 0.0f;
        batch.draw(pageRegion, scaledX, scaledY, scaledWidth, scaledHeight);
        
        ToggleButton button = backButtonAction;
        scale = 1.0f + button.progress * 0.2f;
        scaledWidth = button.width * scale;
        scaledHeight = button.height * scale;
        scaledX = button.x - scaledWidth / 2.0f;
        scaledY = button.y - scaledHeight / 2.0f;
        batch.draw(backButtonRegion, scaledX, scaledY, scaledWidth, scaledHeight);
        
        batch.a(1.0f);
        batch.b();
    }
}

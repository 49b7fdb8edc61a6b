/*
 * Overlay showing one help picture on a background, with a back button. The picture is chosen by
 * pageIndex, which the level screen sets to the checkpoint index before fading the panel in. The
 * fade step ticks the button stage, and once the panel is shown the stage alone receives input.
 */
package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import com.gd.ui.ToggleButton;
import com.gd.ui.WidgetStage;
import com.gd.b.screen.FadeOverlay;

public final class HelpPanel extends FadeOverlay {
    public int pageIndex;
    
    public TextureAtlas atlas;
    public TextureRegion background;
    /**
     * Holds the help_pic regions in atlas order; draw selects one by pageIndex and fails for an
     * index beyond the array's size.
     */
    public Array pages;
    public WidgetStage stage;
    public TextureRegion backButtonRegion;
    public ToggleButton backButtonAction;
    
    public HelpPanel(GameScreen screen) {
        super(screen);
        
        this.atlas = (TextureAtlas) ((GameScreen) context).game.getResources().assets.get("tex/help.atlas");
        this.background = atlas.findRegion("help_bg");
        this.pages = atlas.findRegions("help_pic");
        this.backButtonRegion = atlas.findRegion("back");

        stage = new WidgetStage(camera, 1);
        Array buttons = stage.children;
        
        float bw;
        float bh;
        float bx;
        float by;
        
        bw = backButtonRegion.getRegionWidth();
        bh = backButtonRegion.getRegionHeight();
        // Offsetting by half the free width puts the button's edge on the background's positive-x
        // edge when both are centered on the origin. For example, a 600-wide background and a
        // 100-wide button give a center of 250. The y position follows the same rule.
        bx = (background.getRegionWidth() - bw) / 2;
        by = (background.getRegionHeight() - bh) / 2;
        backButtonAction = new ToggleButton(
                bx, by, bw, bh,
                new HelpBackListener(this),
                false);
        buttons.add(backButtonAction);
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
    public void onShown() {
        Gdx.input.setInputProcessor(stage);
    }
    
    @Override
    public void draw() {
        batch.begin();
        batch.setColor(1, 1, 1, alpha);
        
        float scale = 1.0f;
        float scaledWidth;
        float scaledHeight;
        float scaledX;
        float scaledY;

        scaledWidth = background.getRegionWidth() * scale;
        scaledHeight = background.getRegionHeight() * scale;
        scaledX = 0.0f - scaledWidth / 2 + 0.0f;
        scaledY = 0.0f - scaledHeight / 2 + 0.0f;
        batch.draw(background, scaledX, scaledY, scaledWidth, scaledHeight);

        TextureRegion pageRegion = (TextureRegion) pages.get(pageIndex);
        scaledWidth = pageRegion.getRegionWidth() * scale;
        scaledHeight = pageRegion.getRegionHeight() * scale;
        scaledX = 0.0f - scaledWidth / 2 + 0.0f;
        scaledY = 0.0f - (pageRegion.getRegionHeight() / 2) * scale + 0.0f;
        batch.draw(pageRegion, scaledX, scaledY, scaledWidth, scaledHeight);
        
        ToggleButton button = backButtonAction;
        // The scale is 1 + 0.2 × press progress around the button's fixed center; width 100 at
        // progress 0.5 draws 110 wide, starting 55 left of x.
        scale = 1.0f + button.progress * 0.2f;
        scaledWidth = button.width * scale;
        scaledHeight = button.height * scale;
        scaledX = button.x - scaledWidth / 2.0f;
        scaledY = button.y - scaledHeight / 2.0f;
        batch.draw(backButtonRegion, scaledX, scaledY, scaledWidth, scaledHeight);
        
        // Resetting the tint to opaque keeps the overlay's alpha out of later draws made with this
        // batch.
        batch.setColor(1, 1, 1, 1.0f);
        batch.end();
    }
}

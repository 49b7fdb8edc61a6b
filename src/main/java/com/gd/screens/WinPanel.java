/*
 * Win overlay with a back-to-menu button and a next button over a centered background and header.
 * The fade step ticks the button stage, and once the panel is shown the stage alone receives
 * input. Draw scales each button with its press progress.
 */
package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import com.gd.ui.ToggleButton;
import com.gd.ui.WidgetStage;
import com.gd.b.screen.FadeOverlay;

public final class WinPanel extends FadeOverlay {
    TextureRegion background;
    TextureRegion menuButtonRegion;
    TextureRegion nextButtonRegion;
    TextureRegion header;
    
    private WidgetStage stage;
    private ToggleButton menuButtonAction;
    private ToggleButton nextButtonAction;
    
    public WinPanel(GameScreen screen) {
        super(screen);
        
        TextureAtlas atlas = (TextureAtlas) ((GameScreen) context).getGame().getResources().assets.get("tex/subplay.atlas");
        
        background = atlas.findRegion("tex_win_bg");
        
        menuButtonRegion = atlas.findRegion("btn_back2menu");
        nextButtonRegion = atlas.findRegion("btn_next");
        
        header = atlas.findRegion("head_win");
        
        float bx;
        float by;
        float bw;
        float bh;
        
        stage = new WidgetStage(camera, 2);
        Array buttons = stage.children;
        
        bw = menuButtonRegion.getRegionWidth();
        bh = menuButtonRegion.getRegionHeight();
        bx = 0;
        by = -80;
        // Both buttons share x 0; the menu button is centered at y -80 and the next button 80
        // lower, at -160.
        menuButtonAction = new ToggleButton(
                bx, by, bw, bh, new WinMenuListener(this), false);
        buttons.add(menuButtonAction);
        
        buttons = stage.children;
        bw = nextButtonRegion.getRegionWidth();
        bh = nextButtonRegion.getRegionHeight();
        bx = 0;
        by = -160;
        nextButtonAction = new ToggleButton(
                bx, by, bw, bh, new WinNextListener(this), false);
        buttons.add(nextButtonAction);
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
        
        float bw;
        float bh;
        float bx;
        float by;

        // Placing the corner at minus half the background's size centers it on the origin; the
        // header is drawn 96 in from its left edge, with its bottom at y -35.
        bx = -background.getRegionWidth() / 2;
        by = -background.getRegionHeight() / 2;
        batch.draw(background, bx, by);
        batch.draw(header, -background.getRegionWidth() / 2 + 96, -35);
        
        // The scale is 1 + 0.3 × press progress around each button's center; width 200 at progress
        // 1 draws 260 wide, starting 130 left of x.
        bw = menuButtonAction.width * (1.0f +
                menuButtonAction.progress * 0.3f);
        bh = menuButtonAction.height * (1.0f +
                menuButtonAction.progress * 0.3f);
        bx = menuButtonAction.x - bw / 2;
        by = menuButtonAction.y - bh / 2;
        batch.draw(menuButtonRegion, bx, by, bw, bh);

        bw = nextButtonAction.width * (1.0f +
                nextButtonAction.progress * 0.3f);
        bh = nextButtonAction.height * (1.0f +
                nextButtonAction.progress * 0.3f);
        bx = nextButtonAction.x - bw / 2;
        by = nextButtonAction.y - bh / 2;
        batch.draw(nextButtonRegion, bx, by, bw, bh);
        
        // Resetting the opaque tint keeps the overlay alpha out of later draws made with this
        // batch.
        batch.setColor(1, 1, 1, 1.0f);
        batch.end();
    }
}

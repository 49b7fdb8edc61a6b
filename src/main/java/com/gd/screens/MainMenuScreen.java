/*
 * Main menu: the constructor loads regions from the menu atlas and places six buttons on a stage,
 * storing each button's images at the same index as the button's slot in the stage's children.
 * Each update draws the background and title, then each button by pairing stage child i with image
 * entry i, cropping or swapping images to show press and toggle states. Show reloads the
 * background, starts the menu music and syncs the sound toggle.
 */
package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import com.gd.ui.ToggleButton;
import com.gd.ui.WidgetStage;
import com.gd.b.screen.FadeScreen;

public final class MainMenuScreen extends FadeScreen {
    private TextureRegion backgroundRegion;
    private TextureAtlas atlas;
    private TextureRegion titleRegion;
    private Array buttonRegions;
    private WidgetStage stage;
    private InputMultiplexer inputMultiplexer;

    public MainMenuScreen(com.gd.core.GameScreen game) {
        super(game);
        
        atlas = (TextureAtlas) game.getResources().assets.get("tex/mainmenu.atlas");
        
        TextureRegion startBgRegion = atlas.findRegion("start_bg");
        TextureRegion helpRegion = atlas.findRegion("help_r");
        TextureRegion aboutRegion = atlas.findRegion("about_r");
        
        TextureRegion soundOpenRegion = atlas.findRegion("sound_open");
        TextureRegion soundCloseRegion = atlas.findRegion("sound_close");
        TextureRegion closeRegion = atlas.findRegion("close_r");
        atlas.findRegion("moregame_p");
        TextureRegion moreGamesRegion = atlas.findRegion("moregame_r");
        
        titleRegion = atlas.findRegion("title");
        
        // This order must match the order the buttons join the stage below: update pairs them by
        // index, and show reads the sound toggle as child 3.
        buttonRegions = new Array(6);
        buttonRegions.add(new TextureRegion[] { startBgRegion });
        buttonRegions.add(new TextureRegion[] { helpRegion });
        buttonRegions.add(new TextureRegion[] { aboutRegion });
        buttonRegions.add(new TextureRegion[] { soundOpenRegion, soundCloseRegion });
        buttonRegions.add(new TextureRegion[] { closeRegion });
        buttonRegions.add(new TextureRegion[] { moreGamesRegion });
        
        stage = new MainMenuStage(this, camera);
        float bx;
        float by;
        float bw;
        float bh;

        // The numbers place buttons against the edges of an 800 by 480 area centered on the
        // origin, with x from -400 to 400 and y from -240 to 240.
        ToggleButton button = new ToggleButton(0, -180, 
                startBgRegion.getRegionWidth(), startBgRegion.getRegionHeight(), new StartButtonListener(this), false);
        stage.children.add(button);

        bw = helpRegion.getRegionWidth();
        bh = helpRegion.getRegionHeight();
        // With both buttons 80 wide, the about button is centered at -360 and this one at -280, so
        // their edges meet at -320.
        bx = -400.0f + bw + 40.0f;
        by = 240.0f - bh / 2.0f;
        button = new ToggleButton(bx, by,
                bw, bh, new HelpButtonListener(this), false);
        stage.children.add(button);
        
        bw = aboutRegion.getRegionWidth();
        bh = aboutRegion.getRegionHeight();
        bx = -400.0f + bw / 2.0f;
        by = 240.0f - bh / 2.0f;
        button = new ToggleButton(bx, by,
                bw, bh, new AboutButtonListener(this), false);
        stage.children.add(button);
        
        bw = soundOpenRegion.getRegionWidth();
        bh = soundOpenRegion.getRegionHeight();
        bx = 400.0f - bw / 2.0f;
        by = 240.0f - bh / 2.0f;
        button = new ToggleButton(bx, by,
                bw, bh, 
                soundCloseRegion.getRegionWidth(), soundCloseRegion.getRegionHeight(), new SoundButtonListener(this));
        stage.children.add(button);
        
        bw = closeRegion.getRegionWidth();
        bh = closeRegion.getRegionHeight();
        bx = -400.0f + bw / 2.0f;
        by = -240.0f + bh / 2.0f;
        button = new ToggleButton(bx, by,
                bw, bh, new CloseButtonListener(this), false);
        stage.children.add(button);

        bw = moreGamesRegion.getRegionWidth();
        bh = moreGamesRegion.getRegionHeight();
        bx = 400.0f - bw / 2.0f;
        by = -240.0f + bh / 2.0f;
        button = new ToggleButton(bx, by,
                bw, bh, new MoreGamesButtonListener(this), false);
        stage.children.add(button);
        
        inputMultiplexer = new InputMultiplexer(stage);
    }
    
    @Override
    public void show() {
        super.show();

        backgroundRegion = new TextureRegion(((com.gd.core.GameScreen) game).loadTexture(
                "tex/bg/tex_mainmenu_bg_s.png"));
        
        ((com.gd.core.GameScreen) game).playMusic("audio/mainmenu.ogg");

        // Child 3 is the sound toggle; its checked state is set from the game's sound setting each
        // time the menu appears.
        ToggleButton soundButton = (ToggleButton) stage.children.get(3);
        soundButton.setChecked(((com.gd.core.GameScreen) game).isSoundOn());
        
        super.show();
    }
    
    @Override
    public void update() {
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);

        // setup stuff
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        
        // draw background
        batch.disableBlending();
        // Blending is off only for the background, so it draws opaque; it is turned back on so the
        // title and buttons keep their transparency.
        batch.draw(backgroundRegion, -backgroundRegion.getRegionWidth() / 2, -backgroundRegion.getRegionHeight() / 2);
        
        // draw title
        batch.enableBlending();
        batch.draw(titleRegion, -titleRegion.getRegionWidth() / 2, 240 - titleRegion.getRegionHeight());
        
        // draw buttons
        Array buttons = stage.children;
        for(int i=0;i<buttons.size;++i) {
            ToggleButton button = (ToggleButton) buttons.get(i);
            
            TextureRegion buttonRegion;
            TextureRegion[] array = (TextureRegion[]) buttonRegions.get(i);
            // Single-image buttons and toggles in mode 2 show a press by cropping. Other
            // multi-image buttons swap to the second image while atTarget is set.
            if (array.length == 1) {
                buttonRegion = ((TextureRegion[]) buttonRegions.get(i))[0];
                MainMenuScreen.resizeRegion(buttonRegion, button.height
                        - 14.0f * button.progress);
            } else if (button.mode == 2) {
                // For the sound toggle, which is the only two-image entry, the checked state picks
                // the closed image (1) over the open image (0).
                buttonRegion = ((TextureRegion[]) buttonRegions.get(i))[button.isChecked() ? 1 : 0];
                float offset = button.height - 14.0f * button.progress;
                MainMenuScreen.resizeRegion(buttonRegion, offset);
            } else {
                buttonRegion = ((TextureRegion[]) buttonRegions.get(i))[button.atTarget ? 1 : 0];
            }
            // While atTarget is set, the button is anchored by its preferred size instead of its
            // current size.
            float x = button.atTarget ? (button.x - button.prefWidth / 2.0f) : (button.x - button.width / 2);
            float y = button.atTarget ? (button.y - button.prefHeight / 2.0f) : (button.y - button.height / 2);
                    
            batch.draw(buttonRegion, x, y);
        }

        batch.end();
    }
    
    /**
     * Sets the region's bottom texture coordinate nh texels below its top, so it draws nh pixels
     * tall. For example, height 64 at progress 1 gives nh 50, and with a 512-high texture V2
     * becomes V + 50/512. Because nh comes from the button's height each frame, repeated calls
     * don't compound.
     */
    private static void resizeRegion(TextureRegion tr, float nh) {
        tr.setV2(tr.getV() + nh / tr.getTexture().getHeight());
    }

    @Override
    public void updateFader(float delta) {
        stage.act(delta);
    }
    
    @Override
    public void onFadeFinished() {
        // Input reaches the menu stage, including the back key through MainMenuStage, only once
        // the fade finishes.
        Gdx.input.setInputProcessor(inputMultiplexer);
    }
}

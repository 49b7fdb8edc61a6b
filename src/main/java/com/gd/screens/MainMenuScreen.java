package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.utils.Array;

import com.gd.ui.ToggleButton;
import com.gd.ui.WidgetStage;
import com.gd.b.screen.FadeScreen;

public final class MainMenuScreen extends FadeScreen {
    private r backgroundRegion;
    private TextureAtlas atlas;
    private r titleRegion;
    private Array buttonRegions;
    private WidgetStage stage;
    private InputMultiplexer inputMultiplexer;

    public MainMenuScreen(com.gd.core.GameScreen game) {
        super(game);
        
        atlas = (TextureAtlas) game.getResources().renderer.a("tex/mainmenu.atlas");
        
        r startBgRegion = atlas.a("start_bg");
        r helpRegion = atlas.a("help_r");
        r aboutRegion = atlas.a("about_r");
        
        r soundOpenRegion = atlas.a("sound_open");
        r soundCloseRegion = atlas.a("sound_close");
        r closeRegion = atlas.a("close_r");
        atlas.a("moregame_p");
        r moreGamesRegion = atlas.a("moregame_r");
        
        titleRegion = atlas.a("title");
        
        buttonRegions = new Array(6);
        buttonRegions.a(new r[] { startBgRegion });
        buttonRegions.a(new r[] { helpRegion });
        buttonRegions.a(new r[] { aboutRegion });
        buttonRegions.a(new r[] { soundOpenRegion, soundCloseRegion });
        buttonRegions.a(new r[] { closeRegion });
        buttonRegions.a(new r[] { moreGamesRegion });
        
        stage = new MainMenuStage(this, camera);
        float bx;
        float by;
        float bw;
        float bh;

        ToggleButton button = new ToggleButton(0, -180, 
                startBgRegion.i(), startBgRegion.j(), new StartButtonListener(this), false);
        stage.children.a(button);

        bw = helpRegion.i();
        bh = helpRegion.j();
        bx = -400.0f + bw + 40.0f;
        by = 240.0f - bh / 2.0f;
        button = new ToggleButton(bx, by,
                bw, bh, new HelpButtonListener(this), false);
        stage.children.a(button);
        
        bw = aboutRegion.i();
        bh = aboutRegion.j();
        bx = -400.0f + bw / 2.0f;
        by = 240.0f - bh / 2.0f;
        button = new ToggleButton(bx, by,
                bw, bh, new AboutButtonListener(this), false);
        stage.children.a(button);
        
        bw = soundOpenRegion.i();
        bh = soundOpenRegion.j();
        bx = 400.0f - bw / 2.0f;
        by = 240.0f - bh / 2.0f;
        button = new ToggleButton(bx, by,
                bw, bh, 
                soundCloseRegion.i(), soundCloseRegion.j(), new SoundButtonListener(this));
        stage.children.a(button);
        
        bw = closeRegion.i();
        bh = closeRegion.j();
        bx = -400.0f + bw / 2.0f;
        by = -240.0f + bh / 2.0f;
        button = new ToggleButton(bx, by,
                bw, bh, new CloseButtonListener(this), false);
        stage.children.a(button);

        bw = moreGamesRegion.i();
        bh = moreGamesRegion.j();
        bx = 400.0f - bw / 2.0f;
        by = -240.0f + bh / 2.0f;
        button = new ToggleButton(bx, by,
                bw, bh, new MoreGamesButtonListener(this), false);
        stage.children.a(button);
        
        inputMultiplexer = new InputMultiplexer(stage);
    }
    
    @Override
    public void show() {
        super.show();

        backgroundRegion = new r(((com.gd.core.GameScreen) game).loadTexture(
                "tex/bg/tex_mainmenu_bg_s.png"), (byte) 0);
        
        ((com.gd.core.GameScreen) game).playMusic("audio/mainmenu.ogg");

        ToggleButton soundButton = (ToggleButton) stage.children.a(3);
        soundButton.setChecked(((com.gd.core.GameScreen) game).isSoundOn());
        
        super.show();
    }
    
    @Override
    public void update() {
        // GL_COLOR_BUFFER_BIT
        Gdx.g.glClear(16384);

        // setup stuff
        batch.a(camera.f);
        batch.a();
        
        // draw background
        j myBatch = batch;
        myBatch.c();
        myBatch.a(backgroundRegion, -backgroundRegion.i() / 2, -backgroundRegion.j() / 2);
        
        // draw title
        j myBatch2 = batch;
        myBatch2.d();
        myBatch2.a(titleRegion, -titleRegion.i() / 2, 240 - titleRegion.j());
        
        // draw buttons
        j buttonSpriteBatch = batch;
        Array buttons = stage.children;
        for(int i=0;i<buttons.b;++i) {
            ToggleButton button = (ToggleButton) buttons.a(i);
            
            r buttonRegion;
            final Array regions =
                    this.buttonRegions;
            r[] array = (r[]) regions.a(i);
            if (array.length == 1) {
                buttonRegion = ((r[]) regions.a(i))[0];
                MainMenuScreen.resizeRegion(buttonRegion, button.height
                        - 14.0f * button.progress);
            } else if (button.mode == 2) {
                buttonRegion = ((r[]) regions.a(i))[button.isChecked() ? 1 : 0];
                float offset = button.height - 14.0f * button.progress;
                MainMenuScreen.resizeRegion(buttonRegion, offset);
            } else {
                buttonRegion = ((r[]) regions.a(i))[button.atTarget ? 1 : 0];
            }
            float x = button.atTarget ? (button.x - button.prefWidth / 2.0f) : (button.x - button.width / 2);
            float y = button.atTarget ? (button.y - button.prefHeight / 2.0f) : (button.y - button.height / 2);
                    
            buttonSpriteBatch.a(buttonRegion, x, y);
        }

        batch.b();
    }
    
    private static void resizeRegion(r tr, float nh) {
        tr.e(tr.h() + nh / tr.g().c());
    }

    @Override
    public void updateFader(float delta) {
        stage.act(delta);
    }
    
    @Override
    public void onFadeFinished() {
        Gdx.input.setInputProcessor(inputMultiplexer);
    }
}

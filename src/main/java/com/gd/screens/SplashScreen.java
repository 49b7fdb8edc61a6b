package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.graphics.g2d.Sprite;

import com.gd.b.screen.FadeScreen;

public final class SplashScreen extends FadeScreen {
    public InputAdapter inputListener;
    o menuRegion;
    o noteRegion;
    o handRegion;
    Sprite noteAnimation;

    public SplashScreen(com.gd.core.GameScreen screen) {
        super(screen);

        inputListener = new MenuInput(this);
        
        menuRegion = (o) ((com.gd.core.GameScreen) game)
                .getResources().renderer.a("tex/bg/menu.png");
        noteRegion = (o) ((com.gd.core.GameScreen) game)
                .getResources().renderer.a("tex/bg/note.png");
        handRegion = (o) ((com.gd.core.GameScreen) game)
               .getResources().renderer.a("tex/bg/hand.png");
        noteAnimation = new Sprite(noteRegion,
                noteRegion.b(), noteRegion.c());
        noteAnimation.c(30.0f);
        
        tintProgress = 0.0f;
        fadingIn = true;
    }
    
    float tintProgress;
    boolean fadingIn;
    
    @Override
    public void show() {
        super.show();
    }
    
    @Override
    public void update() {
        if (fadingIn) {
            tintProgress += 0.01f;
            if (tintProgress >= 1.0f) {
                tintProgress = 1.0f;
                fadingIn = false;
            }
        } else {
            tintProgress -= 0.01f;
            if (tintProgress <= 0.0f) {
                tintProgress = 0.0f;
                fadingIn = true;
            }
        }
        // GL_COLOR_BUFFER_BIT
        Gdx.g.glClear(16384);

        // setup stuff
        batch.a(camera.f);
        batch.a();
        
        // draw menu
        batch.a(menuRegion, -400, -240);
        noteAnimation.a(tintProgress);
        noteAnimation.b(-50, -120);
        noteAnimation.a(batch);
        
        batch.a(handRegion, 200, -260);

        batch.b();
    }
    
    @Override
    public void onFadeFinished() {
        Gdx.input.setInputProcessor(inputListener);
    }
}

/*
 * Splash screen that draws a menu background, a hand image and a rotated note that pulses in and
 * out. The pulse advances on every update call, and input goes to a MenuInput listener once the
 * screen fade finishes.
 */
package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import com.gd.b.screen.FadeScreen;

public final class SplashScreen extends FadeScreen {
    public InputAdapter inputListener;
    Texture menuTexture;
    Texture noteTexture;
    Texture handTexture;
    Sprite noteSprite;

    public SplashScreen(com.gd.core.GameScreen game) {
        super(game);

        inputListener = new MenuInput(this);
        
        menuTexture = (Texture) game.getResources().assets.get("tex/bg/menu.png");
        noteTexture = (Texture) game.getResources().assets.get("tex/bg/note.png");
        handTexture = (Texture) game.getResources().assets.get("tex/bg/hand.png");
        noteSprite = new Sprite(noteTexture,
                noteTexture.getWidth(), noteTexture.getHeight());
        noteSprite.rotate(30.0f);
        
        tintProgress = 0.0f;
        fadingIn = true;
    }
    
    /**
     * Holds the note's alpha between 0 and 1 and its direction of travel. Update steps it by 0.01
     * per call, so one full rise takes 100 calls, whatever the elapsed time.
     */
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
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);

        // setup stuff
        batch.setProjectionMatrix(camera.combined);
        // The menu image drawn with its corner at -400, -240 fills the bottom-left of an 800 by
        // 480 area centered on the origin.
        batch.begin();
        
        // draw menu
        batch.draw(menuTexture, -400, -240);
        noteSprite.setAlpha(tintProgress);
        noteSprite.setPosition(-50, -120);
        noteSprite.draw(batch);
        
        batch.draw(handTexture, 200, -260);

        batch.end();
    }
    
    @Override
    public void onFadeFinished() {
        Gdx.input.setInputProcessor(inputListener);
    }
}

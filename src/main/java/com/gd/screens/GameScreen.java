/*
 * Runs one level of play: it builds the level renderer, the controller and the pause, win and help
 * panels, and routes input through the controller's handler and UI. The fader step either advances
 * the controller or animates the current panel, so play is frozen while a panel is up. When a
 * screen fade ends, an unclaimed checkpoint tip may open the help panel. Listeners on the pause
 * and win panels call back into this screen to fade elsewhere or to hide themselves.
 */
package com.gd.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import com.gd.core.GameProgress;
import com.gd.level.GameController;
import com.gd.play.PlayScreen;
import com.gd.ui.GameHost;
import com.gd.b.screen.FadeOverlay;
import com.gd.b.screen.FadeScreen;
import com.gd.b.screen.ScreenContext;

public final class GameScreen extends FadeScreen implements ScreenContext {
    /**
     * Holds one music track number per level row, and show indexes it with GameProgress.levelRow,
     * so rows must stay within 0 to 4.
     */
    public static final int[] trackIds;
    public transient FadeOverlay currentPanel;
    public PlayScreen playScreen;
    public GameController controller;
    public WinPanel winPanel;
    public PausePanel pausePanel;
    public HelpPanel helpPanel;
    public InputMultiplexer inputMultiplexer;
    
    public GameScreen(com.gd.core.GameScreen game) {
        super(game);
        
        playScreen = new PlayScreen(this);
        controller = new GameController(this);
        winPanel = new WinPanel(this);
        pausePanel = new PausePanel(this);
        helpPanel = new HelpPanel(this);
        
        inputMultiplexer = new InputMultiplexer(controller.inputHandler, controller.ui);
    }
    
    @Override
    public void show() {
        super.show();
        
        // Coming back from the help screen leaves the running level untouched and only clears
        // previousScreen, so the next arrival reloads normally. Any other arrival reloads the
        // level, resets the idle counter and drops any open panel.
        if (((com.gd.core.GameScreen)game).previousScreen !=
                ((com.gd.core.GameScreen)game).helpScreen) {
            playScreen.loadLevel();
            controller.loadLevel();
            controller.idleCounter = 0;
            currentPanel = null;
            ((com.gd.core.GameScreen)game).playMusic(
                "audio/gm_" + trackIds[GameProgress.levelRow] + ".ogg");
        } else {
            ((com.gd.core.GameScreen)game).previousScreen = null;
        }
    }
    
    public void returnToMenu() {
        fadeTo(((com.gd.core.GameScreen)game).levelScreen);
    }
    
    /**
     * Index 0 opens the pause panel and 1 opens the win panel. Any other value leaves no panel, so
     * nothing fades in and the controller keeps running.
     */
    public void showPanel(int destIndex) {
        currentPanel = null;
        switch (destIndex) {
            case 0:
                currentPanel = pausePanel;
                break;
            case 1:
                currentPanel = winPanel;
                break;
        }
        if (currentPanel != null) {
            currentPanel.startFadeIn();
        }
    }
    
    @Override
    public void update() {
        playScreen.drawLevel(controller);
        if (currentPanel != null && currentPanel.isFading()) {
            currentPanel.draw();
        }
    }
    
    /**
     * With no panel, the controller advances. While a panel is fading, only the panel animates.
     * Once it stops fading it is dropped, so the next call resumes the controller.
     */
    @Override
    public void updateFader(float delta) {
        if (currentPanel == null) {
            controller.update(delta);
            return;
        }
        if (currentPanel.isFading()) {
            currentPanel.updateFade(delta);
            return;
        }
        currentPanel = null;
    }
    
    @Override
    public void onFadeFinished() {
        Gdx.input.setInputProcessor(inputMultiplexer);
        
        if (currentPanel == null) {
            for (int n=0;n<GameProgress.checkpoints.length;++n) {
                // The level cursor is 10 × row + column, so row 2, column 3 gives 23. The first
                // unclaimed matching checkpoint is marked claimed, so its help page appears only
                // once.
                int pointCursor = 10 * GameProgress.levelRow + GameProgress.levelCol;
                if (pointCursor != GameProgress.checkpoints[n]) continue;
                if (GameProgress.rewardClaimed[n]) continue;
                GameProgress.rewardClaimed[n] = true;
                currentPanel = helpPanel;
                this.helpPanel.pageIndex = n;
                this.helpPanel.startFadeIn();
                return;
            }
            return;
        }
        currentPanel.reveal();
    }
    
    static {
        trackIds = new int[] { 1, 2, 3, 4, 5 };
    }
    
    @Override
    public SpriteBatch getBatch() {
        return batch;
    }
    @Override
    public OrthographicCamera getCamera() {
        return camera;
    }
    public GameHost getGame() {
        return game;
    }
}

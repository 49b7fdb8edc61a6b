/*
 * Shows the five world choices and starts a world's story intro when one is tapped. The
 * constructor places five label rectangles, three on an upper row and two below, plus a back
 * button, in the screen-centred frame shared by draw() and the touch handlers. When touchUp hits a
 * world, it records it as GameProgress.levelRow and sets context.panel to 1. It then rewrites the
 * StoryScreen fields that world's script starts from, because StoryScreen.draw() only advances
 * them. Finally it either starts a music track for world 0 or pauses the music.
 */
package com.gd.screen.menu;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.gd.b.util.Rect;
import com.gd.b.util.TextUtil;
import com.gd.core.GameProgress;
import com.gd.core.GameScreen;
import com.gd.screens.WorldScreen;

public final class WorldSelectScreen
{
  WorldScreen context;
  Rect[] worldButtons;
  Rect backButton;
  TextureRegion[] worldLabels;
  TextureRegion worldBg, nameLabel;
  boolean hovered = false;
  SpriteBatch batch;
  
  public WorldSelectScreen(WorldScreen context)
  {
    this.context = context;
    batch = context.batch;
    worldLabels = new TextureRegion[5];
    worldButtons = new Rect[5];
    worldLabels[0] = context.worldAtlas.findRegion("worl_one");
    worldLabels[1] = context.worldAtlas.findRegion("world_two");
    worldLabels[2] = context.worldAtlas.findRegion("world_three");
    worldLabels[3] = context.worldAtlas.findRegion("world_four");
    worldLabels[4] = context.worldAtlas.findRegion("world_five");
    nameLabel = context.worldAtlas.findRegion("name_world");
    worldBg = context.worldAtlas.findRegion("world_bg");
    // Upper-row tops are at 95 for worlds one and three and 100 for world two, and x steps by the
    // first label's width: world two starts at width - 284 and world three at 2*width - 228. The
    // lower row's top is 70 minus twice the first label's height.
    worldButtons[0] = new Rect(-342, 95 - worldLabels[0].getRegionHeight(), worldLabels[0].getRegionWidth(), worldLabels[0].getRegionHeight());
    worldButtons[1] = new Rect(worldLabels[0].getRegionWidth() - 284, 100 - worldLabels[1].getRegionHeight(), worldLabels[1].getRegionWidth(), worldLabels[1].getRegionHeight());
    worldButtons[2] = new Rect(worldLabels[0].getRegionWidth() * 2 - 228, 95 - worldLabels[2].getRegionHeight(), worldLabels[2].getRegionWidth(), worldLabels[2].getRegionHeight());
    worldButtons[3] = new Rect(-260, 70 - worldLabels[0].getRegionHeight() * 2, worldLabels[3].getRegionWidth(), worldLabels[3].getRegionHeight());
    worldButtons[4] = new Rect(worldLabels[3].getRegionWidth() - 120, 70 - worldLabels[0].getRegionHeight() * 2, worldLabels[4].getRegionWidth(), worldLabels[4].getRegionHeight());
    // Top-right corner, 10 units in from the 400 and 240 edges.
    backButton = new Rect(400 - context.backRegion.getRegionWidth() - 10, 240 - context.backRegion.getRegionHeight() - 10, context.backRegion.getRegionWidth(), context.backRegion.getRegionHeight());
  }
  
  public final void draw()
  {
    batch.disableBlending();
    batch.draw(context.worldBgRegion, -400, -240);
    batch.enableBlending();
    for(int i=0; i<worldButtons.length; i++)
    {
      batch.draw(worldLabels[i], worldButtons[i].getX(), worldButtons[i].getY());
      // The world_bg frame is centred on each label by subtracting half its size from the button's
      // centre.
      batch.draw(worldBg, worldButtons[i].getCenterX() - worldBg.getRegionWidth()/2, worldButtons[i].getCenterY() - worldBg.getRegionHeight()/2);
    }
    batch.draw(nameLabel, -nameLabel.getRegionWidth()/2, 240 - nameLabel.getRegionHeight() - 10);
    batch.draw(context.backRegion, backButton.getX(), backButton.getY());
  }
  
  public final boolean touchMoved(int screenX, int screenY)
  {
    // Sound 0 plays only when the pointer first enters the back button.
    if(backButton.contains(screenX - 400, 240 - screenY))
    {
      if(!hovered) ((GameScreen)context.game).playSound(0);
      hovered = true;
    }
    else hovered = false;
    return false;
  }
  
  public final boolean touchUp(int screenX, int screenY)
  {
    int dragX = screenX - 400;
    int dragY = 240 - screenY;
    hovered = false;
    // A back tap does not return early; the world loop still runs but reacts only to a tapped
    // world.
    if(backButton.contains(dragX, dragY)) context.onBackPressed();
    for(int i=0; i<worldButtons.length; i++)
    {
      if(worldButtons[i].contains(dragX, dragY))
      {
        context.panel = 1;
        GameProgress.levelRow = i;
        StoryScreen story = context.storyPanel;
        // Reset the intro scene of the chosen world
        switch(GameProgress.levelRow)
        {
          case 0:
            // World one starts with the sprite at x = -120 in its pause phase, with no revealed
            // frame and no bubble.
            story.rotation = -120;
            story.timer = 0;
            story.timerLimit = TextUtil.randomInt(10, 50);
            story.swingDown = true;
            story.stage = 0;
            story.frame = null;
            story.frameHeight = 0;
            story.overlayVisible = false;
            break;
            
          case 1:
            // World two starts with the background off-screen right at 400 and a new wheel sprite
            // far to the lower left. bounceLimit is 30 so that StoryScreen's limit check cannot
            // end the scene before the bounce starts.
            story.slideX = 400;
            story.wheel = new Sprite(story.wheelTexture, story.wheelTexture.getWidth(), story.wheelTexture.getHeight());
            story.wheelX = -1200;
            story.wheelY = -480;
            story.bounceUp = false;
            story.bounceDown = false;
            story.bounceStarted = false;
            story.bounceLimit = 30;
            story.bounceOffset = 0;
            story.stage = 0;
            story.overlayVisible = false;
            ((GameScreen)story.context.game).playSound(7);
            break;
            
          case 2:
            // World three gets a fresh sprite of its background, starting at scale 4.
            story.introSprite = new Sprite(story.frames[GameProgress.levelRow], story.frames[GameProgress.levelRow].getWidth(), story.frames[GameProgress.levelRow].getHeight());
            story.introScale = 4;
            story.scaleDelay = 0;
            story.overlayVisible = false;
            story.stage = 0;
            break;
            
          case 3:
            // World four's bar starts above the screen at y 340 and its flag below at -240. speed
            // is assigned twice, and the later value, 5, is the one StoryScreen uses.
            story.stage = 0;
            story.barX = -320;
            story.barY = 340;
            story.speed = 7;
            story.flagX = 85;
            story.flagY = -240;
            story.speed = 5;
            story.velocity = 0;
            story.barWait = 0;
            story.overlayVisible = false;
            ((GameScreen)story.context.game).playSound(11);
            break;
            
          case 4:
            story.stage = 0;
            // World five gets new sprites for both figures, starting at scale 0.2 far off the
            // lower-left corner.
            story.leftSprite = new Sprite(story.sprites[GameProgress.levelRow][0], story.sprites[GameProgress.levelRow][0].getRegionWidth(), story.sprites[GameProgress.levelRow][0].getRegionHeight());
            story.rightSprite = new Sprite(story.sprites[GameProgress.levelRow][1], story.sprites[GameProgress.levelRow][1].getRegionWidth(), story.sprites[GameProgress.levelRow][1].getRegionHeight());
            story.leftScale = 0.2f;
            story.rightScale = 0.2f;
            story.leftX = -820;
            story.leftY = -540;
            story.rightX = -790;
            story.rightY = -540;
            story.fadeTicks = 0;
            story.overlayVisible = false;
            ((GameScreen)story.context.game).playSound(12);
            break;
        }
        
        // StoryScreen's back button mirrors this choice: it restarts the main-menu track for world
        // 0 and resumes the music otherwise.
        if(GameProgress.levelRow == 0) ((GameScreen)context.game).playMusic("audio/jq_one_bg.ogg");
        else ((GameScreen)context.game).pauseMusic();
      }
    }
    return false;
  }
  
  public final boolean touchDragged(int screenX, int screenY)
  {
    // Tracks hover only; unlike touchMoved, entering the button while dragging plays no sound.
    if(backButton.contains(screenX - 400, 240 - screenY)) hovered = true;
    else hovered = false;
    return false;
  }
}

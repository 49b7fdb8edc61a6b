/*
 * Draws the level-select panel of a world and turns taps on it into navigation. The constructor
 * lays out ten level tiles and a back button in a frame centred on the screen with y pointing up.
 * draw() renders them every frame, showing a number for each unlocked level of the current
 * GameProgress.levelRow and a lock otherwise. touchUp maps taps onto the same rectangles and
 * either calls the context's onBackPressed or stores the chosen column and fades to the game's
 * level screen.
 */
package com.gd.screen.menu;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.gd.b.util.Rect;
import com.gd.core.GameProgress;
import com.gd.core.GameScreen;
import com.gd.core.SaveData;
import com.gd.screens.WorldScreen;

public final class LevelSelectScreen
{
  WorldScreen context;
  Rect backButton;
  Rect[] levelButtons;
  boolean hovered = false;
  TextureRegion levelBg, levelNameLabel;
  TextureRegion lockIcon, levelNumbers, levelNumber;
  SpriteBatch batch;
  
  public LevelSelectScreen(WorldScreen context)
  {
    this.context = context;
    batch = context.batch;
    levelButtons = new Rect[10];
    levelBg = context.worldAtlas.findRegion("level_bg");
    levelNameLabel = context.worldAtlas.findRegion("name_level");
    for(int i=0; i<levelButtons.length; i++)
    {
      // Two rows of five tiles with a 25-unit gap, so each tile's x is -335 + i*(25 + tile width);
      // for example, i = 2 starts at -335 + 50 + 2*width. Index 5 wraps to the left end of the
      // lower row, whose top edge is at -75 instead of 90.
      if(i < 5) levelButtons[i] = new Rect(-335 + (25 * i) + (levelBg.getRegionWidth() * i), 90 - levelBg.getRegionHeight(), levelBg.getRegionWidth(), levelBg.getRegionHeight());
      else levelButtons[i] = new Rect(-335 + (25 * (i - 5)) + (levelBg.getRegionWidth() * (i - 5)), -75 - levelBg.getRegionHeight(), levelBg.getRegionWidth(), levelBg.getRegionHeight());
    }
    lockIcon = context.worldAtlas.findRegion("level_suo");
    levelNumbers = context.worldAtlas.findRegion("level_num");
    // Top-right corner, 10 units in from the 400 and 240 edges of the centred frame.
    backButton = new Rect(400 - context.backRegion.getRegionWidth() - 10, 240 - context.backRegion.getRegionHeight() - 10, context.backRegion.getRegionWidth(), context.backRegion.getRegionHeight());
  }
  
  public final void draw()
  {
    batch.disableBlending();
    batch.draw(context.worldBgRegion, -400, -240);
    batch.enableBlending();
    for(int i=0; i<levelButtons.length; i++)
    {
      batch.draw(levelBg, levelButtons[i].getX(), levelButtons[i].getY());
      // A grid entry of -1 marks the level as locked.
      if(GameProgress.grid[GameProgress.levelRow][i] != -1)
      {
        // Digits come from one strip image, 62 wide per digit, with digit d at x = d*62. Only i =
        // 9 reaches this branch: tens digit 1 is drawn 62 left of the centre and ones digit 0
        // right beside it, so the pair is centred.
        if(i+1 >= 10)
        {
          levelNumber = new TextureRegion(levelNumbers, ((i + 1)/10) * 62, 0, 62, levelNumbers.getRegionHeight());
          batch.draw(levelNumber, levelButtons[i].getCenterX() - 62, levelButtons[i].getCenterY() - 30);
          levelNumber = new TextureRegion(levelNumbers, ((i + 1) % 10) * 62, 0, 62, levelNumbers.getRegionHeight());
          batch.draw(levelNumber, (levelButtons[i].getCenterX() - 62) + 62, levelButtons[i].getCenterY() - 30);
        }
        else
        {
          // One digit, shifted 31 (half a digit) left of centre; the lock icon uses the same
          // offset.
          levelNumber = new TextureRegion(levelNumbers, (i + 1) * 62, 0, 62, levelNumbers.getRegionHeight());
          batch.draw(levelNumber, levelButtons[i].getCenterX() - 31, levelButtons[i].getCenterY() - 30);
        }
      }
      else batch.draw(lockIcon, levelButtons[i].getCenterX() - 31, levelButtons[i].getCenterY() - 30);
    }
    batch.draw(levelNameLabel, -levelNameLabel.getRegionWidth()/2, 240 - levelNameLabel.getRegionHeight() - 3);
    batch.draw(context.backRegion, backButton.getX(), backButton.getY());
  }
  
  public final boolean touchMoved(int screenX, int screenY)
  {
    // Converts screen pixels (origin top-left, y down) to the centred frame with x - 400 and 240 -
    // y, so pixel (0, 0) becomes (-400, 240).
    if(backButton.contains(screenX - 400, 240 - screenY)) hovered = true;
    else hovered = false;
    return false;
  }
  
  public final boolean touchUp(int screenX, int screenY)
  {
    int dragX = screenX - 400;
    int dragY = 240 - screenY;
    hovered = false;
    if(backButton.contains(dragX, dragY))
    {
      context.onBackPressed();
      ((GameScreen)context.game).playSound(0);
    }
    // Runs even after a back tap; it only acts on a tile under the touch.
    for(int i=0; i<levelButtons.length; i++)
    {
      if(levelButtons[i].contains(dragX, dragY))
      {
        if(GameProgress.grid[GameProgress.levelRow][i] == -1) ((GameScreen)context.game).playSound(5);
        else
        {
          // From the fifth tile on (i >= 4), when SaveData.purchased is false, the code clears
          // SaveData.bonus, fires tracker event 0 and stays on this panel instead of opening the
          // level.
          if(GameProgress.levelRow >= 0 && i >= 4)
          {
            if(!SaveData.purchased)
            {
              SaveData.bonus = 0;
              ((GameScreen)context.game).tracker.trigger((byte)0);
              return false;
            }
          }
          // levelCol is stored before fading, pairing with levelRow to name the chosen grid cell.
          GameProgress.levelCol = i;
          context.fadeTo(((GameScreen)context.game).levelScreen);
          ((GameScreen)context.game).playSound(1);
        }
      }
    }
    return false;
  }
  
  public final boolean touchDragged(int screenX, int screenY)
  {
    if(backButton.contains(screenX - 400, 240 - screenY)) hovered = true;
    else hovered = false;
    return false;
  }
}

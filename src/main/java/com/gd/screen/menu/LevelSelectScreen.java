package com.gd.screen.menu;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.r;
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
  r levelBg, levelNameLabel;
  r lockIcon, levelNumbers, levelNumber;
  j batch;
  
  public LevelSelectScreen(WorldScreen context)
  {
    this.context = context;
    batch = context.batch;
    levelButtons = new Rect[10];
    levelBg = context.worldAtlas.a("level_bg");
    levelNameLabel = context.worldAtlas.a("name_level");
    for(int i=0; i<levelButtons.length; i++)
    {
      if(i < 5) levelButtons[i] = new Rect(-335 + (25 * i) + (levelBg.i() * i), 90 - levelBg.j(), levelBg.i(), levelBg.j());
      else levelButtons[i] = new Rect(-335 + (25 * (i - 5)) + (levelBg.i() * (i - 5)), -75 - levelBg.j(), levelBg.i(), levelBg.j());
    }
    lockIcon = context.worldAtlas.a("level_suo");
    levelNumbers = context.worldAtlas.a("level_num");
    backButton = new Rect(400 - context.backRegion.i() - 10, 240 - context.backRegion.j() - 10, context.backRegion.i(), context.backRegion.j());
  }
  
  public final void draw()
  {
    batch.c();
    batch.a(context.worldBgRegion, -400, -240);
    batch.d();
    for(int i=0; i<levelButtons.length; i++)
    {
      batch.a(levelBg, levelButtons[i].getX(), levelButtons[i].getY());
      if(GameProgress.grid[GameProgress.levelRow][i] != -1)
      {
        if(i+1 >= 10)
        {
          levelNumber = new r(levelNumbers, ((i + 1)/10) * 62, 0, 62, levelNumbers.j());
          batch.a(levelNumber, levelButtons[i].getCenterX() - 62, levelButtons[i].getCenterY() - 30);
          levelNumber = new r(levelNumbers, ((i + 1) % 10) * 62, 0, 62, levelNumbers.j());
          batch.a(levelNumber, (levelButtons[i].getCenterX() - 62) + 62, levelButtons[i].getCenterY() - 30);
        }
        else
        {
          levelNumber = new r(levelNumbers, (i + 1) * 62, 0, 62, levelNumbers.j());
          batch.a(levelNumber, levelButtons[i].getCenterX() - 31, levelButtons[i].getCenterY() - 30);
        }
      }
      else batch.a(lockIcon, levelButtons[i].getCenterX() - 31, levelButtons[i].getCenterY() - 30);
    }
    batch.a(levelNameLabel, -levelNameLabel.i()/2, 240 - levelNameLabel.j() - 3);
    batch.a(context.backRegion, backButton.getX(), backButton.getY());
  }
  
  public final boolean touchMoved(int screenX, int screenY)
  {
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
    for(int i=0; i<levelButtons.length; i++)
    {
      if(levelButtons[i].contains(dragX, dragY))
      {
        if(GameProgress.grid[GameProgress.levelRow][i] == -1) ((GameScreen)context.game).playSound(5);
        else
        {
          if(GameProgress.levelRow >= 0 && i >= 4)
          {
            if(!SaveData.purchased)
            {
              SaveData.bonus = 0;
              ((GameScreen)context.game).tracker.trigger((byte)0);
              return false;
            }
          }
          GameProgress.levelCol = i;
          context.fadeTo(((GameScreen)context.game).menuLayer);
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

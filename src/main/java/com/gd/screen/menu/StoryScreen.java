/*
 * Plays a short scripted intro for the selected world, advancing it one step per call to draw().
 * Each world, chosen by GameProgress.levelRow from 0 to 4, reads the shared stage counter in its
 * own way. A stage either moves or scales pictures toward a target, starts a typed caption through
 * showCaption, or waits a fixed number of frames, and then increments stage. Once stage passes its
 * world's last case nothing changes and the final picture holds. WorldSelectScreen writes the
 * starting values of the per-world fields before this panel is used, and draw() depends on that
 * reset.
 */
package com.gd.screen.menu;

import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture;
import com.gd.b.util.DialogText;
import com.gd.b.util.Rect;
import com.gd.b.util.TextUtil;
import com.gd.core.GameProgress;
import com.gd.core.GameScreen;
import com.gd.screens.WorldScreen;

public final class StoryScreen
{
  WorldScreen context;
  
  /**World one **********************************************************************************************************/
  int timer, timerLimit;
  /**
   * Passed to draw as the x position of world one's second sprite, not as an angle; it moves from
   * -120 down to -360.
   */
  float rotation;
  /**
   * When true the sprite pauses; when false it moves left one unit per frame. Each phase lasts
   * timerLimit frames, picked with TextUtil.randomInt(10, 50).
   */
  boolean swingDown;
  TextureRegion[][] sprites;
  /**
   * Top slice of world one's first sprite, 195 wide and frameHeight tall, so the picture is
   * revealed from the top down as frameHeight grows; it stays null, and is not drawn, until that
   * reveal starts.
   */
  TextureRegion frame;
  int frameHeight;
  int waitTicks;
  
  /**World two **********************************************************************************************************/
  float slideX;
  Sprite wheel;
  float wheelX, wheelY;
  boolean bounceUp, bounceDown;
  boolean bounceStarted;
  /**
   * bounceLimit is both the size of each swing and the exit test: it drops by 5 per swing, and the
   * world-two scene moves on when it reaches 0.
   */
  int bounceLimit, bounceTimer, bounceStep;
  /**
   * Wheel rotation in degrees.
   */
  int bounceOffset;
  
  /**World three ********************************************************************************************************/
  Sprite introSprite;
  /**
   * Scale of the world-three background, shrinking from 4 to 1.
   */
  float introScale;
  int scaleDelay;
  
  /**World four *********************************************************************************************************/
  float barX, barY;
  float flagX, flagY;
  float speed;
  /**
   * velocity is an int, so each frame's sum is truncated; barWait counts the frames the bar rests
   * after its caption.
   */
  int velocity, barWait;
  
  /**World five *********************************************************************************************************/
  Sprite leftSprite, rightSprite;
  float leftScale, rightScale;
  float leftX, leftY;
  float rightX, rightY;
  /**
   * Frames counted between world five's first caption and the right sprite growing in.
   */
  int fadeTicks;
  
  /**
   * Step of the current world's script, reset to 0 by WorldSelectScreen.
   */
  int stage;
  
  boolean overlayVisible;
  String caption;
  /**
   * Picks the bubble sprite, position and rotation used in draw().
   */
  int overlayType;
  float captionX, captionY, captionWidth;
  HAlignment captionAlign;
  
  /**
   * One full-screen background per world, indexed by levelRow.
   */
  Texture[] frames;
  Texture wheelTexture;
  SpriteBatch batch;
  
  Rect backButton;
  boolean hovered = false;
  Sprite arrow;
  
  public StoryScreen(WorldScreen context)
  {
    this.context = context;
    batch = context.batch;
    
    wheelTexture = (Texture)context.game.getResources().assets.get("tex/s2_one.png");
    frames = new Texture[5];
    frames[0] = (Texture)context.game.getResources().assets.get("tex/bg/ani_one.png");
    frames[1] = (Texture)context.game.getResources().assets.get("tex/bg/ani_two.png");
    frames[2] = (Texture)context.game.getResources().assets.get("tex/bg/ani_three.png");
    frames[3] = (Texture)context.game.getResources().assets.get("tex/bg/ani_four.png");
    frames[4] = (Texture)context.game.getResources().assets.get("tex/bg/ani_five.png");
    
    // Row index matches levelRow; worlds two and three use only textures, so their rows are empty.
    sprites = new TextureRegion[][] {
      { context.aniAtlas.findRegion("s1_one"), context.aniAtlas.findRegion("s1_two") },
      { },
      { },
      { context.aniAtlas.findRegion("s4_one"), context.aniAtlas.findRegion("s4_two"), context.aniAtlas.findRegion("s4_three") },
      { context.aniAtlas.findRegion("s5_one"), context.aniAtlas.findRegion("s5_two") }
    };
    
    // Bottom-right corner: right edge 10 in from the side, bottom at -230.
    backButton = new Rect(400 - context.backRegion.getRegionWidth() - 10, -230, context.backRegion.getRegionWidth(), context.backRegion.getRegionHeight());
    Texture go = (Texture)context.game.getResources().assets.get("tex/go.png");
    // Arrow drawn beside the back button; touchDragged resizes it while the button is hovered.
    arrow = new Sprite(go, go.getWidth(), go.getHeight());
  }
  
  // Starts typing a dialog line of the current world inside the speech bubble of the given type
  private void showCaption(int type, int txtIndex, float x, float y, float width, HAlignment align)
  {
    // draw() renders the bubble and caption until a stage clears overlayVisible or the world is
    // reset.
    overlayType = type;
    overlayVisible = true;
    // Called before the text is replaced so that drawTyping starts the new caption afresh.
    TextUtil.resetTyping();
    // Line txtIndex of the current world's dialog, wrapped to the given width with the game font.
    caption = TextUtil.wrapText(DialogText.lines[GameProgress.levelRow][txtIndex], width, ((GameScreen)context.game).font);
    captionX = x; captionY = y; captionWidth = width; captionAlign = align;
  }
  
  public final void draw()
  {
    // The script advances one step and then draws in the same call; draw() runs once per rendered
    // frame, so every duration below is in frames.
    switch(GameProgress.levelRow)
    {
      case 0:
        switch(stage)
        {
          case 0:
            timer++;
            // Pause and move phases alternate: the pause branch only counts, and the move branch
            // shifts the sprite one unit left. Getting from -120 past -360 takes about 240 moving
            // frames, spread over random bursts.
            if(swingDown)
            {
              if(timer >= timerLimit)
              {
                timerLimit = TextUtil.randomInt(10, 50);
                timer = 0;
                swingDown = false;
                // Sound 9 marks the start of each movement burst and is skipped once the target is
                // passed.
                if(!(rotation < -360)) ((GameScreen)context.game).playSound(9);
              }
            }
            else
            {
              rotation--;
              if(timer >= timerLimit)
              {
                timerLimit = TextUtil.randomInt(10, 50);
                timer = 0;
                swingDown = true;
              }
            }
            if(rotation < -360)
            {
              rotation = -360;
              stage++;
            }
            break;
            
          case 1:
            // Grows by 20: 0, 20, ... 120, 140; the next frame clamps it to 135, so for one frame
            // the slice is 140 tall.
            if(frameHeight < 135) frameHeight += 20;
            else
            {
              frameHeight = 135;
              stage++;
              ((GameScreen)context.game).playSound(6);
            }
            frame = new TextureRegion(sprites[GameProgress.levelRow][0], 0, 0, 195, frameHeight);
            break;
            
          // Zeroes waitTicks for stage 3's 150-frame pause.
          case 2: stage++; waitTicks = 0; break;
          
          case 3:
            waitTicks++;
            if(waitTicks > 150)
            {
              stage++;
              overlayVisible = false;
            }
            break;
            
          case 4:
            // Continues the reveal from 135: 155, 175, 195, 215, 235, then clamps to 231.
            if(frameHeight < 231) frameHeight += 20;
            else
            {
              frameHeight = 231;
              stage++;
              ((GameScreen)context.game).playSound(6);
            }
            frame = new TextureRegion(sprites[GameProgress.levelRow][0], 0, 0, 195, frameHeight);
            break;
            
          case 5:
            showCaption(0, 0, -240, 200, 150, HAlignment.LEFT);
            stage++;
            waitTicks = 0;
            ((GameScreen)context.game).playSound(13);
            break;
            
          // After 200 frames stage becomes 7, which no case handles, so the scene keeps its last
          // picture.
          case 6:
            waitTicks++;
            if(waitTicks > 200) stage++;
            break;
        }
        // Background first, then the sprite at x = rotation, then the revealed slice on top.
        batch.draw(frames[GameProgress.levelRow], -400, -240);
        batch.draw(sprites[GameProgress.levelRow][1], rotation, -170);
        if(frame != null) batch.draw(frame, -80, -174);
        break;
        
      case 1:
        if(stage == 0)
        {
          // Slides the background from x = 400 toward -400 in steps of 30; after 27 frames it
          // reaches -410 and is clamped.
          slideX -= 30;
          if(slideX <= -400)
          {
            slideX = -400;
            stage++;
          }
        }
        else
        if(stage == 1)
        {
          // The wheel moves right 45 per frame from -1200. After 21 steps it reaches -255, and the
          // next frame clamps it to -270 and starts the bounce.
          if(wheelX >= -270)
          {
            wheelX = -270;
            if(!bounceStarted)
            {
              bounceStarted = true;
              bounceDown = true;
              bounceLimit = 20;
              bounceTimer = 10;
              bounceStep = 0;
              bounceOffset = 0;
            }
          }
          else wheelX += 45;
          
          // This check runs before the bounce update. The bounceLimit of 30 set by
          // WorldSelectScreen keeps it from firing while the wheel is still rolling in, and the
          // bounce itself restarts the limit at 20.
          if(bounceLimit <= 0)
          {
            bounceUp = false;
            bounceDown = false;
            bounceOffset = 0;
            stage++;
          }
          // On each frame of a swing, bounceStep grows by 1 and is subtracted from bounceTimer,
          // and the remaining timer is added to the angle on the way up or subtracted on the way
          // down. Starting from limit 20 and timer 10, the first downswing gives -9, -16, -20;
          // then the timer hits 0, the limit falls to 15 and the direction flips. Swings from
          // limits 15, 10 and 5 follow until the limit is 0.
          if(bounceStarted)
          {
            if(bounceUp)
            {
              bounceStep++;
              bounceTimer -= bounceStep;
              if(bounceTimer <= 0)
              {
                bounceOffset += 0;
                bounceLimit -= 5;
                bounceTimer = bounceLimit;
                bounceUp = false;
                bounceDown = true;
                bounceStep = 0;
              }
              else bounceOffset += bounceTimer;
            }
            else
            if(bounceDown)
            {
              bounceStep++;
              bounceTimer -= bounceStep;
              if(bounceTimer <= 0)
              {
                bounceOffset += 0;
                bounceLimit -= 5;
                bounceTimer = bounceLimit;
                bounceUp = true;
                bounceDown = false;
                bounceStep = 0;
              }
              else bounceOffset -= bounceTimer;
            }
          }
        }
        else
        if(stage == 2)
        {
          ((GameScreen)context.game).playSound(14);
          showCaption(1, 0, -340, 210, 120, HAlignment.LEFT);
          stage++;
          waitTicks = 0;
        }
        else
        if(stage == 3)
        {
          waitTicks++;
          if(waitTicks > 200) stage++;
        }
        batch.draw(frames[GameProgress.levelRow], slideX, -240);
        // The wheel sprite exists only after a world-two reset and is drawn from stage 1 on; its
        // origin is centred so the bounce turns it in place.
        if(stage > 0)
        {
          wheel.setRotation(bounceOffset);
          wheel.setOrigin(wheelTexture.getWidth()/2, wheelTexture.getHeight()/2);
          wheel.setPosition(wheelX, wheelY);
          wheel.draw(batch);
        }
        break;
        
      case 2:
        // The stages are tested out of numeric order here; only the value of stage decides which
        // branch runs.
        if(stage == 1)
        {
          ((GameScreen)context.game).playSound(15);
          showCaption(2, 0, -280, 200, 120, HAlignment.LEFT);
          stage++;
          waitTicks = 0;
        }
        else
        if(stage == 2)
        {
          waitTicks++;
          if(waitTicks > 150) stage++;
        }
        else
        if(stage == 3)
        {
          ((GameScreen)context.game).playSound(16);
          showCaption(3, 1, 40, -35, 120, HAlignment.LEFT);
          stage++;
          waitTicks = 0;
        }
        else
        if(stage == 0)
        {
          // Waits six frames and plays sound 8 when the delay passes 5. It then shrinks the scale
          // by 0.2 per frame from 4 until it reaches 1, about 15 frames.
          if(scaleDelay > 5)
          {
            introScale -= 0.2f;
            if(introScale <= 1)
            {
              introScale = 1;
              stage++;
            }
          }
          else
          {
            scaleDelay++;
            if(scaleDelay > 5) ((GameScreen)context.game).playSound(8);
          }
        }
        else
        if(stage == 4)
        {
          waitTicks++;
          if(waitTicks > 200) stage++;
        }
        introSprite.setScale(introScale);
        // Origin at the background's centre keeps the zoom centred while the sprite's corner stays
        // at (-400, -240).
        introSprite.setOrigin(frames[GameProgress.levelRow].getWidth()/2, frames[GameProgress.levelRow].getHeight()/2);
        introSprite.setPosition(-400, -240);
        introSprite.draw(batch);
        break;
        
      case 3:
        switch(stage)
        {
          case 0:
            // Speed is added to velocity each frame, so the bar accelerates. With speed 5 it falls
            // 5, 10, 15, ... and covers the 580 units from 340 to -240 in 15 frames.
            velocity = (int)(velocity + speed);
            barY -= velocity;
            if(barY <= -240)
            {
              barY = -240;
              stage++;
            }
            break;
            
          case 1:
            ((GameScreen)context.game).playSound(17);
            showCaption(4, 0, -300, 150, 120, HAlignment.LEFT);
            stage++;
            break;
            
          case 2:
            // Rests 150 frames, then plays sound 6 as the flag starts rising.
            barWait++;
            if(barWait > 150)
            {
              stage++;
              ((GameScreen)context.game).playSound(6);
            }
            break;
            
          case 3:
            // The flag rises 15 per frame from -240; 13 steps overshoot to -45, which is clamped
            // to -50.
            flagY += 15;
            if(flagY >= -50)
            {
              flagY = -50;
              stage++;
            }
            break;
            
          case 4:
            showCaption(5, 1, 140, -80, 200, HAlignment.LEFT);
            stage++;
            waitTicks = 0;
            ((GameScreen)context.game).playSound(18);
            break;
            
          case 5:
            waitTicks++;
            if(waitTicks > 200) stage++;
            break;
        }
        // Sprites 2 and 1 are drawn before the background, so the background is layered over them;
        // the bar, sprite 0, is drawn last and sits above everything.
        batch.draw(sprites[GameProgress.levelRow][2], 50, -95);
        batch.draw(sprites[GameProgress.levelRow][1], flagX, flagY);
        batch.draw(frames[GameProgress.levelRow], -400, -240);
        batch.draw(sprites[GameProgress.levelRow][0], barX, barY);
        break;
        
      case 4:
        switch(stage)
        {
          case 0:
            // Grows from 0.2 by 0.02 per frame, about 40 frames, while moving 20 right and 8 up
            // each frame, roughly from (-820, -540) to (-20, -220).
            leftScale += 0.02f;
            leftX += 20;
            leftY += 8;
            if(leftScale >= 1)
            {
              leftScale = 1;
              stage++;
            }
            break;
            
          case 1:
            ((GameScreen)context.game).playSound(19);
            showCaption(6, 0, -80, 150, 150, HAlignment.LEFT);
            stage++;
            break;
            
          case 2:
            fadeTicks++;
            if(fadeTicks > 160) stage++;
            break;
            
          case 3:
            // Twice the left sprite's growth rate: about 20 frames, ending near (-390, -400).
            rightScale += 0.04f;
            rightX += 20;
            rightY += 7;
            if(rightScale >= 1)
            {
              rightScale = 1;
              stage++;
            }
            break;
            
          case 4:
            showCaption(7, 1, -280, 10, 100, HAlignment.LEFT);
            stage++;
            waitTicks = 0;
            ((GameScreen)context.game).playSound(21);
            break;
            
          case 5:
            // Two waits, 80 then 120 frames, with waitTicks reset between them.
            waitTicks++;
            if(waitTicks > 80)
            {
              stage++;
              waitTicks = 0;
            }
            break;
            
          case 6:
            waitTicks++;
            if(waitTicks > 120) stage++;
            break;
        }
        batch.draw(frames[GameProgress.levelRow], -400, -240);
        leftSprite.setScale(leftScale);
        // Origin at the region's top-right corner, so scaling pivots about that corner.
        leftSprite.setOrigin(sprites[GameProgress.levelRow][0].getRegionWidth(), sprites[GameProgress.levelRow][0].getRegionHeight());
        leftSprite.setPosition(leftX, leftY);
        leftSprite.draw(batch);
        rightSprite.setScale(rightScale);
        rightSprite.setOrigin(sprites[GameProgress.levelRow][1].getRegionWidth(), sprites[GameProgress.levelRow][1].getRegionHeight());
        rightSprite.setPosition(rightX, rightY);
        rightSprite.draw(batch);
        break;
    }
    
    // The bubble is drawn before the caption so the text sits on top of it.
    if(overlayVisible)
    {
      switch(overlayType)
      {
        case 0:
          context.dialogSprites[0].setPosition(-280, -20);
          context.dialogSprites[0].draw(batch);
          break;
          
        case 1:
          context.dialogSprites[1].setPosition(-380, 50);
          context.dialogSprites[1].draw(batch);
          break;
          
        case 2:
          context.dialogSprites[1].setPosition(-320, 40);
          context.dialogSprites[1].draw(batch);
          break;
          
        case 3:
          context.dialogSprites[1].setPosition(0, -160);
          // The bubble sprite is shared through the context, so it is turned 180 degrees for this
          // draw and a further 180 after. The full turn leaves its orientation as it was for other
          // cases.
          context.dialogSprites[1].rotate(-180);
          context.dialogSprites[1].draw(batch);
          context.dialogSprites[1].rotate(-180);
          break;
          
        case 4:
          context.dialogSprites[1].setPosition(-360, 0);
          context.dialogSprites[1].draw(batch);
          break;
          
        case 5:
          context.dialogSprites[2].rotate(180);
          context.dialogSprites[2].setPosition(100, -150);
          context.dialogSprites[2].draw(batch);
          context.dialogSprites[2].rotate(180);
          break;
          
        case 6:
          context.dialogSprites[1].setPosition(-120, 0);
          context.dialogSprites[1].draw(batch);
          break;
          
        case 7:
          context.dialogSprites[2].setPosition(-300, -100);
          context.dialogSprites[2].draw(batch);
          break;
      }
      // Uses the position, width and alignment stored by the last showCaption call.
      TextUtil.drawTyping(batch, caption, ((GameScreen)context.game).font, captionX, captionY, captionWidth, captionAlign);
    }
    
    // The arrow is drawn on every frame, whatever the stage, near the back button at the
    // bottom-right.
    arrow.setPosition(330, -240);
    arrow.draw(batch);
  }
  
  public final boolean touchMoved(int screenX, int screenY)
  {
    if(backButton.contains(screenX - 400, 240 - screenY))
    {
      // Sound 0 plays only on entering the button, not on every move inside it.
      if(!hovered) ((GameScreen)context.game).playSound(0);
      hovered = true;
    }
    else hovered = false;
    return false;
  }
  
  public final boolean touchUp(int screenX, int screenY)
  {
    hovered = false;
    if(backButton.contains(screenX - 400, 240 - screenY))
    {
      // Leaves the story by setting panel 2. The stopSound calls that follow cut the voice sounds
      // started alongside the captions.
      context.panel = 2;
      // Worlds 1 to 4 paused the music when the intro began, so it is resumed; world 0 replaced it
      // with its own track, so the main-menu track is started again.
      if(GameProgress.levelRow > 0) ((GameScreen)context.game).resumeMusic();
      else ((GameScreen)context.game).playMusic("audio/mainmenu.ogg");
      
      ((GameScreen)context.game).stopSound(13);
      ((GameScreen)context.game).stopSound(14);
      ((GameScreen)context.game).stopSound(15);
      ((GameScreen)context.game).stopSound(16);
      ((GameScreen)context.game).stopSound(17);
      ((GameScreen)context.game).stopSound(18);
      ((GameScreen)context.game).stopSound(19);
      ((GameScreen)context.game).stopSound(21);
    }
    return false;
  }
  
  public final boolean touchDragged(int screenX, int screenY)
  {
    if(backButton.contains(screenX - 400, 240 - screenY))
    {
      // The arrow grows to 1.8 when the drag enters the button and returns to 1.4 when it leaves;
      // the hovered flag makes each change happen once per crossing.
      if(!hovered) arrow.setScale(1.8f);
      hovered = true;
    }
    else
    {
      if(hovered) arrow.setScale(1.4f);
      hovered = false;
    }
    return false;
  }
}

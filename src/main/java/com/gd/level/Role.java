/*
 * Holds one role's cell, on-screen position and movement phase, plus a separate scale-bounce
 * animation. GameController gives it a step budget through tickDelay and starts walks with
 * setPhase. update, called each frame, moves it between cells and reports the end of walks and
 * escapes to its RoleListener. render advances and draws the bounce that playAnimation starts, and
 * updateFade retires it after it settles.
 */
package com.gd.level;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import com.gd.core.GameScreen;
import com.gd.play.PlayScreen;

public final class Role
{
	public int id;

	public int kind;//type
	public int row;//y
	public int col;//x
	public int nextRow;//nextY
	public int nextCol;//nextX
	public float pixelX;//screenX
	public float pixelY;//screenY
	public int facing;//方向:up,dowm,left,right
	public int phase;//step; 状态:等待(0),移动(1),逃走(2),结束(3)

	public float phaseTime;
	public boolean visible;
	GameController owner;
	public boolean done;
	/**
	 * Steps left in the current turn; stepRoles moves the role while this is above 0.
	 */
	public int delay;

	private float endTime;
	private float pauseTime;
	private float walkTime;
	/**
	 * Turns to skip: while this is above 0, tickDelay uses one up instead of granting steps.
	 */
	private int delayTicks;
	/**
	 * Phase entered when the current walk ends: 2 when the step reaches a block, otherwise 0.
	 */
	public int moveResult;
	boolean active = false;

	int animIndex = -1;
	float progress;
	boolean shrinking;
	boolean growing;
	float speed;
	int tick = 0;
	float threshold;
	int fadeFrames;
        
	boolean finished;
	private RoleListener listener;
        
	boolean introDone;


	public Role(int id, int type, int row, int col)
	{
		this.id=id;
            
		this.kind = type;
		this.row = row;
		this.col = col;

		this.nextRow = row;// nextY
		this.nextCol = col;// nextX
		this.pixelX = (col * 48);// screenX
		this.pixelY = (row * 48);// screenY

		this.phase = 0;//step; 状态:等待,移动,逃走,结束
		this.facing = 1;
		this.visible = true;//
		this.done = false;//isDone
		this.delay =0;
		this.delayTicks = 0;

		this.phaseTime = 0.0F;
		this.walkTime = 0.7F;//座標移動の補間係数
		// Frame counts times 1/12 second, so 6 frames give 0.5 seconds.
		this.pauseTime = (PlayScreen.winFrames[this.kind] * 0.083333336F);
		this.endTime = (PlayScreen.overFrames[this.kind] * 0.083333336F);
	}

	public final Role setListener(RoleListener listener)
	{
		this.listener = listener;
		return this;
	}

	/**
	 * Grants kind + 1 steps per turn, so kind 0 moves one cell and kind 2 moves three. A paused
	 * role skips one turn instead, and a done role's delay is left unchanged.
	 */
	public final void tickDelay()
	{
		if (!this.done) {
			if (this.delayTicks > 0) {
				this.delayTicks -= 1;
			} else
				this.delay = (this.kind + 1);
		}
	}

	public final void update(float delta)
	{
		if (this.visible) {
			this.phaseTime += delta;
			switch (this.phase) {
			case 0:
				break;
			case 1:
				// pr runs from 0 to 1 over walkTime, moving the pixels linearly from the current
				// cell toward the next one.
				float pr = this.phaseTime / this.walkTime;
				this.pixelX = (this.col * 48 + 48 * (this.nextCol - this.col) * pr);
				this.pixelY = (this.row * 48 + 48 * (this.nextRow - this.row) * pr);
				if (this.phaseTime > this.walkTime) {
					// The listener runs before col and row advance, so it sees the old cell and
					// the reached next cell.
					setPhase(this.moveResult);
					this.listener.onRoleEvent(this, 1);
					this.col = this.nextCol;
					this.row = this.nextRow;
					this.pixelX=(this.col * 48);
					this.pixelY=(this.row * 48);
				}
				break;
			case 2:
				// Once the escape time passes, the listener is told and the role is hidden, which
				// also stops further updates.
				if (this.phaseTime >= this.pauseTime) {
					this.listener.onRoleEvent(this, 2);
					this.visible = false;
				}
				break;
			case 3:
				if (this.phaseTime >= this.endTime)
					this.done = true;
				break;
			}
		}
	}

	public final void setPhase(int newPhase)
	{
		// Entering phase 2 clears any steps left; every phase change clears done and restarts
		// phaseTime.
		if (newPhase == 2)
			this.delay = 0;
		this.done = false;
		this.phase = newPhase;
		this.phaseTime = 0.0F;
	}

	/**
	 * Advances the animation once per call, not per elapsed time. During the intro, speed grows by
	 * 0.1 each call, so progress goes roughly 0.1, 0.3, 0.6 and 1.0. The scale then bounces
	 * between a rising threshold and 1, dipping to about 0.5, 0.7 and 0.9. Once threshold reaches
	 * 1 it rests at 1 with finished set.
	 */
	public final void render(SpriteBatch spriteBatch, Sprite[] sprites, float x, float y)
	{
		if ((this.active) && (this.animIndex >= 0)) {
			if (!this.introDone) {
				if (this.progress >= 1.0F) {
					this.progress = 1.0F;
					this.shrinking = true;
					this.growing = false;
					this.speed = 0F;

					this.tick = 0;
					this.threshold = 0.5F;
					this.introDone = true;
				} else {
					this.speed = this.speed + 0.1F;
					this.progress = this.progress + this.speed;
				}
			}

			if (this.threshold >= 1.0F) {
				this.growing = false;
				this.shrinking = false;
				this.progress = 1.0F;
				this.finished = true;
			}

			if (this.shrinking) {
				this.speed = this.speed + 0.05F;
				this.progress = this.progress - this.speed;
				if (this.progress <= this.threshold) {
					this.progress = this.threshold;
					this.threshold = this.threshold + 0.1F;
					this.shrinking = false;
					this.growing = true;
					this.speed = 0F;
				}
			}

			if (this.growing) {
				this.speed = this.speed + 0.05F;
				this.progress = this.progress + this.speed;
				if (this.progress >= 1.0F) {
					this.progress = 1.0F;
					this.threshold = this.threshold + 0.1F;
					this.shrinking = true;
					this.growing = false;
					this.speed = 0F;
				}
			}

			sprites[this.animIndex].setScale(this.progress);
			sprites[this.animIndex].setPosition(x, y);
			sprites[this.animIndex].draw(spriteBatch);
		}
	}

	/**
	 * Used when a role reaches a placed item: stops its remaining steps and makes its next
	 * tickDelay skip one turn.
	 */
	public final void pause() {
		this.delayTicks = 1;
		this.delay = 0;
	}

	// starts an animation and plays the matching sound for this role's kind
	public final void playAnimation(int which) {
		// A new animation replaces a running one only when the running one is animation 3;
		// otherwise the call is ignored until updateFade deactivates it.
		if ((!this.active) || (this.animIndex == 3)) {
			this.active = true;
			this.animIndex = which;
			this.progress = 0.0F;
			this.shrinking = false;
			this.growing = false;
			this.speed = 0.0F;
			this.introDone = false;
			this.tick = 0;
			this.threshold = 0.5F;
			this.fadeFrames = 0;
			this.finished = false;

			switch (this.animIndex) {
			case 0:
				// owner must be set before animation 0, 2 or 3 is played.
				GameScreen gameScreen = (GameScreen)this.owner.game.game;
				switch (this.kind) {
				case 0 : gameScreen.playSound(23); break;
				case 1 : gameScreen.playSound(26); break;
				case 2 : gameScreen.playSound(29); break;
				}
				break;
			case 1:
				break;
			case 2:
				gameScreen = (GameScreen)this.owner.game.game;
				switch (this.kind) {
				case 0 : gameScreen.playSound(22); break;
				case 1 : gameScreen.playSound(25); break;
				case 2 : gameScreen.playSound(28); break;
				}
				break;
			case 3:
				gameScreen = (GameScreen)this.owner.game.game;
				switch (this.kind) {
				case 0 : gameScreen.playSound(24); break;
				case 1 : gameScreen.playSound(27); break;
				case 2 : gameScreen.playSound(30); break;
				}
				break;
			}
		}
	}

	/**
	 * Counts calls after the bounce settles; the 81st call deactivates the animation.
	 */
	public final void updateFade() {
		if ((this.active) && (this.finished)) {
			this.fadeFrames += 1;
			if (this.fadeFrames > 80) {
				this.finished = false;
				this.active = false;
			}
		}
	}
}

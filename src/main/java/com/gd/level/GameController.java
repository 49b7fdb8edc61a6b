/*
 * Runs one level: loadLevel builds LevelData, BoardGraph and one Role per role entry, and update
 * drives a small state machine. In state 0 the game waits for board taps from InputHandler, which
 * can call stepRoles to start a turn. State 1 animates roles and keeps calling stepRoles until no
 * role steps, and state 6 plays IntroAction after a restart. Roles report the end of walks and
 * escapes through RoleHandler, which may remove placed items, reset OutroAction or call
 * restartLevel. showResult records completion once every role is done.
 */
package com.gd.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Array;
import com.gd.core.GameProgress;
import com.gd.core.GameScreen;
import com.gd.core.SaveData;
import com.gd.ui.ToggleButton;
import com.gd.ui.Widget;
import com.gd.ui.WidgetStage;
import com.gd.b.path.ManhattanNode;
import com.gd.b.util.TextUtil;

import java.util.Iterator;
import java.util.List;

public final class GameController
{
	/**
	 * Static and shared by every controller; loadLevel sets it from saved points, and InputHandler
	 * subtracts one per placed item.
	 */
	public static int movesLeft;
	/**
	 * Scratch vector that InputHandler reuses for every unproject, so its value holds only right
	 * after the call that filled it.
	 */
	public static final Vector3 touchVector = new Vector3();
	/**
	 * Values used here: 0 waits for taps, 1 means roles are stepping, 2 means a placement is being
	 * dragged, 4 means the result is shown, and 6 means the intro is playing. RoleHandler sets 3
	 * just before restartLevel.
	 */
	public int state;
	public int level;
	public LevelData levelData;
	public Array roles;
	public BoardGraph board;
	public boolean levelReady;
	/**
	 * Vector2 cells (x = column, y = row) holding placed items; they do not change BoardGraph
	 * walkability.
	 */
	public Array placed;
	/**
	 * -1 while OutroAction is idle, otherwise its 0..1 progress.
	 */
	public float transition;
	public float fadeAlpha;
	public int idleCounter = 0;
	public int spawnIndex = 0;
	public int spawnChance = 0;
	public com.gd.screens.GameScreen game;
	public InputAdapter inputHandler;
	public WidgetStage ui;
	private TemporalAction introAction;
	public TouchState selection;
	TemporalAction outroAction;
	/**
	 * Cells whose placed item a role reached; emptied when OutroAction ends.
	 */
	public Array removed;

	public GameController(com.gd.screens.GameScreen game)
	{
		this.game = game;
		this.inputHandler = new InputHandler(this);

		this.ui = new WidgetStage(game.camera, 4);
                
		// Child order matters: loadLevel reads child 2 as the sound toggle.
		ToggleButton stop = new ToggleButton(360, -190, 72, 72, new PlaceButtonListener(this), false);
		this.ui.children.add(stop);
		
		ToggleButton restart = new ToggleButton(360, -100, 72, 72, new RestartButtonListener(this), false);
		this.ui.children.add(restart);
		
		ToggleButton sound = new ToggleButton(360, -10, 72, 72, new SoundButtonListener(this), false);
		this.ui.children.add(sound);
		
		ToggleButton exit = new ToggleButton(360, 80, 72, 72, new ExitButtonListener(this), false);
		this.ui.children.add(exit);
                
		this.introAction = new IntroAction(this, Interpolation.linear);
		// Puts the intro at its end; update only acts it in state 6, and restartLevel rewinds it
		// first.
		this.introAction.finish();

		this.selection = new TouchState();
		this.selection.pressed = false;

		this.outroAction = new OutroAction(this);
		this.removed = new Array();
	}

	public final void loadLevel()
	{
		this.state = 0;

		this.level = GameProgress.levelRow;
		// Level files are numbered row * 10 + column, so row 2, column 3 loads level 23.
		this.levelData = new LevelData(GameProgress.levelRow * 10 + GameProgress.levelCol);
		this.board = new BoardGraph(this);
		this.levelReady = true;
		this.ui.enableAll();
                
                // Only row 1, column 0 adds the level's stepLimit to the saved points.
                if(GameProgress.levelRow == 1 && GameProgress.levelCol == 0){
                    movesLeft = levelData.stepLimit + SaveData.getPoints();
                }else{
                    movesLeft = SaveData.getPoints();
                }
		this.placed = new Array(movesLeft);

		((Widget)this.ui.children.get(2)).setChecked(((GameScreen)this.game.game).isSoundOn());

		int n = this.levelData.roles.length;
		this.roles = new Array(n);
		RoleHandler handler = new RoleHandler(this);
		for (int i = 0; i < n; i++) {
			// Each role entry is {kind, row, col}. owner and listener must be set before the role
			// plays sounds or finishes a walk.
			Role role = new Role(i, this.levelData.roles[i][0], this.levelData.roles[i][1], this.levelData.roles[i][2]);
			role.owner = this;
			role.setListener(handler);
			this.roles.add(role);
		}

		this.transition = -1.0F;
		// Jumps the outro to its end, so its first act completes at once and sets transition back
		// to -1.
		this.outroAction.finish();
	}

	public final void leaveLevel()
	{
            GameProgress.syncCursor();
            this.game.returnToMenu();
	}

	final void restartLevel()
	{
		// loadLevel resets state to 0, so state 6 and the input lock must be set after it;
		// IntroAction.end restores both.
		this.introAction.restart();
		loadLevel();
		this.state = 6;
		this.ui.inputEnabled = false;
		System.gc();
	}

	final void showResult()
	{
            GameProgress.completeCell();
            GameProgress.save();
            
            this.state = 4;
            this.game.showPanel(1);
	}

	/**
	 * Runs one movement step for each role with steps left and returns whether any role moved. It
	 * returns true at once when a role's step reaches a block cell. fromTouch marks a new turn, so
	 * each role first gets its step budget from tickDelay.
	 */
	boolean stepRoles(boolean fromTouch)
	{
            this.state = 1;
            for (int i = 0; i < this.roles.size;i++)
                if (fromTouch)
                    ((Role)this.roles.get(i)).tickDelay();
            boolean stepped = false;
            for (int i = 0; i < this.roles.size; i++) {
                Role role = (Role)this.roles.get(i);
                if (role.delay > 0)
                {
                    //把移动的角色动物们当作阻碍
                    for (Role r1 : (Iterable<Role>) roles) {
                        if (r1 != role)
                            this.board.setWalkable(r1.nextCol, r1.nextRow, false);
                    }

                    // The other roles' target cells are blocked only for this search and are made
                    // walkable again after it.
                    List path = this.board.findPath(role.col, role.row);
                    if ((path != null) && (path.size() > 0))
                    {
                        // Element 0 is the first step; it must be orthogonally adjacent, or the
                        // Error below fires.
                        ManhattanNode node = (ManhattanNode)path.get(0);

                        int nextCol = node.getX();
                        int nextRow = node.getY();
                        int pathLength = path.size();

                        role.nextCol = nextCol;
                        role.nextRow = nextRow;

                        // Facing codes: 0 when row decreases, 1 when row increases, 2 when column
                        // decreases, 3 when column increases.
                        if (role.col == nextCol) {
                                if (role.row - nextRow == 1)
                                        role.facing = 0;
                                else if (role.row - nextRow == -1)
                                    role.facing = 1;
                                else {
                                        throw new Error("role walk wrong way!");
                                }
                        } else if (role.row == nextRow) {
                                if (role.col - nextCol == 1)
                                        role.facing = 2;
                                else if (role.col - nextCol == -1)
                                    role.facing = 3;
                                else
                                    throw new Error("role walk wrong way!");
                        }

                        role.setPhase(1);

                        // A one-node path means this step lands on a block, so the walk ends in
                        // phase 2; otherwise the role returns to phase 0.
                        role.moveResult = (pathLength == 1 ? 2 : 0);
                        
                        // With two nodes, the role will be one step from a block after this move.
                        if (pathLength == 2) {
                                role.playAnimation(2);
                        }
                    } else {
                            // With no route, the role enters phase 3 and is marked done once its
                            // end animation time passes.
                            role.setPhase(3);
                    }

                    role.delay -= 1;

                    if (!fromTouch) {
                        Gdx.app.debug("role" + i + " have step " + (role.delay + 1), "has move");
                    }
                    for (Role r1 : (Iterable<Role>) roles) {
                        if (r1 != role) {
                            this.board.setWalkable(r1.nextCol, r1.nextRow, true);
                        }
                    }

                    // Zeroing every delay ends the turn for all roles as soon as one heads onto a
                    // block.
                    if (role.moveResult == 2) {
                        Iterator iterator = this.roles.iterator();
                        while (iterator.hasNext()) {
                            Role r = (Role)iterator.next();
                            r.delay = 0;
                        }
                        return true;
                    }
                    stepped = true;
                }
            }

            return stepped;
	}

	/**
	 * Frame tick. In state 0, done is read before each role's update, so the result appears one
	 * frame after the last role finishes, or at once if there are no roles. In state 1, stepping
	 * waits until no role is in phase 1, then steps again and drops to state 0 when nothing moved.
	 */
	public final void update(float delta)
	{
            switch(this.state){
                case 0:
                    boolean allFinished = true;
                    for(Role r : (Iterable<Role>)this.roles){
                        if (!r.done) allFinished = false;
                        r.update(delta);
                    }

                    if(allFinished) this.showResult();
                    break;
                case 1:
                    boolean playing = false;
                    for (Role r : (Iterable<Role>) this.roles) {
                        r.update(delta);
                        if (!playing)
                            playing = r.phase == 1;
                    }

                    if ((!playing) && (!stepRoles(false))) {
                        this.state = 0;
                        Gdx.app.debug("change mode", "game waiting");
                    }
                    
                    break;
                case 6:
                    this.introAction.act(delta);
                    break;
            }

            this.ui.act(delta);
            this.outroAction.act(delta);
	}

	/**
	 * Counts idle taps. On every fifth call it may play animation 3 on one role. It first resets
	 * the counter and returns early if any role has no route or is exactly two path nodes from a
	 * block.
	 */
	public final void tickSpawn()
	{
            this.idleCounter+=1;
            if (this.idleCounter >= 5) {
                    this.idleCounter = 0;
                    for (Role role : (Iterable<Role>)this.roles) {
                            List path = this.board.findPath(role.col, role.row);

                            if ((path == null) || (path.size() <= 0) || (path.size() == 2)) return;

                    }

                    // Only role counts 1 to 3 choose a role; other counts keep the previous
                    // spawnIndex.
                    switch (this.levelData.roles.length) {
                    case 1 : this.spawnIndex = 0; break;
                    case 2 :
                    case 3 : this.spawnIndex = TextUtil.randomInt(0, this.levelData.roles.length - 1);break;
                    }

                    this.spawnChance = TextUtil.randomInt(0, 100);
                    // The animation plays only when the drawn spawnChance is 60 or less.
                    if (this.spawnChance <= 60)
                            ((Role)this.roles.get(this.spawnIndex)).playAnimation(3);
            }
	}
}

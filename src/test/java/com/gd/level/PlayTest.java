/*
 * Robolectric tests of playing a level through taps on the phone. They cover winning by closing
 * the pen, the thief walking out and the level restarting, a thief that moves three cells a turn,
 * and taps that only play a sound. They also cover placing and spending a trap, asking to buy
 * traps, the first-time help panel, and the level's restart, sound and pause buttons.
 */
package com.gd.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.gd.act.crazystone.Phone;
import com.gd.core.GameProgress;
import com.gd.screens.GameScreen;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private Phone phone;
	private GameScreen level;

	@Before
	public void freshProcess() throws Exception {
		Phone.reset();
		phone = new Phone();
		level = phone.game.levelScreen;
	}

	/**
	 * The first role of the current controller; after a restart it is a new object.
	 */
	private Role thief() {
		return (Role) level.controller.roles.get(0);
	}

	@Test
	public void aStoneClosingThePenStopsTheThiefAndWins() {
		phone.enterFirstLevelPastItsHelp();
		// Closing the opening writes 15 into the grid, stops the thief in phase 3, shows the win
		// panel, marks level 1 done and opens level 2.
		phone.tapCell(2, 4);
		assertEquals(15, level.controller.board.grid[2][4]);
		assertEquals(3, thief().phase);
		assertSame(level.winPanel, level.currentPanel);
		assertEquals(1, GameProgress.grid[0][0]);
		assertEquals(0, GameProgress.grid[0][1]);
	}

	@Test
	public void theThiefStepsTowardsTheNearestExitAndEscapingRestartsTheLevel() {
		phone.enterFirstLevelPastItsHelp();
		Role thief = thief();
		// A stone far from the thief only spends a turn; the thief steps one cell towards the
		// exit, from col 5 to col 4.
		phone.tapCell(9, 14);
		assertEquals(2, thief.row);
		assertEquals(4, thief.col);
		phone.tapCell(9, 13);
		assertEquals(1, thief.row);
		phone.tapCell(9, 12);
		// Extra time for the escape to finish and the level to restart.
		phone.run(2000);
		// The restart creates a new thief at its start cell, clears the stone and resets the
		// controller state to 0.
		assertNotSame(thief, thief());
		assertEquals(2, thief().row);
		assertEquals(5, thief().col);
		assertEquals(0, level.controller.board.grid[9][14]);
		assertEquals(0, level.controller.state);
	}

	@Test
	public void aThiefOfTheThirdKindTakesThreeStepsATurn() {
		GameProgress.grid[0][2] = 0;
		phone.enterLevel(0, 2); // the thief at row 4, col 7, its nearest exit straight up from col 6
		assertEquals(2, thief().kind);
		phone.tapCell(9, 14);
		// In that one turn the thief moves from row 4, col 7 to row 2, col 6, three cells.
		phone.run(1500);
		assertEquals(2, thief().row);
		assertEquals(6, thief().col);
	}

	@Test
	public void tappingTheThiefOrAnExitOnlyPlaysItsSound() {
		phone.enterFirstLevelPastItsHelp();
		// Sound 3 is the one both taps play.
		Sound tap = (Sound) phone.game.sounds.get(3);
		phone.tapCell(2, 5);
		assertTrue(tap.playing);
		tap.stop();
		phone.tapCell(0, 4);
		assertTrue(tap.playing);
		// The exit keeps its -1 and the thief stays put, so neither tap placed a stone or spent a
		// turn.
		assertEquals(-1, level.controller.board.grid[0][4]);
		assertEquals(2, thief().row);
		assertEquals(5, thief().col);
	}

	@Test
	public void aDraggedTrapHoldsTheThiefForATurnAndIsSpent() {
		// Purchase code 1 gives ten traps.
		phone.game.saveData.onPurchaseResult(true, 1); // this test's own purchase of ten traps
		phone.enterFirstLevelPastItsHelp();
		assertEquals(10, GameController.movesLeft);
		phone.drag(360, -190, -184, 120); // from the trap button onto the pen's opening
		// One trap is now on the board and the count drops to 9.
		assertEquals(1, level.controller.placed.size);
		assertEquals(9, GameController.movesLeft);
		// A tap on the trapped cell leaves its grid value at 0, so no stone goes on top of it.
		phone.tapCell(2, 4);
		assertEquals(0, level.controller.board.grid[2][4]);

		// The thief steps onto the trap at col 4, and the trap is used up.
		phone.tapCell(9, 14);
		assertEquals(4, thief().col);
		assertEquals(0, level.controller.placed.size);
		// Held, the thief stays on row 2 for this turn.
		phone.tapCell(9, 13);
		assertEquals(2, thief().row);
		// The turn after that it moves on to row 1.
		phone.tapCell(9, 12);
		assertEquals(1, thief().row);
	}

	@Test
	public void withoutTrapsTheTrapButtonAsksToBuySome() {
		Phone.Sdk sdk = phone.watchSdk();
		phone.enterFirstLevelPastItsHelp();
		// With no traps the button asks the tracker with code 1, plays sound 5, and leaves the
		// count and the controller state unchanged.
		phone.tap(360, -190);
		assertEquals(Arrays.asList((byte) 1), sdk.asked);
		assertTrue(((Sound) phone.game.sounds.get(5)).playing);
		assertEquals(0, GameController.movesLeft);
		assertEquals(0, level.controller.state);
	}

	@Test
	public void aCheckpointShowsItsHelpOnlyTheFirstTime() {
		// Entering level 1 the first time opens its help on page 0; the tap at (260, 170) closes
		// it.
		phone.enterLevel(0, 0);
		assertSame(level.helpPanel, level.currentPanel);
		assertEquals(0, level.helpPanel.pageIndex);
		phone.tap(260, 170);
		assertNull(level.currentPanel);

		// Pause, then the menu button, then level 1 again: this time no help panel appears.
		phone.tap(360, 80);
		phone.tap(0, -160);
		phone.tapLevel(0);
		assertSame(level, phone.screen());
		assertNull(level.currentPanel);
	}

	@Test
	public void theLevelsButtonsRestartToggleTheSoundAndPause() {
		phone.enterFirstLevelPastItsHelp();
		phone.tapCell(9, 14);
		// The restart button puts the thief back at col 5 and removes the stone.
		phone.tap(360, -100);
		assertEquals(5, thief().col);
		assertEquals(0, level.controller.board.grid[9][14]);

		phone.tap(360, -10);
		assertFalse(phone.game.isSoundOn());
		phone.tap(360, -10);
		assertTrue(phone.game.isSoundOn());

		phone.tap(360, 80);
		assertSame(level.pausePanel, level.currentPanel);
		// The back key closes an open pause panel and opens it when none is shown.
		phone.back();
		assertNull(level.currentPanel);
		phone.back();
		assertSame(level.pausePanel, level.currentPanel);
	}
}

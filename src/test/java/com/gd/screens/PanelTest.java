/*
 * Robolectric tests of the level's panels. Pause can resume, open help over the same level or
 * leave for the world screen. The win panel goes to the next level or to the world screen. Next
 * past the fourth level asks the tracker to pay and stays on the win panel.
 */
package com.gd.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.gd.act.crazystone.Phone;
import com.gd.core.GameProgress;
import com.gd.level.Role;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
	private Phone phone;
	private GameScreen level;

	@Before
	public void freshProcess() throws Exception {
		Phone.reset();
		phone = new Phone();
		level = phone.game.levelScreen;
	}

	@Test
	public void thePausePanelResumesOpensHelpOverTheSameLevelAndLeavesForTheMenu() {
		phone.enterFirstLevelPastItsHelp();
		// Places a stone, so the level's state can be checked after help.
		phone.tapCell(9, 14);
		phone.tap(360, 80);
		phone.tap(0, -40);
		assertNull(level.currentPanel);

		phone.tap(360, 80);
		phone.tap(0, -100);
		assertSame(phone.game.helpScreen, phone.screen());
		phone.back();
		assertSame(level, phone.screen());
		// Coming back from help keeps the placed stone and the open pause panel.
		assertEquals(15, level.controller.board.grid[9][14]);
		assertSame(level.pausePanel, level.currentPanel);

		phone.tap(0, -160);
		assertSame(phone.game.worldScreen, phone.screen());
	}

	@Test
	public void theWinPanelGoesToTheNextLevelOrTheMenu() {
		phone.enterFirstLevelPastItsHelp();
		phone.tapCell(2, 4);
		phone.tap(0, -160);
		assertEquals(1, GameProgress.levelCol);
		assertNull(level.currentPanel);
		// Level 2 starts with a thief of kind 1.
		assertEquals(1, ((Role) level.controller.roles.get(0)).kind);

		// A stone at row 3, col 5 wins level 2.
		phone.tapCell(3, 5);
		assertSame(level.winPanel, level.currentPanel);
		phone.tap(0, -80);
		assertSame(phone.game.worldScreen, phone.screen());
	}

	@Test
	public void nextPastTheFourthLevelAsksToPayAndStays() {
		Phone.Sdk sdk = phone.watchSdk();
		GameProgress.grid[0][3] = 0;
		phone.enterLevel(0, 3);
		// A stone at row 5, col 7 wins level 4.
		phone.tapCell(5, 7);
		phone.tap(0, -160);
		assertEquals(Arrays.asList((byte) 0), sdk.asked);
		assertSame(level, phone.screen());
		assertSame(level.winPanel, level.currentPanel);
		// Asking to pay changes neither the screen, the panel nor the cursor, which stays on level
		// 4.
		assertEquals(3, GameProgress.levelCol);
	}
}

/*
 * Robolectric tests of what survives a process restart: a won level, a paid unlock and a spent
 * trap. They also check that pausing the activity silences every loaded sound.
 */
package com.gd.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.gd.act.crazystone.Phone;
import com.gd.level.GameController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

	@Before
	public void freshProcess() throws Exception {
		Phone.reset();
	}

	/** the phone ends the game's process and starts it again */
	private static Phone restart(Phone phone) throws Exception {
		// Takes the activity down through pause, stop and destroy, then clears static state. Only
		// what the game wrote to storage reaches the new Phone.
		phone.controller.pause().stop().destroy();
		Phone.reset();
		return new Phone();
	}

	@Test
	public void aWonLevelIsSavedAndTheNextOneIsOpenAfterARestart() throws Exception {
		Phone phone = new Phone();
		phone.enterFirstLevelPastItsHelp();
		// A stone on row 2, col 4 closes the pen's opening and wins level 1.
		phone.tapCell(2, 4);

		Phone again = restart(phone);
		again.toLevelSelect(0);
		again.tapLevel(1);
		assertSame(again.game.levelScreen, again.screen());
		// levelCol 1 is the second level, so tapLevel(1) entered it.
		assertEquals(1, GameProgress.levelCol);
	}

	@Test
	public void aPaidUnlockOpensTheFifthLevelAndSurvivesARestart() throws Exception {
		Phone phone = new Phone();
		phone.game.saveData.onPurchaseResult(true, 0); // this test's own purchase

		Phone again = restart(phone);
		assertTrue(SaveData.purchased);
		// Makes level 5 reachable in the grid, so the purchase flag alone decides whether it
		// opens.
		GameProgress.grid[0][4] = 0;
		again.toLevelSelect(0);
		again.tapLevel(4);
		assertSame(again.game.levelScreen, again.screen());
	}

	@Test
	public void boughtTrapsComeIntoThePlayedLevelAndEachPlacedOneIsSaved() throws Exception {
		Phone phone = new Phone();
		phone.enterFirstLevelPastItsHelp();
		phone.game.saveData.onPurchaseResult(true, 1); // this test's own purchase
		assertEquals(10, GameController.movesLeft);
		assertEquals(10, SaveData.getPoints());
		// Drags a trap from the trap button onto the pen's opening, spending one of the ten.
		phone.drag(360, -190, -184, 120);

		restart(phone);
		// The count went from 10 to 9 and was read back after the restart.
		assertEquals(9, SaveData.getPoints());
	}

	@Test
	public void pausingTheActivityStopsTheSounds() {
		Phone phone = new Phone();
		// Starts two sounds, so the pause has something playing to stop.
		phone.game.playSound(30);
		phone.game.playSound(0);
		phone.controller.pause();
		for (Object sound : phone.game.sounds.values())
			assertFalse(((Sound) sound).playing);
	}
}

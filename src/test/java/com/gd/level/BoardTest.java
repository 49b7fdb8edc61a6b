/*
 * Robolectric tests of loading level 1 and of its board graph. The test reads the step limit, the
 * thief entry as kind, row and column, a wall marked 1, and the two exits marked -1. It then
 * checks that markOccupied accepts a stone only on a free cell, writes 15 there, and leaves the
 * thief no path once the pen is closed.
 */
package com.gd.level;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gd.act.crazystone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {

	@Test
	public void levelFilesCountThiefAndExitRowsFromTheBottom() {
		new Phone();
		LevelData level = new LevelData(0);
		assertEquals(3, level.stepLimit);
		assertEquals(1, level.grid[1][5]);
		assertArrayEquals(new int[] { 0, 2, 5 }, level.roles[0]);
		assertArrayEquals(new int[] { 2, 0 }, level.blocks[0]);
		assertArrayEquals(new int[] { 0, 4 }, level.blocks[1]);
		assertEquals(-1, level.grid[2][0]);
		assertEquals(-1, level.grid[0][4]);
	}

	@Test
	public void theBoardTakesStonesOnlyOnFreeCellsAndLeadsToTheNearestExit() {
		Phone phone = new Phone();
		GameController controller = phone.game.levelScreen.controller;
		controller.levelData = new LevelData(0);
		BoardGraph board = new BoardGraph(controller);
		// Arguments go column then row: from the thief at col 5, row 2, the nearest exit is three
		// steps away.
		assertEquals(3, board.findPath(5, 2).size());

		assertFalse(board.markOccupied(5, 1)); // a wall
		assertFalse(board.markOccupied(0, 2)); // an exit
		// A cell made unwalkable is not free; making it walkable again lets the stone go in.
		board.setWalkable(4, 2, false); // another thief stands there
		assertFalse(board.isFree(4, 2));
		board.setWalkable(4, 2, true);
		assertTrue(board.markOccupied(4, 2));
		assertEquals(15, board.grid[2][4]);
		assertFalse(board.isFree(4, 2));
		assertFalse(board.markOccupied(4, 2));
		// With the opening blocked the thief has no way out, and findPath gives null rather than
		// an empty list.
		assertNull(board.findPath(5, 2));
	}
}

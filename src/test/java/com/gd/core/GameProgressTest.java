/*
 * Tests the static level cursor. advanceCursor writes the next world and level into a vector: it
 * rolls from level 9 to the next world's level 0, but stays put at world 4, level 9. completeCell
 * marks the current cell done, opens the next world's first level and records that world as
 * unlocked.
 */
package com.gd.core;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;

import java.util.Arrays;

import org.junit.Test;

public class GameProgressTest {

	/**
	 * Sets the static cursor that both calls read.
	 */
	private static void at(int row, int col) {
		GameProgress.levelRow = row;
		GameProgress.levelCol = col;
	}

	@Test
	public void theCursorWrapsToTheNextWorldAndStaysAtTheLastLevel() {
		Vector2 next = new Vector2();
		at(2, 3);
		GameProgress.advanceCursor(next);
		assertEquals(2, next.x, 0);
		assertEquals(4, next.y, 0);
		at(0, 9);
		GameProgress.advanceCursor(next);
		assertEquals(1, next.x, 0);
		assertEquals(0, next.y, 0);
		at(4, 9);
		GameProgress.advanceCursor(next);
		assertEquals(4, next.x, 0);
		assertEquals(9, next.y, 0);
	}

	@Test
	public void completingAWorldsLastLevelOpensTheNextWorld() {
		// Five worlds of ten levels, all -1, so any other value below can only come from
		// completeCell.
		GameProgress.grid = new int[5][10];
		for (int[] world : GameProgress.grid)
			Arrays.fill(world, -1);
		GameProgress.unlockedStages = new int[5];
		at(0, 9);
		GameProgress.completeCell();
		assertEquals(1, GameProgress.grid[0][9]);
		assertEquals(0, GameProgress.grid[1][0]);
		assertEquals(1, GameProgress.unlockedStages[1]);
	}
}

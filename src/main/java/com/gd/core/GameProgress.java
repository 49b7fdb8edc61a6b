/*
 * Keeps the player's progress in static fields: lives, a pause flag, the current level position, a
 * 5-by-10 grid of cell states and per-row unlock and reward flags. init must run first, because it
 * creates the save file handle and the arrays that load and save fill. save and load use one fixed
 * binary field order.
 */
package com.gd.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class GameProgress {

	private static int lives;

	private static boolean paused;

	public static final Vector2 cursor = new Vector2();

	public static int levelCol;

	public static int levelRow;

	public static int[] unlockedStages;

	public static int[] checkpoints = new int[] { 0, 10, 20 };

	public static boolean[] rewardClaimed;

	private static FileHandle saveFile;

	public static int[][] grid;

	public static boolean completed;

	public static void init() {

		saveFile = Gdx.files.local("save_1.01");

		paused = false;
		lives = 0;

		unlockedStages = new int[5];
		unlockedStages[0] = 1;

		grid = new int[5][10];
		rewardClaimed = new boolean[5];

		// Every cell starts at -1 and only cell [0][0] becomes 0, so a new game has exactly one
		// open cell and row 0 is its only unlocked row.
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 10; j++) {
				grid[i][j] = -1;
			}
		}
		grid[0][0] = 0;
	}

	// Moves to the next column, wrapping to the next row; past the last row it stays on the final column.
	public static void advanceCursor(Vector2 position) {
		int row = levelRow;
		int column = levelCol + 1;

		// Example: row 2, column 9 gives column 10, so the result is row 3, column 0; from row 4,
		// column 9 the row becomes 5 and is pulled back to row 4, column 9.
		if (column >= 10) {
			row = row + 1;
			column = 0;

			if (row >= 5) {
				row--;
				column = 9;
			}
		}
		// x holds the row and y the column, and callers cast them back to int in that order.
		position.x = row;
		position.y = column;
	}

	public static void save() {

		DataOutputStream out = null;

		try {
			out = new DataOutputStream(new BufferedOutputStream(saveFile.write(false), 512));

			out.writeBoolean(paused);
			out.writeInt(lives);
			out.writeInt(levelRow);
			out.writeInt(levelCol);

			for (int i = 0; i < 5; i++) {
				out.writeInt(unlockedStages[i]);
			}

			// The loop is bounded by checkpoints.length, so with the default three checkpoints
			// only three of the five rewardClaimed entries are written, and load reads the same
			// three.
			for (int i = 0; i < checkpoints.length; i++) {
				out.writeBoolean(rewardClaimed[i]);
			}

			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < 10; j++) {
					out.writeInt(grid[i][j]);
				}
			}

			out.writeBoolean(completed);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void load() {
		if (saveFile.exists()) {
			DataInputStream in = null;

			try {
				in = new DataInputStream(saveFile.read((int) saveFile.length()));

				paused = in.readBoolean();
				lives = in.readInt();
				levelRow = in.readInt();
				levelCol = in.readInt();

				for (int i = 0; i < 5; i++) {
					unlockedStages[i] = in.readInt();
				}

				for (int i = 0; i < checkpoints.length; i++) {
					rewardClaimed[i] = in.readBoolean();
				}

				for (int i = 0; i < 5; i++) {
					for (int j = 0; j < 10; j++) {
						grid[i][j] = in.readInt();
					}
				}

				completed = in.readBoolean();

			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void syncCursor() {

		advanceCursor(cursor);
		levelRow = (int) cursor.x;
		levelCol = (int) cursor.y;
	}

	/**
	 * Marks the current cell 1, then unlocks the next cell's row and opens that cell without
	 * moving levelRow or levelCol; at the last cell the next position is the same cell, which
	 * stays 1 because only -1 is replaced.
	 */
	public static void completeCell() {
		grid[levelRow][levelCol] = 1;
		advanceCursor(cursor);
		if (unlockedStages[(int) cursor.x] == 0)
			unlockedStages[(int) cursor.x] = 1;
		if (grid[(int) cursor.x][(int) cursor.y] == -1)
			grid[(int) cursor.x][(int) cursor.y] = 0;
	}

	public static void spendLife() {
		// When no lives are left, nothing changes and nothing is saved.
		if (lives > 0) {
			lives--;
			save();
		}
	}
}

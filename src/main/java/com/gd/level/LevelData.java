/*
 * Loads one level from the internal file dat/level_<index>: a header line, ten rows of fifteen
 * grid values, a line of role triples and a line of block pairs. Rows in the role and block lines
 * count from the bottom, so each is stored as 9 minus the file value. Every block cell is written
 * into grid as -1.
 */
package com.gd.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class LevelData
{
	public int[][] grid;
	public int[][] roles;
	public int[][] blocks;
	public int stepLimit;

	public LevelData(int levelIndex)
	{
		this.grid = new int[10][15];

		readLevel(Gdx.files.internal("dat/level_" + levelIndex));
	}

	private void readLevel(FileHandle level)
	{
		// Any read or parse failure is printed and swallowed, leaving later fields at their
		// defaults, such as roles or blocks still null.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(level.read()))) {

			// The step limit is the fourth space-separated token of the first line.
			this.stepLimit = Integer.parseInt(reader.readLine().split(" ")[3]);

			for (int row = 0; row < 10; row++) {
				String[] values = reader.readLine().split(" ");
				for (int col = 0; col < 15; col++) {
					this.grid[row][col] = Integer.parseInt(values[col]);
				}
			}

			String[] roleTokens = reader.readLine().split(" ");
			// Integer division drops tokens that do not form a whole triple; for example, 7 tokens
			// give 2 roles.
			this.roles = new int[roleTokens.length / 3][];
			for (int i = 0; i < this.roles.length; i++) {
				this.roles[i] = new int[3];
				this.roles[i][0] = Integer.parseInt(roleTokens[(i * 3)]);
				// File row 0 becomes row 9.
				this.roles[i][1] = (9 - Integer.parseInt(roleTokens[(i * 3 + 1)]));
				this.roles[i][2] = Integer.parseInt(roleTokens[(i * 3 + 2)]);
			}

			String[] blockTokens = reader.readLine().split(" ");
			this.blocks = new int[blockTokens.length / 2][];
			for (int i = 0; i < this.blocks.length; i++) {
				this.blocks[i] = new int[2];
				this.blocks[i][0] = (9 - Integer.parseInt(blockTokens[(i * 2)]));
				this.blocks[i][1] = Integer.parseInt(blockTokens[(i * 2 + 1)]);
				this.grid[this.blocks[i][0]][this.blocks[i][1]] = -1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

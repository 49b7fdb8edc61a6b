/*
 * Keeps the pathfinding view of one level's 10-row by 15-column board. The constructor copies the
 * level grid into PathFinder, blocking cells above zero and leaving zero and negative cells
 * walkable. findPath looks for a route from a cell to each block entry and returns the shortest
 * one. setWalkable, markOccupied and isFree let GameController and InputHandler change and query
 * walkability between searches.
 */
package com.gd.level;

import com.gd.b.path.ManhattanNodeFactory;
import com.gd.b.path.PathFinder;

import java.util.List;

public final class BoardGraph
{
	private PathFinder graph;
	/**
	 * Indexed grid[row][col]; markOccupied writes 15 into a taken cell.
	 */
	public int[][] grid;
	/**
	 * The same array as LevelData.blocks; each entry is {row, col} of a path target.
	 */
	public int[][] blocks;
	private GameController controller;

	public BoardGraph(GameController gc)
	{
		this.controller = gc;
		init();
	}

	private void init()
	{
		LevelData levelData = this.controller.levelData;
		this.grid = new int[10][15];
		this.graph = new PathFinder(new ManhattanNodeFactory());

		for (int y = 0; y < 10; y++) {
			for (int x = 0; x < 15; x++) {
				int space = levelData.grid[y][x];
				// LevelData writes -1 into every block cell, so those target cells stay walkable
				// and a path can end on them.
				if ((space > 0) )
					this.graph.setWalkable(x, y, false);
				else {
					this.graph.setWalkable(x, y, true);
				}
				this.grid[y][x] = space;
			}
		}
		this.blocks = levelData.blocks;
	}
	/**
	 * Returns the shortest non-empty path over all block cells, or null if none is reachable; on
	 * equal lengths the earlier block wins because the comparison is strict.
	 */
	public final List findPath(int startX, int startY) {
		List shortestPath = null;
		for (int i = 0; i < this.blocks.length; i++) {
			int endX = this.blocks[i][1];
			int endY = this.blocks[i][0];

			// A start cell that is already a block cell is treated as a fatal error rather than as
			// a zero-length path.
			if ((startX == endX) && (startY == endY)) {
				throw new Error("\ufffd\ufffd\ufffd\u0634\ufffd\ufffd\ufffd!!");
			}

			List currentPath = this.graph.findPath(startX, startY, endX, endY);
			if ((currentPath != null) && (currentPath.size() != 0) && ((shortestPath == null) || (currentPath.size() < shortestPath.size()))) {
				shortestPath = currentPath;
			}
		}
		return shortestPath;
	}

	public final void setWalkable(int col, int row, boolean walkable/*可走*/)
	{
		this.graph.setWalkable(col, row, walkable);
	}

	/**
	 * Only a cell whose grid value is 0 can be taken: it becomes 15 and unwalkable, and true is
	 * returned. There is no bounds check here, so callers pass col 0..14 and row 0..9.
	 */
	public final boolean markOccupied(int col, int row)
	{
		boolean result = false;
		if (this.grid[row][col] == 0) {
			this.grid[row][col] = 15;
			this.graph.setWalkable(col, row, false);
			result = true;
		}

		return result;
	}

	/**
	 * Reads PathFinder walkability rather than grid, so it also reflects temporary setWalkable
	 * changes.
	 */
	public final boolean isFree(int col, int row)
	{
		return this.graph.isWalkable(col, row);
	}
}

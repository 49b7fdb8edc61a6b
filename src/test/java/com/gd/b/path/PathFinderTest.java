/*
 * Checks the grid path finder with a Manhattan node factory. It expects an empty path when start
 * and goal coincide, a 22-step detour through the single gap in a wall at x 7, every step one cell
 * long onto a walkable cell, and an empty path once the gap is closed.
 */
package com.gd.b.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class PathFinderTest {

	@Test
	public void findsTheShortestWayAroundWallsAndNoneWhenWalledIn() {
		PathFinder finder = new PathFinder(new ManhattanNodeFactory());
		assertTrue(finder.findPath(5, 0, 5, 0).isEmpty()); // already there: no steps
		for (int y = 0; y < 9; y++)
			finder.setWalkable(7, y, false); // a wall with a gap at the top row

		List path = finder.findPath(5, 0, 9, 0);
		assertEquals(22, path.size()); // 9 up, 4 across, 9 down
		Node last = (Node) path.get(path.size() - 1);
		assertEquals(9, last.getX());
		assertEquals(0, last.getY());
		// Starts from the start cell, so the first step's distance is measured from it.
		int x = 5, y = 0;
		for (Object step : path) {
			Node node = (Node) step;
			assertEquals(1, Math.abs(node.getX() - x) + Math.abs(node.getY() - y));
			assertTrue(finder.isWalkable(node.getX(), node.getY()));
			x = node.getX();
			y = node.getY();
		}

		finder.setWalkable(7, 9, false);
		assertTrue(finder.findPath(5, 0, 9, 0).isEmpty());
	}
}

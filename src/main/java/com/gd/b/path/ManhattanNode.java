/*
 * Grid node that uses Manhattan distance as its heuristic.
 */
package com.gd.b.path;

public final class ManhattanNode extends Node {
	public ManhattanNode(int x, int y) {
		super(x, y);
	}
	private static int abs(int x) {
		if(x <= 0) {
			return -x;
		}
		return x;
	}
	@Override
	public final void computeHeuristic(Node other) {
		// Offsets 3 and -2 give (3+2)*10 = 50, which is one straight step's cost per cell.
		setHCost((abs(getX() - other.getX()) + abs(getY() - other.getY())) * 10);
	}
}

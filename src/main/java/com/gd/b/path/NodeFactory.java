/*
 * Supplies the grid node for each cell when a PathFinder builds its grid.
 */
package com.gd.b.path;

public interface NodeFactory {
	Node create(int x, int y);
}

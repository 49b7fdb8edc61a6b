/*
 * Supplies ManhattanNode instances wherever a NodeFactory builds nodes from grid coordinates.
 */
package com.gd.b.path;

public final class ManhattanNodeFactory implements NodeFactory {
	@Override
	public final Node create(int x, int y) {
		return new ManhattanNode(x, y);
	}
}

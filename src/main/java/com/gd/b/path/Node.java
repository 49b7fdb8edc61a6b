/*
 * Grid cell for a cost-based path search. linkFrom stores the accumulated cost in gCost, a
 * subclass sets the estimate hCost through computeHeuristic, and getFCost adds the two. The
 * diagonal flag should be set before linking, because it picks a step cost of 14 or 10.
 */
package com.gd.b.path;

public abstract class Node {
	private int x;
	private int y;
	private int gCost;
	private int hCost;
	private Node parent;
	private boolean walkable;
	private boolean diagonal;
	private int penalty;
	public Node(int x, int y) {
		this.x = x;
		this.y = y;
		this.walkable = true;
		this.penalty = 0;
	}
	private void computeCost(Node other, int fromCost) {
		// Penalty is this node's own extra cost for entering it: a predecessor gCost of 20, a
		// straight step and a penalty of 5 give 35.
		gCost = other.gCost + fromCost + penalty;
        }
	public final int getX() {
		return x;
	}
	protected final void setHCost(int cost) {
		hCost = cost;
	}	
	public final void setParent(Node parent) {
		this.parent = parent;
	}
	public final void setDiagonal(boolean diagonal) {	
		this.diagonal = diagonal;
	}
	public final int getY() {
		return y;
	}
	// diagonal steps cost 14, straight steps cost 10
	public final void linkFrom(Node other) {
		if(diagonal) {
			computeCost(other, 14);
		} else {
			computeCost(other, 10);
		}
        }
	public final void setWalkable(boolean walkable) {
		this.walkable = walkable;
	}
	/**
	 * Gives the same sum as linkFrom but does not store it, so a tentative cost can be compared
	 * before it is committed.
	 */
	public final int costFrom(Node other) {
		if(diagonal) {
			return other.gCost + 14 + penalty;
		} else {
			return other.gCost + 10 + penalty;
		}
	}
	public final boolean isWalkable() {
		return walkable;
	}
	public final Node getParent() {
		return parent;
	}
	public abstract void computeHeuristic(Node other);
	public final int getFCost() {
		return gCost + hCost;
	}
	@Override
	public boolean equals(Object obj) {
		// Classes must match exactly, so nodes of different subclasses on the same cell are
		// unequal.
		if(obj != null && this.getClass() == obj.getClass()) {
			Node other = (Node)obj;
			return other.x == this.x 
					&& other.y == this.y;
		}
		return false;
	}
	public final int getGCost() {
		return gCost;
	}
	@Override
	public int hashCode() {
		int hash = 17;
		// For x=2 and y=3 this gives 17*53+3 = 904.
		hash *= 51 + x;
		return hash + y;
	}
	@Override
	public String toString() {
		return "(" + x + ", " + y + "): h: " + hCost + " g: " + gCost + " f: " + getFCost();
	}
};

/*
 * Finds a route across a fixed 15 by 10 grid with an A*-style search. Each round takes the open
 * node with the lowest F cost, closes it, and then opens or re-parents its walkable neighbours.
 * The NodeFactory makes the nodes once and they are reused, so their walkable flag, parent and
 * costs carry over between findPath calls, and setWalkable changes affect later searches. The
 * result runs from just after the start to the end node, or is an empty list when no route exists.
 */
package com.gd.b.path;

import java.util.LinkedList;
import java.util.List;

public final class PathFinder {
	/**
	 * Indexed [x][y], and maxX and maxY are the last valid indices, so coordinates outside 0..14
	 * or 0..9 throw ArrayIndexOutOfBoundsException.
	 */
	private Node[][] grid;
	private List openList;
	private List closedList;
	protected int maxX;
	protected int maxY;
	private boolean done = false;
	private NodeFactory factory;
	/**
	 * Static, so switching diagonals on affects every PathFinder instance.
	 */
	protected static boolean allowDiagonal = false;
	public PathFinder(NodeFactory factory) {
		this.factory = factory;
		this.grid = new Node[15][10];
		this.maxX = 14;
		this.maxY = 9;
		initGrid();
	}
	private void initGrid() {
		for(int x = 0; x <= maxX; x++) {
			for(int y = 0; y <= maxY; y++) {
				grid[x][y] = factory.create(x, y);
			}
		}
	}
	// walks the parent links back from the end node; the start node itself is not included
	private static List buildPath(Node startNode, Node endNode) {
		LinkedList path = new LinkedList();
		// When start equals end, the loop never runs and the path is empty.
		boolean done = endNode.equals(startNode);
		Node current = endNode;
		while(!done) {
			path.addFirst(current);
			current = current.getParent();
			if(current.equals(startNode)) {
				done = true;
			}
		}
		return path;
	}
	/**
	 * Linear scan with a strict comparison, so on equal F costs the earliest-added node wins.
	 */
	private Node findLowest() {
		Node lowest = (Node)openList.get(0);
		for(int i = 0; i < openList.size(); i++) {
			if(((Node)openList.get(i)).getFCost() < lowest.getFCost()) {
				lowest = (Node)openList.get(i);
			}
		}
		return lowest;
	}
	private Node nodeAt(int x, int y) {
		return grid[x][y];
	}
	public final List findPath(int startX, int startY, int endX, int endY) {
		// Only the lists are recreated per call; parents and costs left on nodes by an earlier
		// search are not cleared here.
		openList = new LinkedList();
		closedList = new LinkedList();
		openList.add(grid[startX][startY]);
		done = false;
		while(!done) {
			Node current = findLowest();
			closedList.add(current);
			openList.remove(current);
			if((current.getX() == endX) && (current.getY() == endY)) {
				return buildPath(grid[startX][startY], current);
			}
			int nx;
			int ny;
			Node neighbor;
			nx = current.getX();
			ny = current.getY();
			LinkedList adjacent = new LinkedList();
			// Straight neighbours are checked in the order left, right, up, down, and each bounds
			// test keeps the lookup inside the grid.
			if(nx > 0) {
				neighbor = nodeAt(nx - 1, ny);
				if(neighbor.isWalkable() && !closedList.contains(neighbor)) {
					// Records on the shared node whether it was reached straight or diagonally
					// from the current node.
					neighbor.setDiagonal(false);
					adjacent.add(neighbor);
				}
			}
			if(nx < maxX) {
				neighbor = nodeAt(nx + 1, ny);
				if(neighbor.isWalkable() && !closedList.contains(neighbor)) {
					neighbor.setDiagonal(false);
					adjacent.add(neighbor);
				}
			}
			if(ny > 0) {
				neighbor = nodeAt(nx, ny - 1);
				if(neighbor.isWalkable() && !closedList.contains(neighbor)) {
					neighbor.setDiagonal(false);
					adjacent.add(neighbor);
				}
			}
			if(ny < maxY) {
				neighbor = nodeAt(nx, ny + 1);
				if(neighbor.isWalkable() && !closedList.contains(neighbor)) {
					neighbor.setDiagonal(false);
					adjacent.add(neighbor);
				}
			}
			if(allowDiagonal) {
				if(nx < maxX && ny < maxY) {
					neighbor = nodeAt(nx + 1, ny + 1);
					if(neighbor.isWalkable() && !closedList.contains(neighbor)) {
						neighbor.setDiagonal(true);
						adjacent.add(neighbor);
					}
				}
				if(nx > 0 && ny > 0) {
					neighbor = nodeAt(nx - 1, ny - 1);
					if(neighbor.isWalkable() && !closedList.contains(neighbor)) {
						neighbor.setDiagonal(true);
						adjacent.add(neighbor);
					}
				}
				if(nx > 0 && ny < maxY) {
					neighbor = nodeAt(nx - 1, ny + 1);
					if(neighbor.isWalkable() && !closedList.contains(neighbor)) {
						neighbor.setDiagonal(true);
						adjacent.add(neighbor);
					}
				}
				if(nx < maxX && ny > 0) {
					neighbor = nodeAt(nx + 1, ny - 1);
					if(neighbor.isWalkable() && !closedList.contains(neighbor)) {
						neighbor.setDiagonal(true);
						adjacent.add(neighbor);
					}
				}
			}
			for(int i = 0; i < adjacent.size(); i++) {
				neighbor = (Node)adjacent.get(i);
				// A newly seen node gets current as parent, its heuristic toward the end cell and
				// its cost via current, then joins the open list.
				if(!openList.contains(neighbor)) {
					neighbor.setParent(current);
					neighbor.computeHeuristic(grid[endX][endY]);
					neighbor.linkFrom(current);
					openList.add(neighbor);
				} else if(neighbor.getGCost() > neighbor.costFrom(current)) {
					neighbor.setParent(current);
					neighbor.linkFrom(current);
				}
			}
			// Every reachable cell has been closed without reaching the end, so an empty list
			// signals that there is no route.
			if(openList.isEmpty()) {
				return new LinkedList();
			}
		}
		return null;
	}
	public final void setWalkable(int x, int y, boolean walkable) {
		grid[x][y].setWalkable(walkable);
	}
	public final boolean isWalkable(int x, int y) {
		return grid[x][y].isWalkable();
	}
};

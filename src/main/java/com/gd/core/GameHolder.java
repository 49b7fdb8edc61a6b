/*
 * Wraps a single GameScreen reference supplied at construction.
 */
package com.gd.core;

public final class GameHolder {
	private GameScreen game;

	public GameHolder(GameScreen game) {
		this.game = game;
	}
}

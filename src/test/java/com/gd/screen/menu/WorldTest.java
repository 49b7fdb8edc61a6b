/*
 * Robolectric tests of the world select. For every world, a tap opens its story panel and waits
 * for the first caption and its voice. It then waits for the last story stage, and the arrow leads
 * to that world's level select. The level select enters only open levels and asks the tracker to
 * pay from the fifth level.
 */
package com.gd.screen.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.gd.act.crazystone.Phone;
import com.gd.b.util.DialogText;
import com.gd.b.util.TextUtil;
import com.gd.core.GameProgress;
import com.gd.core.SaveData;
import com.gd.screens.WorldScreen;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldTest {

	@Before
	public void freshProcess() throws Exception {
		Phone.reset();
	}

	@Test
	public void eachWorldTellsItsStoryAndItsArrowLeadsToItsLevels() {
		Phone phone = new Phone();
		phone.tap(0, 0);
		phone.tap(0, -180);
		WorldScreen worlds = phone.game.worldScreen;
		StoryScreen story = worlds.storyPanel;
		// Per world: the index of the sound voicing its first line, and the stage its story ends
		// on.
		int[] firstLineSound = { 13, 14, 15, 17, 19 };
		int[] lastStage = { 7, 4, 5, 6, 7 };
		for (int world = 0; world < 5; world++) {
			phone.tap(Phone.WORLDS[world][0], Phone.WORLDS[world][1]);
			assertEquals(1, worlds.panel);
			assertEquals(world, GameProgress.levelRow);
			// Polls in 500 ms steps, at most 60 times or 30 s, so a slow story still passes but
			// one that never shows fails.
			for (int wait = 0; wait < 60 && !story.overlayVisible; wait++)
				phone.run(500);
			assertTrue(story.overlayVisible);
			// The caption must be the world's first dialog line, wrapped to the caption width.
			assertEquals(TextUtil.wrapText(DialogText.lines[world][0], story.captionWidth, phone.game.font), story.caption);
			assertTrue(((Sound) phone.game.sounds.get(firstLineSound[world])).playing);
			for (int wait = 0; wait < 60 && story.stage != lastStage[world]; wait++)
				phone.run(500);
			assertEquals(lastStage[world], story.stage);

			// The arrow opens panel 2, the level select, and stops the voice.
			phone.tap(350, -200);
			assertEquals(2, worlds.panel);
			assertFalse(((Sound) phone.game.sounds.get(firstLineSound[world])).playing);
			// The top-right tap at (350, 200) returns to panel 0, the world map.
			phone.tap(350, 200);
			assertEquals(0, worlds.panel);
		}
		phone.back();
		assertSame(phone.game.mainMenuScreen, phone.screen());
	}

	@Test
	public void theLevelSelectOpensOnlyOpenLevelsAndAsksToPayFromTheFifth() {
		Phone phone = new Phone();
		Phone.Sdk sdk = phone.watchSdk();
		phone.toLevelSelect(0);
		Sound no = (Sound) phone.game.sounds.get(5);
		phone.tapLevel(1);
		assertTrue(no.playing);
		assertSame(phone.game.worldScreen, phone.screen());

		// Makes level 5 reachable, so only the purchase check stops it.
		GameProgress.grid[0][4] = 0;
		phone.tapLevel(4);
		assertEquals(Arrays.asList((byte) 0), sdk.asked);
		assertFalse(SaveData.purchased);
		assertSame(phone.game.worldScreen, phone.screen());

		// Level 1 is open, so this tap enters the level screen with the cursor at 0.
		phone.tapLevel(0);
		assertSame(phone.game.levelScreen, phone.screen());
		assertEquals(0, GameProgress.levelCol);
	}
}

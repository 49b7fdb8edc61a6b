/*
 * Robolectric tests of the main menu, each starting from a fresh launch already past the splash.
 * They tap the start, help, about, sound, close and more-games buttons at their world coordinates.
 * Then they check which screen is current, whether sound is on, whether the activity is finishing,
 * or what the tracker was asked.
 */
package com.gd.act.crazystone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.gd.ui.ScrollSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private Phone phone;

	/**
	 * Taps the splash once, so every test begins on the main menu.
	 */
	@Before
	public void toMainMenu() throws Exception {
		Phone.reset();
		phone = new Phone();
		phone.tap(0, 0);
	}

	@Test
	public void startOpensTheWorldSelect() {
		phone.drag(0, 0, 0, -180); // a touch that began beside the button does not press it
		assertSame(phone.game.mainMenuScreen, phone.screen());
		phone.tap(0, -180);
		assertSame(phone.game.worldScreen, phone.screen());
		// The world select always opens on panel 0, the map of worlds.
		assertEquals(0, phone.game.worldScreen.panel);
	}

	@Test
	public void helpSwipesBetweenItsPicturesAndGoesBackByItsButtonOrTheBackKey() {
		phone.tap(-280, 200);
		assertSame(phone.game.helpScreen, phone.screen());
		ScrollSelector pictures = phone.game.helpScreen.scroller;
		// A 200-unit leftward drag moves one page forward; each page shifts the scroller offset by
		// -250.
		phone.drag(200, 0, 0, 0);
		assertEquals(1, pictures.selectedIndex);
		assertEquals(-250, pictures.offset, 0.01f);
		// The help screen's own back button sits at (360, 210).
		phone.tap(360, 210);
		assertSame(phone.game.mainMenuScreen, phone.screen());

		phone.tap(-280, 200);
		phone.back();
		assertSame(phone.game.mainMenuScreen, phone.screen());
	}

	@Test
	public void aboutGoesBackOnTheBackKey() {
		phone.tap(-360, 200);
		assertSame(phone.game.aboutScreen, phone.screen());
		phone.back();
		assertSame(phone.game.mainMenuScreen, phone.screen());
	}

	@Test
	public void theSoundButtonTurnsMusicAndEffectsOffAndOn() {
		Music music = (Music) phone.game.getResources().assets.get("audio/mainmenu.ogg");
		Sound click = (Sound) phone.game.sounds.get(0);
		assertTrue(music.playing);
		phone.tap(360, 200);
		assertFalse(phone.game.isSoundOn());
		assertFalse(music.playing);

		// Stopping the click first lets the check below show that the tap that turns sound back on
		// plays no click, since sound is still off when it lands.
		click.stop();
		phone.tap(360, 200);
		assertFalse(click.playing);
		assertTrue(phone.game.isSoundOn());
		assertTrue(music.playing);
	}

	@Test
	public void closeAndTheBackKeyLeaveThroughTheSdksExit() {
		phone.tap(-360, -200);
		assertTrue(phone.activity.isFinishing());

		// A second launch checks the other exit path: the back key pressed on the main menu also
		// finishes the activity.
		Phone other = new Phone();
		other.tap(0, 0);
		other.back();
		assertTrue(other.activity.isFinishing());
	}

	@Test
	public void moreGamesAsksTheSdk() {
		// Wrapping the tracker records refresh calls while still passing them on.
		Phone.Sdk sdk = phone.watchSdk();
		phone.tap(340, -200);
		assertTrue(sdk.refreshed);
		assertSame(phone.game.mainMenuScreen, phone.screen());
	}
}

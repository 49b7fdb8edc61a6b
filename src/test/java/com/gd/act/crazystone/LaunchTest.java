/*
 * Robolectric tests of start-up. After a fresh launch the splash screen is current, the loading
 * dialog is cleared and not showing, and 29 sounds are loaded; a tap at the world origin then
 * switches to the main menu.
 */
package com.gd.act.crazystone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Before
	public void freshProcess() throws Exception {
		// Clears the static save state, so values left by another test in the same process can't
		// change what a launch shows.
		Phone.reset();
	}

	@Test
	public void launchLoadsEverythingShowsTheSplashAndDismissesTheLoadingDialog() {
		Phone phone = new Phone();
		assertSame(phone.game.splashScreen, phone.screen());
		assertNull(phone.activity.loadingDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(29, phone.game.sounds.size());
	}

	@Test
	public void aTapOnTheSplashOpensTheMainMenu() {
		Phone phone = new Phone();
		phone.tap(0, 0);
		assertSame(phone.game.mainMenuScreen, phone.screen());
	}
}

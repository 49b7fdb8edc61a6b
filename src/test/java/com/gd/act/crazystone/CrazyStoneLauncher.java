/*
 * Robolectric run that starts the CrazyStone activity and reports whether its loading dialog is
 * gone. It then advances the main looper in thirty steps of 100 ms, printing the class name of the
 * game's current screen each time that screen object changes.
 */
package com.gd.act.crazystone;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the game as a phone would and prints each screen it shows. */
@RunWith(RobolectricTestRunner.class)
public class CrazyStoneLauncher {

	@Test
	public void launch() {
		CrazyStone activity = Robolectric.buildActivity(CrazyStone.class).setup().get();
		System.out.println("CrazyStone started, loading dialog " + (activity.loadingDialog == null ? "dismissed" : "showing"));
		Object shown = null;
		for (int i = 0; i < 30; i++) {
			ShadowLooper.idleMainLooper(100, MILLISECONDS);
			if (activity.game.getScreen() != shown) {
				shown = activity.game.getScreen();
				System.out.println("screen: " + shown.getClass().getSimpleName());
			}
		}
	}
}

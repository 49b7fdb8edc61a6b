package com.gd.ui;
import com.badlogic.gdx.graphics.OrthographicCamera;

import static org.junit.Assert.assertEquals;

import com.gd.act.crazystone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollSelectorTest {

	/** screen x for a world x on the 800 px wide view */
	private static int x(float worldX) {
		// Assumes the 800 px view; 240 in the touches is its middle row.
		return (int) (worldX + 400);
	}

	private static void settle(ScrollSelector selector) {
		// Sixty frames of 1/60 s, one second for the snap to finish.
		for (int frame = 0; frame < 60; frame++)
			selector.act(1 / 60f);
	}

	@Test
	public void tapsStepOnePageAndDragsSnapToTheNearestWithinTheEnds() {
		new Phone();
		ScrollSelector selector = new ScrollSelector(3);
		selector.camera = new OrthographicCamera();

		selector.touchDown(x(200), 240, 0, 0); // a tap right of the middle: next page
		selector.touchUp(x(200), 240, 0, 0);
		settle(selector);
		assertEquals(1, selector.selectedIndex);
		assertEquals(-250, selector.offset, 0.01f);

		selector.touchDown(x(-200), 240, 0, 0); // left of the middle: back
		// 10 px is too little to drag, so this counts as a tap left of the middle.
		selector.touchDragged(x(-190), 240, 0); // moved too little to drag
		selector.touchUp(x(-190), 240, 0, 0);
		settle(selector);
		assertEquals(0, selector.selectedIndex);

		selector.touchDown(x(300), 240, 0, 0); // a long drag to the left stops at the last page
		// 600 px to the left would pass the last page; the index stops at 2, offset -500.
		for (int step = 250; step >= -300; step -= 50)
			selector.touchDragged(x(step), 240, 0);
		selector.touchUp(x(-300), 240, 0, 0);
		settle(selector);
		assertEquals(2, selector.selectedIndex);
		assertEquals(-500, selector.offset, 0.01f);
		assertEquals(selector.maxScale, selector.scales[2], 0.01f); // the centred page is the largest
	}
}

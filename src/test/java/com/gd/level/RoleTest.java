/*
 * Plain unit tests of Role timing with no Android host. They check how tickDelay refills the wait
 * and how pause costs one turn. They also check how update moves a step over 0.7 s, then plays
 * escape or stuck frames of 1/12 s, reporting events through the listener.
 */
package com.gd.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RoleTest {

	@Test
	public void eachKindWaitsItsStepsAndAHeldThiefSkipsOneTurn() {
		Role thief = new Role(0, 2, 3, 4);
		thief.tickDelay();
		assertEquals(3, thief.delay);
		thief.pause();
		thief.tickDelay();
		// After pause, the next tick leaves the delay at 0, one skipped turn; the tick after that
		// refills it to 3.
		assertEquals(0, thief.delay);
		thief.tickDelay();
		assertEquals(3, thief.delay);
	}

	@Test
	public void aStepTakesSevenTenthsAndEscapingOrBeingStuckEndOnTheirFrames() {
		final List<Integer> events = new ArrayList<Integer>();
		Role thief = new Role(0, 2, 3, 4).setListener(new RoleListener() {
			public void onRoleEvent(Role role, int event) {
				events.add(event);
			}
		});
		thief.nextCol = 3;
		thief.moveResult = 2;
		thief.setPhase(1);
		thief.update(0.35f);
		// 0.35 s is half of the 0.7 s step, so x sits halfway, at 4*48 - 24 on a 48-pixel cell.
		assertEquals(4 * 48 - 24, thief.pixelX, 0.01f);
		// At 0.75 s the step is over: the role reaches col 3, enters phase 2 and reports event 1.
		thief.update(0.4f);
		assertEquals(2, thief.phase);
		assertEquals(3, thief.col);
		assertEquals(Arrays.asList(1), events);
		thief.update(1.0f); // 13 frames of 1/12 s
		assertTrue(thief.visible);
		// The 13th frame ends past 1.08 s, so only now does the role hide and report event 2.
		thief.update(0.1f);
		assertFalse(thief.visible);
		assertEquals(Arrays.asList(1, 2), events);

		Role stuck = new Role(1, 0, 0, 0);
		stuck.setPhase(3);
		stuck.update(0.3f); // 4 frames of 1/12 s
		assertFalse(stuck.done);
		// Four frames take 0.33 s, so 0.3 s is short of done and 0.35 s is past it.
		stuck.update(0.05f);
		assertTrue(stuck.done);
	}
}

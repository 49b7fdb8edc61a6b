/*
 * Checks the text helpers. Rect containment is strict and its centre is computed from position and
 * size. wrapText breaks lines at a given width, and drawTyping reveals one more character per
 * call, up to the text's length.
 */
package com.gd.b.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gd.act.crazystone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

	@Test
	public void rectanglesHoldOnlyPointsStrictlyInside() {
		// Read as x, y, width, height: the box spans x -10 to 90 and y 20 to 70, so its centre is
		// (40, 45).
		Rect rect = new Rect(-10, 20, 100, 50);
		assertTrue(rect.contains(0, 30));
		// Points on the edge are outside: the left edge here, and below, the top-right corner (90,
		// 70).
		assertFalse(rect.contains(-10, 30));
		assertFalse(rect.contains(90, 70));
		assertFalse(rect.contains(95, 10));
		assertEquals(40, rect.getCenterX(), 0);
		assertEquals(45, rect.getCenterY(), 0);
	}

	@Test
	public void captionsWrapAtTheWidthAndAreTypedOneCharacterAFrame() {
		Phone phone = new Phone();
		BitmapFont font = phone.game.font; // 24 wide for each Chinese character
		// A 72 width fits three 24-wide characters, so seven characters break into 3, 3 and 1.
		assertEquals("还真没\n有人在\n那", TextUtil.wrapText("还真没有人在那", 72, font));
		// A newline already in the text is kept, and each line already fits.
		assertEquals("还真\n没有", TextUtil.wrapText("还真\n没有", 72, font));

		SpriteBatch batch = phone.game.getBatch();
		batch.begin();
		// Starts the shared typing count afresh before counting frames.
		TextUtil.resetTyping();
		for (int frame = 1; frame <= 3; frame++) {
			TextUtil.drawTyping(batch, "没有人", font, 0, 0, 100, HAlignment.LEFT);
			assertEquals(frame, TextUtil.typeIndex);
		}
		// Once all three characters are shown, a further call leaves the index at the text length.
		TextUtil.drawTyping(batch, "没有人", font, 0, 0, 100, HAlignment.LEFT);
		assertEquals(3, TextUtil.typeIndex);
		batch.end();
	}
}

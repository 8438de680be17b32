/*
 * Robolectric checks of the free mode screen: each length button sets the question count, clears
 * scores and position, leaves a shuffle of all 208 question indexes and hands over to the quiz,
 * while the menu view returns to the main menu.
 */
package com.welvilia.myapp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welvilia.drivinglicencetest.hi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FreeModeActivityTest {

	@Test
	public void eachLengthResetsTheSessionAndStartsTheQuiz() {
		int[][] buttons = { { R.id.fifteen, 15 }, { R.id.thirty, 30 }, { R.id.fifty, 50 },
				{ R.id.hundred, 100 }, { R.id.all, 208 } };
		for (int[] button : buttons) {
			QuizSession session = QuizSession.getInstance();
			session.rightScore = 3;
			session.wrongScore = 4;
			session.position = 7;
			// Each pass opens the screen again, which must not add to the order.
			FreeModeActivity free = Screens.freeMode();
			free.findViewById(button[0]).performClick();
			assertEquals(button[1], session.questionCount);
			assertEquals(0, session.rightScore + session.wrongScore + session.position);
			assertEquals(208, session.questionOrder.size());
			// Sorting and then comparing with the index proves the order holds each of 0 to 207
			// exactly once.
			Collections.sort(session.questionOrder);
			for (int p = 0; p < 208; p++) {
				assertEquals(p, (int) session.questionOrder.get(p));
			}
			Screens.next(free, QuizActivity.class);
			assertTrue(free.isFinishing());
		}
	}

	@Test
	public void menuReturnsToMainAndSettingsIsHandled() {
		FreeModeActivity free = Screens.freeMode();
		// True means the activity reports the settings item as handled.
		assertTrue(shadowOf(free).clickMenuItem(R.id.action_settings));
		free.findViewById(R.id.menu).performClick();
		Screens.next(free, MainActivity.class);
		assertTrue(free.isFinishing());
	}

}

/*
 * Drives the quiz screen under Robolectric with the questions that langId 2 loads: it checks the
 * asset itself, what each question shows, how taps score and colour the options, and that a left
 * fling after an answer replaces the quiz with a new one or, after the fifteenth, with the
 * results.
 */
package com.welvilia.myapp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welvilia.drivinglicencetest.hi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	static final int[] OPTIONS = { R.id.op1, R.id.op2, R.id.op3 };

	Application app = RuntimeEnvironment.getApplication();

	/**
	 * Read from the same asset the quiz uses, so these indexes match the sorted order Screens.quiz
	 * sets up.
	 */
	List<Question> questions = new QuestionLoader(app).loadQuestions(2);

	static int background(Activity quiz, int option) {
		int[] containers = { R.id.opp1, R.id.opp2, R.id.opp3 };
		// Option 1 to 3 maps to containers opp1 to opp3; the cast assumes each background is a
		// plain ColorDrawable.
		return ((ColorDrawable) quiz.findViewById(containers[option - 1]).getBackground())
				.getColor();
	}

	static void flingLeft(Activity quiz) {
		long t = SystemClock.uptimeMillis();
		// The gesture runs from (300, 200) to (40, 210): dx -260 against dy 10, so it counts as a
		// left swipe.
		quiz.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
		quiz.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 205, 0));
		quiz.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 40, 210, 0));
	}

	@Test
	public void loadsTheDefaultLanguagesQuestions() {
		assertEquals(208, questions.size());
		for (Question q : questions) {
			assertTrue(q.getAnswer() >= 1 && q.getAnswer() <= 3);
			if (!q.getImage().isEmpty()) {
				// getIdentifier returns 0 for an unknown name, so each non-empty image must name a
				// real drawable.
				assertNotEquals(0, app.getResources().getIdentifier(q.getImage(),
						"drawable", app.getPackageName()));
			}
		}
	}

	@Test
	public void showsEachQuestionAndNextMovesOnWithColoursReset() {
		QuizActivity quiz = Screens.quiz();
		for (int i = 0; i < 15; i++) {
			Question q = questions.get(i);
			assertEquals(q.getQuestion() + q.getOption1() + q.getOption2() + q.getOption3(),
					Screens.text(quiz, R.id.textView1) + Screens.text(quiz, R.id.op1)
							+ Screens.text(quiz, R.id.op2) + Screens.text(quiz, R.id.op3));
			assertEquals(String.valueOf(i + 1), Screens.text(quiz, R.id.qno));
			assertEquals(q.getImage().isEmpty() ? View.GONE : View.VISIBLE,
					quiz.findViewById(R.id.img).getVisibility());
			// Only the fifteenth question hides the next button.
			assertEquals(i == 14 ? View.GONE : View.VISIBLE,
					quiz.findViewById(R.id.button1).getVisibility());
			for (int option = 1; option <= 3; option++) {
				assertEquals(Color.parseColor("#ffFFE4C4"), background(quiz, option));
			}
			// Tapping the right option each time makes the counts read 1/0, 2/0 and so on.
			quiz.findViewById(OPTIONS[q.getAnswer() - 1]).performClick();
			assertEquals(i + 1 + "/0", Screens.text(quiz, R.id.right) + "/"
					+ Screens.text(quiz, R.id.wrong));
			// The same activity object is kept, so the next button refreshes this screen in place.
			quiz.findViewById(R.id.button1).performClick();
		}
	}

	@Test
	public void onlyTheFirstTapScoresAndTheRightOptionTurnsGreen() {
		// The first three questions have the answers 1, 2 and 3.
		for (int tap = 1; tap <= 3; tap++) {
			QuizActivity quiz = Screens.quiz();
			for (int i = 0; i < 3; i++) {
				int answer = questions.get(i).getAnswer();
				quiz.findViewById(OPTIONS[tap - 1]).performClick();
				// answer % 3 picks the option after the answer, wrapping 3 to 1, so this second
				// tap is always wrong and must leave the score alone.
				quiz.findViewById(OPTIONS[answer % 3]).performClick();
				assertEquals(Color.parseColor("#ff0dc71a"), background(quiz, answer));
				if (tap != answer) {
					assertEquals(Color.parseColor("#ffff0000"), background(quiz, tap));
				}
				quiz.findViewById(R.id.button1).performClick();
			}
			// Option tap matches the answer on exactly one of the three questions, so each run
			// scores 1 right and 2 wrong.
			assertEquals("1/2", Screens.text(quiz, R.id.right) + "/"
					+ Screens.text(quiz, R.id.wrong));
		}
	}

	@Test
	public void leftFlingMovesOnOnlyAfterAnAnswer() {
		QuizActivity quiz = Screens.quiz();
		flingLeft(quiz);
		// Before any answer the fling starts nothing.
		assertNull(shadowOf(quiz).getNextStartedActivity());
		for (int i = 1; i < 15; i++) {
			quiz.findViewById(R.id.op1).performClick();
			flingLeft(quiz);
			assertTrue(quiz.isFinishing());
			quiz = Screens.next(quiz, QuizActivity.class);
			assertEquals(String.valueOf(i + 1), Screens.text(quiz, R.id.qno));
		}
		quiz.findViewById(R.id.op1).performClick();
		flingLeft(quiz);
		Screens.next(quiz, ResultActivity.class);
	}

}

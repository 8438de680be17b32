/*
 * Answers fifteen questions, eleven right then four wrong, ends from the last question's second
 * button, and checks that the scores travel as rscore and wscore extras and appear on the result
 * screen, whose button closes it.
 */
package com.welvilia.myapp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welvilia.drivinglicencetest.hi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

	@Test
	public void skipHandsTheScoresToTheResultsWhichCloses() {
		List<Question> questions = new QuestionLoader(RuntimeEnvironment.getApplication())
				.loadQuestions(2);
		QuizActivity quiz = Screens.quiz();
		for (int i = 0; i < 15; i++) {
			// For the last four, answer % 3 indexes the option after the answer, always a wrong
			// one.
			int answer = questions.get(i).getAnswer();
			// 11 right answers, then 4 wrong ones.
			quiz.findViewById(QuizActivityTest.OPTIONS[i < 11 ? answer - 1 : answer % 3])
					.performClick();
			// Questions 1 to 14 move on with the next button; the fifteenth uses button2, which
			// hands over to the results.
			quiz.findViewById(i < 14 ? R.id.button1 : R.id.button2).performClick();
		}
		Intent in = shadowOf(quiz).peekNextStartedActivity();
		assertEquals(11, in.getIntExtra("rscore", -1));
		assertEquals(4, in.getIntExtra("wscore", -1));
		ResultActivity result = Screens.next(quiz, ResultActivity.class);
		assertEquals("Total Questions 15", Screens.text(result, R.id.textView1));
		assertEquals("Right Answers 11", Screens.text(result, R.id.textView2));
		assertEquals("Wrong Answers 4", Screens.text(result, R.id.textView3));
		// 11 of 15 is 73.3 per cent, which shows as 73%.
		assertEquals("Percentage 73%", Screens.text(result, R.id.textView4));
		result.findViewById(R.id.button1).performClick();
		assertTrue(result.isFinishing());
	}

}

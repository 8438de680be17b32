package com.welvilia.myapp3;

import java.util.ArrayList;
import java.util.List;

/**
 * The session state that FreeModeActivity, QuizActivity and ResultActivity share.
 */
public class QuizSession {

	private static QuizSession instance;

	public List<Integer> questionOrder = new ArrayList<Integer>();

	public int questionCount, rightScore, wrongScore, position;

	public static QuizSession getInstance() {
		if (instance == null) {
			instance = new QuizSession();
		}
		return instance;
	}

}

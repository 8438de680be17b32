/*
 * Builds the question list for a language from a bundled asset, one Question per line in file
 * order; a missing asset becomes an IllegalStateException.
 */
package com.welvilia.myapp3;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the asset questions_<langId>.txt: UTF-8, one question a line, tab-separated as question,
 * option 1, option 2, option 3, answer and image.
 */
public class QuestionLoader {

	private Context context;

	public QuestionLoader(Context context) {
		this.context = context;
	}

	public List<Question> loadQuestions(int langId) {
		List<Question> questions = new ArrayList<Question>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context
					.getAssets().open("questions_" + langId + ".txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// The -1 limit keeps trailing empty fields, so a line whose image column is empty
				// still splits into six fields with f[5] as "" rather than five.
				String[] f = line.split("\t", -1);
				questions.add(new Question(f[0], f[1], f[2], f[3], Integer
						.parseInt(f[4]), f[5]));
			}
			reader.close();
		} catch (IOException e) {
			throw new IllegalStateException("No questions for language " + langId, e);
		}
		return questions;
	}

}

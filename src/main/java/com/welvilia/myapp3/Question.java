package com.welvilia.myapp3;

/**
 * One question with its three options. answer is 1, 2 or 3, and image names a drawable or is "".
 */
public class Question {

	private String question, option1, option2, option3, image;

	private int answer;

	public Question(String question, String option1, String option2,
			String option3, int answer, String image) {
		this.question = question;
		this.option1 = option1;
		this.option2 = option2;
		this.option3 = option3;
		this.answer = answer;
		this.image = image;
	}

	public String getQuestion() {
		return question;
	}

	public String getOption1() {
		return option1;
	}

	public String getOption2() {
		return option2;
	}

	public String getOption3() {
		return option3;
	}

	public int getAnswer() {
		return answer;
	}

	public String getImage() {
		return image;
	}

}

/*
 * Shows the tallies of the quiz just ended, read from the shared QuizSession rather than from the
 * intent extras, and closes on the close button or back.
 */
package com.welvilia.myapp3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvilia.drivinglicencetest.hi.R;

public class ResultActivity extends Activity {

	

	

	TextView totalText, rightText, wrongText, percentageText, closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);

		totalText = findViewById(R.id.textView1);
		rightText = findViewById(R.id.textView2);
		wrongText = findViewById(R.id.textView3);
		percentageText = findViewById(R.id.textView4);
		closeButton = findViewById(R.id.button1);

		// position counts the questions shown, not questionCount, so skipping after 5 of 30
		// questions reports 5.
		totalText.setText("Total Questions "
				+ String.valueOf(QuizSession.getInstance().position));
		rightText.setText("Right Answers "
				+ String.valueOf(QuizSession.getInstance().rightScore));
		wrongText.setText("Wrong Answers "
				+ String.valueOf(QuizSession.getInstance().wrongScore));
		// The percentage of shown questions answered right uses integer division, so 7 right of 15
		// gives 700 / 15 = 46. position is at least 1 here, because QuizActivity shows a question
		// before any path to this screen.
		percentageText
				.setText("Percentage "
						+ String.valueOf((QuizSession.getInstance().rightScore * 100)
								/ (QuizSession.getInstance().position))
						+ "%");
		
		
		closeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				
				// Closing only finishes this screen; the session keeps its values until the next
				// quiz is set up.
				ResultActivity.this.finish();
				

				
				
				

			}
		});
		

	}
	
    @Override
    public void onBackPressed() {
    	ResultActivity.this.finish();
    	
    }

	

	

	

	

	

	@Override
	protected void onPause() {
		super.onPause();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	

	
}

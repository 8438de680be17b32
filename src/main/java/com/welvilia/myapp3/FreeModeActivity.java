/*
 * Lets the user choose how many questions a free-mode quiz will have, then starts the quiz. On
 * creation it refills the shared QuizSession.questionOrder with the indices 0 to 207 in order.
 * Each count button shuffles that whole list, stores the chosen count, zeroes both scores and the
 * position, and opens QuizActivity, which reads those fields. The menu button goes to MainActivity
 * instead. Every button finishes this activity after starting the next one.
 */
package com.welvilia.myapp3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.welvilia.drivinglicencetest.hi.R;

import java.util.Collections;

public class FreeModeActivity extends Activity {

	/**
	 * Five of these start a quiz of 15, 30, 50, 100 or 208 questions, and menuButton leaves for
	 * MainActivity; all are used only as click targets.
	 */
	FrameLayout fifteenButton, thirtyButton, fiftyButton, hundredButton,
			allButton, menuButton;
	

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_free_mode);

		
		
		fifteenButton = findViewById(R.id.fifteen);
		thirtyButton = findViewById(R.id.thirty);
		fiftyButton = findViewById(R.id.fifty);
		hundredButton = findViewById(R.id.hundred);
		allButton = findViewById(R.id.all);
		menuButton = findViewById(R.id.menu);
		
		
		//load
		QuizSession.getInstance().questionOrder.clear();
		
		// The list is cleared first so a re-created activity does not append a second run of
		// indices. Afterwards it holds each index from 0 to 207 exactly once, so no prefix of it,
		// shuffled or not, repeats a question.
		for(int p=0;p<208;p++)
		{
		    QuizSession.getInstance().questionOrder.add(p);
		}

		
		
		
		
		// Shuffling the full list and letting QuizActivity walk its first questionCount entries
		// picks a random subset with no duplicates: for 15, the questions at questionOrder[0..14]
		// are asked. The session fields are set before the activity starts because
		// QuizActivity.onCreate reads position and questionOrder straight away.
		fifteenButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(FreeModeActivity.this,
						QuizActivity.class);
				QuizSession.getInstance().questionCount=15;
				Collections.shuffle(QuizSession.getInstance().questionOrder);
				QuizSession.getInstance().rightScore=0;
				QuizSession.getInstance().wrongScore=0;
				QuizSession.getInstance().position=0;
				

				startActivity(in);
				// Finishing keeps this chooser off the back stack, so leaving the quiz does not
				// come back here.
				finish();

			}
		});
		
		// Same steps as the 15-question button; only the count differs, and likewise for the 50
		// and 100 buttons.
		thirtyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(FreeModeActivity.this,
						QuizActivity.class);
				QuizSession.getInstance().questionCount=30;
				Collections.shuffle(QuizSession.getInstance().questionOrder);
				QuizSession.getInstance().rightScore=0;
				QuizSession.getInstance().wrongScore=0;
				QuizSession.getInstance().position=0;
				

				startActivity(in);
				finish();

			}
		});
		
		fiftyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(FreeModeActivity.this,
						QuizActivity.class);
				QuizSession.getInstance().questionCount=50;
				Collections.shuffle(QuizSession.getInstance().questionOrder);
				QuizSession.getInstance().rightScore=0;
				QuizSession.getInstance().wrongScore=0;
				QuizSession.getInstance().position=0;
				

				startActivity(in);
				finish();

			}
		});
		
		hundredButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(FreeModeActivity.this,
						QuizActivity.class);
				QuizSession.getInstance().questionCount=100;
				Collections.shuffle(QuizSession.getInstance().questionOrder);
				QuizSession.getInstance().rightScore=0;
				QuizSession.getInstance().wrongScore=0;
				QuizSession.getInstance().position=0;
				

				startActivity(in);
				finish();

			}
		});
		
		// 208 is the number of indices loaded above, so the whole shuffled list is asked. The
		// question list that QuizActivity loads must therefore have at least 208 entries.
		allButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(FreeModeActivity.this,
						QuizActivity.class);
				QuizSession.getInstance().questionCount=208;
				Collections.shuffle(QuizSession.getInstance().questionOrder);
				QuizSession.getInstance().rightScore=0;
				QuizSession.getInstance().wrongScore=0;
				QuizSession.getInstance().position=0;
				

				startActivity(in);
				finish();

			}
		});
		
		
		
		// Leaves the session untouched; onCreate refills questionOrder the next time this screen
		// opens.
		menuButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(FreeModeActivity.this, MainActivity.class);
				

				startActivity(in);
				finish();

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_free_mode, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The settings item is consumed without any action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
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

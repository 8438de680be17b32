/*
 * Runs a quiz one question at a time from the shared QuizSession and hands the scores to
 * ResultActivity. Each question's index comes from questionOrder at the session position.
 * showQuestion draws that question and then advances position, so after each call position is one
 * past the question on screen. An option tap scores the answer once, gated by canAnswer. The next
 * button, a swipe or the skip button either moves on or ends the session through showAdThenResult,
 * which shows a loaded interstitial whose close listener opens the results, or opens them
 * directly.
 */
package com.welvilia.myapp3;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import b.e.d.w;

import com.welvilia.drivinglicencetest.hi.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class QuizActivity extends Activity implements  SwipeGestureHandler.SwipeCallback {

	List<Question> questions;
	TextView questionText, option1Text, option2Text, option3Text,
			questionNumberText, wrongCountText, rightCountText;
	ImageView questionImage;
	AdView adView;
	Button nextButton, skipButton;
	FrameLayout option1Container, option2Container, option3Container;

	Question currentQuestion;

	private SwipeGestureHandler touchHelper;

	/**
	 * canAnswer is true from showQuestion until the first option tap, and the swipe in onSwipe
	 * only moves on once it is false.
	 */
	boolean canAnswer = true, interstitialReady;

	InterstitialAd interstitialAd;

	SharedPreferences prefs;

	int interstitialCounter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);

		QuestionLoader loader = new QuestionLoader(QuizActivity.this);
		prefs = getSharedPreferences("settings", MODE_PRIVATE);
		// The id stored under "langId" in the "settings" preferences chooses which question set
		// loads, with 2 when none is stored. The list is indexed by questionOrder values, so it
		// must cover every index FreeModeActivity put there.
		this.questions = loader.loadQuestions(prefs.getInt("langId", 2));
		// position still points at the question to show here; showQuestion advances it afterwards.
		currentQuestion = questions.get(QuizSession.getInstance().questionOrder
				.get(QuizSession.getInstance().position));

		// Creates a first interstitial and starts loading it, with a listener that retries after a
		// failed load.
		retryInterstitial();

		questionText = findViewById(R.id.textView1);
		questionNumberText = findViewById(R.id.qno);
		rightCountText = findViewById(R.id.right);

		adView = findViewById(R.id.ad_view);
		wrongCountText = findViewById(R.id.wrong);
		option1Text = findViewById(R.id.op1);
		questionImage = findViewById(R.id.img);
		option2Text = findViewById(R.id.op2);
		option3Text = findViewById(R.id.op3);

		option1Container = findViewById(R.id.opp1);
		option2Container = findViewById(R.id.opp2);
		option3Container = findViewById(R.id.opp3);

		nextButton = findViewById(R.id.button1);
		skipButton = findViewById(R.id.button2);

		// The asset font is applied to the question and the three options only; the counters keep
		// the default face.
		Typeface type = Typeface.createFromAsset(getAssets(),
				"fonts/shruti.ttf");

		questionText.setTypeface(type);
		option1Text.setTypeface(type);
		option2Text.setTypeface(type);
		option3Text.setTypeface(type);

		// The activity serves as both context and callback, so swipes come back to onSwipe and
		// double taps to onDoubleTapped.
		touchHelper = new SwipeGestureHandler(this, this);

		// Runs before the listeners are attached: it sets canAnswer to true and moves position one
		// past the current question.
		showQuestion();
		// The banner uses the same test-device list as requestInterstitialAd.
		AdRequest.Builder bannerRequest = new AdRequest.Builder();
		bannerRequest.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
		bannerRequest.addTestDevice("8DA68D860C71A5D184C2466FDD55FC2E");
		bannerRequest.addTestDevice("31E5CCBD1B5D36BA3132A619B99CB2F1");
		bannerRequest.addTestDevice("10A3584848A7DAA769F7F08C9DDAC7CD");
		AdRequest adRequest = bannerRequest.build();

		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.inter_ad_unit_id));
		// This instance replaces the one created by retryInterstitial above. requestInterstitialAd
		// below loads it.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				openResult();
			}

			@Override
			public void onAdLoaded() {
				if (interstitialAd != null && interstitialAd.isLoaded()) {
					interstitialReady = true;
				}
			}
		});
		
		requestInterstitialAd();

		skipButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// Skip ends the quiz at once, and only the questions answered so far are scored.
				endSession();

			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// Because position is already one past the question on screen, it indexes the next
				// entry in questionOrder. With questionCount 15, position is 15 after the 15th
				// question, and the results open instead. Moving on does not require an answer, so
				// an untouched question counts as neither right nor wrong.
				if (QuizSession.getInstance().position < QuizSession
						.getInstance().questionCount) {

					currentQuestion = questions
							.get(QuizSession.getInstance().questionOrder
									.get(QuizSession.getInstance().position));
					showQuestion();
				} else {

					openResult();
				}

			}
		});

		option1Text.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				
				// Only the first tap on a question scores, because canAnswer is cleared below
				// whichever option was tapped and only showQuestion sets it again. Tapping option
				// 1 when the answer is 3 adds a wrong point, marks option 1 in the wrong colour
				// and marks option 3 in the right colour.
				if (canAnswer) {
					if (currentQuestion.getAnswer() == 1) {

						QuizSession.getInstance().rightScore++;
						rightCountText.setText(String.valueOf(QuizSession
								.getInstance().rightScore));
						option1Container.setBackgroundColor(Color
								.parseColor("#ff0dc71a"));
						option1Text.setTextColor(Color.parseColor("#ffffffff"));

					} else {
						QuizSession.getInstance().wrongScore++;
						wrongCountText.setText(String.valueOf(QuizSession
								.getInstance().wrongScore));
						option1Container.setBackgroundColor(Color
								.parseColor("#ffff0000"));
						option1Text.setTextColor(Color.parseColor("#ffffffff"));
						// Any answer other than 1 or 2 ends up highlighting option 3 here.
						if (currentQuestion.getAnswer() == 2) {
							option2Container.setBackgroundColor(Color
									.parseColor("#ff0dc71a"));
							option2Text.setTextColor(Color
									.parseColor("#ffffffff"));
						} else {
							option3Container.setBackgroundColor(Color
									.parseColor("#ff0dc71a"));
							option3Text.setTextColor(Color
									.parseColor("#ffffffff"));
						}

					}
				}

				// Clearing it also unlocks the swipe in onSwipe that moves to the next question.
				canAnswer = false;

			}
		});

		option2Text.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				
				// Scores like option 1, with option 2 as the tapped choice; in the wrong branch,
				// any answer other than 1 highlights option 3.
				if (canAnswer) {
					if (currentQuestion.getAnswer() == 2) {

						QuizSession.getInstance().rightScore++;
						rightCountText.setText(String.valueOf(QuizSession
								.getInstance().rightScore));
						option2Container.setBackgroundColor(Color
								.parseColor("#ff0dc71a"));
						option2Text.setTextColor(Color.parseColor("#ffffffff"));

					} else {
						QuizSession.getInstance().wrongScore++;
						wrongCountText.setText(String.valueOf(QuizSession
								.getInstance().wrongScore));
						option2Container.setBackgroundColor(Color
								.parseColor("#ffff0000"));
						option2Text.setTextColor(Color.parseColor("#ffffffff"));
						if (currentQuestion.getAnswer() == 1) {
							option1Container.setBackgroundColor(Color
									.parseColor("#ff0dc71a"));
							option1Text.setTextColor(Color
									.parseColor("#ffffffff"));
						} else {
							option3Container.setBackgroundColor(Color
									.parseColor("#ff0dc71a"));
							option3Text.setTextColor(Color
									.parseColor("#ffffffff"));
						}

					}
				}
				canAnswer = false;

			}
		});

		option3Text.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				
				if (canAnswer) {
					// In the wrong branch for option 3, any answer other than 1 highlights option
					// 2.
					if (currentQuestion.getAnswer() == 3) {

						QuizSession.getInstance().rightScore++;
						rightCountText.setText(String.valueOf(QuizSession
								.getInstance().rightScore));
						option3Container.setBackgroundColor(Color
								.parseColor("#ff0dc71a"));
						option3Text.setTextColor(Color.parseColor("#ffffffff"));

					} else {
						QuizSession.getInstance().wrongScore++;
						wrongCountText.setText(String.valueOf(QuizSession
								.getInstance().wrongScore));
						option3Container.setBackgroundColor(Color
								.parseColor("#ffff0000"));
						option3Text.setTextColor(Color.parseColor("#ffffffff"));

						if (currentQuestion.getAnswer() == 1) {
							option1Container.setBackgroundColor(Color
									.parseColor("#ff0dc71a"));
							option1Text.setTextColor(Color
									.parseColor("#ffffffff"));
						} else {
							option2Container.setBackgroundColor(Color
									.parseColor("#ff0dc71a"));
							option2Text.setTextColor(Color
									.parseColor("#ffffffff"));
						}

					}
				}
				canAnswer = false;

			}

		});
	}

	/**
	 * Loads interstitialAd with a request that names the test devices.
	 */
	private void requestInterstitialAd() {
		AdRequest.Builder adRequest = new AdRequest.Builder();
		adRequest.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
		adRequest.addTestDevice("8DA68D860C71A5D184C2466FDD55FC2E");
		adRequest.addTestDevice("31E5CCBD1B5D36BA3132A619B99CB2F1");
		adRequest.addTestDevice("10A3584848A7DAA769F7F08C9DDAC7CD");
		AdRequest finalRequest = adRequest.build();

		interstitialAd.loadAd(finalRequest);
	}

	/**
	 * Draws currentQuestion, resets answer state and colours, and advances the session position by
	 * one.
	 */
	private void showQuestion() {
		canAnswer = true;

		// The image field holds a drawable resource name, resolved at run time through
		// getIdentifier. An empty name hides the image view instead, so the layout closes the gap.
		if (!currentQuestion.getImage().isEmpty()) {
			Log.e("yyy", currentQuestion.getImage());
			int resId = getResources().getIdentifier(currentQuestion.getImage(),
					"drawable", getPackageName());

			questionImage.setImageResource(resId);
			questionImage.setVisibility(View.VISIBLE);

		} else {
			questionImage.setVisibility(View.GONE);
		}

		// Hidden while the last question is shown: with questionCount 15 this happens at position
		// 14, before the increment below. Nothing in this activity makes it visible again.
		if (QuizSession.getInstance().position == QuizSession.getInstance().questionCount - 1)
			nextButton.setVisibility(View.GONE);

		// All options go back to the neutral colours so highlights from the previous answer do not
		// carry over.
		option1Container.setBackgroundColor(Color.parseColor("#ffFFE4C4"));
		option2Container.setBackgroundColor(Color.parseColor("#ffFFE4C4"));
		option3Container.setBackgroundColor(Color.parseColor("#ffFFE4C4"));
		option1Text.setTextColor(Color.parseColor("#ff000000"));
		option2Text.setTextColor(Color.parseColor("#ff000000"));
		option3Text.setTextColor(Color.parseColor("#ff000000"));

		questionText.setText(currentQuestion.getQuestion());

		option1Text.setText(currentQuestion.getOption1());
		option2Text.setText(currentQuestion.getOption2());
		option3Text.setText(currentQuestion.getOption3());
		// The shown number is 1-based, so position 0 displays 1.
		questionNumberText.setText(String
				.valueOf(QuizSession.getInstance().position + 1));
		rightCountText.setText(String.valueOf(QuizSession.getInstance().rightScore));
		wrongCountText.setText(String.valueOf(QuizSession.getInstance().wrongScore));
		// Advancing after drawing is what the next button, onSwipe and ResultActivity rely on,
		// since position then counts the questions shown.
		QuizSession.getInstance().position++;

	}

	@Override
	public void onSwipe(int direction) {
		// Direction 3 needs an answered question. With questions left, the activity restarts
		// itself rather than calling showQuestion, so the new instance reloads the question list
		// and shows questionOrder at the current position. After the last question it ends the
		// session.
		switch (direction) {

		// direction 3 moves on once the current question has been answered
		case 3:

			if (!canAnswer) {
				if (QuizSession.getInstance().position < QuizSession.getInstance().questionCount) {
					
					Intent in = new Intent(QuizActivity.this,QuizActivity.class);
					
					startActivity(in);
					finish();
					
				} else {
					
					endSession();
				}
			}
			break;
		// Direction 2 and all other directions are ignored.
		case 2:

			break;
		default:
			break;
		}
	}

	/**
	 * Called once from onCreate and again after each failed load, so loading repeats until one
	 * succeeds.
	 */
	void retryInterstitial() {
		Log.w("AdFetch", "Admob");
		loadInterstitial();
	}

	void loadInterstitial() {

		// The new instance is stored in the field before requestInterstitialAd runs, because that
		// method loads whatever the field holds. The listener is attached just after the load
		// starts.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.inter_ad_unit_id));
		requestInterstitialAd();
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {

				openResult();

				super.onAdClosed();

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				retryInterstitial();
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdLoaded() {
				if (interstitialAd != null && interstitialAd.isLoaded()) {

					interstitialCounter = 0;

				}
			}
		});
	}

	/**
	 * The skip button and the final swipe both end the quiz through here.
	 */
	void endSession() {

		showAdThenResult();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every event reaches the swipe detector first. Returning the super result keeps normal
		// clicks on the options and buttons working.
		touchHelper.handleTouch(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * If interstitialAd.isLoaded(), show() is called and the listener's onAdClosed() opens the
	 * results. Otherwise the results open at once.
	 */
	void showAdThenResult() {
	

		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			openResult();
		}

	}

	public void openResult() {

		// Only the two scores travel in the bundle, as "rscore" and "wscore"; ResultActivity reads
		// its totals from QuizSession. Finishing keeps back navigation from returning to the quiz.
		Intent in = new Intent(QuizActivity.this, ResultActivity.class);
		Bundle b = new Bundle();
		b.putInt("rscore", QuizSession.getInstance().rightScore);
		b.putInt("wscore", QuizSession.getInstance().wrongScore);
		in.putExtras(b);

		startActivity(in);
		finish();
	}

	@Override
	public void onDoubleTapped() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		w.a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		w.b(this);
	}

	/**
	 * Back closes the quiz without opening the results. The session fields keep their values until
	 * FreeModeActivity resets them.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

}

/*
 * Test helpers that follow the app's own intents: each screen is built from the intent its
 * predecessor started, so extras and the shared QuizSession carry over as at run time.
 */
package com.welvilia.myapp3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.welvilia.drivinglicencetest.hi.R;

import org.robolectric.Robolectric;

import java.util.Collections;

/** Walks the app from screen to screen as its own intents do. */
class Screens {

	static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent from the queue, so each started screen is
		// taken once.
		Intent in = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), in.getComponent().getClassName());
		return Robolectric.buildActivity(type, in).setup().get();
	}

	static FreeModeActivity freeMode() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.free_mode).performClick();
		return next(main, FreeModeActivity.class);
	}

	/** A 15-question session that asks the questions in file order. */
	static QuizActivity quiz() {
		FreeModeActivity free = freeMode();
		free.findViewById(R.id.fifteen).performClick();
		// The click has just filled the shared order, so sorting it here, before the quiz is
		// built, fixes the file order.
		Collections.sort(QuizSession.getInstance().questionOrder);
		return next(free, QuizActivity.class);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

}

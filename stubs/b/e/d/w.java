// Stand-in for an unknown obfuscated library class that QuizActivity calls from onPause and
// onResume; what it did is not known, so both do nothing.
package b.e.d;

import android.app.Activity;

public class w {

	public static void a(Activity activity) {
	}

	public static void b(Activity activity) {
	}

}

/*
 * Resolves the launcher intent from the package manager, builds that activity through create,
 * start and resume, and dumps the text of every TextView in its window in depth-first order.
 */
package com.welvilia.myapp3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints the texts that its first screen shows. Run it
 * with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(pkg);
		// The class comes from the launch intent, so the run follows whatever the manifest marks
		// as launcher.
		Class<? extends Activity> type = Class.forName(
				intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Buttons subclass TextView, so their labels print too; views that are neither TextView
		// nor ViewGroup print nothing.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

}

/*
 * Confirms that the manifest's launcher is MainActivity, and that its free mode view starts
 * FreeModeActivity and finishes the menu.
 */
package com.welvilia.myapp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.welvilia.drivinglicencetest.hi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensMainMenuWhoseFreeModeStartsFreeMode() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// Building from the package manager's intent rather than a bare class also exercises the
		// manifest entry.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		main.findViewById(R.id.free_mode).performClick();
		// Screens.next takes the started intent and fails unless it targets FreeModeActivity.
		Screens.next(main, FreeModeActivity.class);
		assertTrue(main.isFinishing());
	}

}

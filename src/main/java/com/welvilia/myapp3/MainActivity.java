/*
 * Shows the main menu layout and wires its free mode view so that a click starts FreeModeActivity
 * and closes this screen.
 */
package com.welvilia.myapp3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.welvilia.drivinglicencetest.hi.R;

/**
 * The main menu, the screen that the launcher opens. Free Mode starts FreeModeActivity.
 */
public class MainActivity extends Activity {

	FrameLayout freeModeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		freeModeButton = findViewById(R.id.free_mode);

		freeModeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MainActivity.this, FreeModeActivity.class);

				startActivity(in);
				// Finishing here takes the menu off the back stack, so Back from the next screen
				// does not return to it.
				finish();

			}
		});
	}

}

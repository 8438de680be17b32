/*
 * Wraps a platform GestureDetector: the owning activity feeds it raw touch events through
 * handleTouch, and its listener reports each fling as one of four directions and each double tap
 * to the SwipeCallback.
 */
package com.welvilia.myapp3;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns the touches that an activity passes to handleTouch into swipes (1 up, 2 down, 3 left,
 * 4 right) and double taps.
 */
public class SwipeGestureHandler {

	public interface SwipeCallback {
		void onSwipe(int direction);

		void onDoubleTapped();
	}

	private GestureDetector detector;

	public SwipeGestureHandler(Activity activity, final SwipeCallback callback) {
		detector = new GestureDetector(activity,
				new GestureDetector.SimpleOnGestureListener() {

					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float velocityX, float velocityY) {
						// Without a start event there is no distance to measure, so the fling is
						// left unconsumed.
						if (e1 == null) {
							return false;
						}
						float dx = e2.getX() - e1.getX();
						float dy = e2.getY() - e1.getY();
						// The longer axis wins and ties count as vertical; screen y grows
						// downward, so dy < 0 means up. Example: dx -260 and dy 10 give 3.
						if (Math.abs(dx) > Math.abs(dy)) {
							callback.onSwipe(dx < 0 ? 3 : 4);
						} else {
							callback.onSwipe(dy < 0 ? 1 : 2);
						}
						return true;
					}

					@Override
					public boolean onDoubleTap(MotionEvent e) {
						callback.onDoubleTapped();
						return true;
					}
				});
	}

	public void handleTouch(MotionEvent event) {
		detector.onTouchEvent(event);
	}

}

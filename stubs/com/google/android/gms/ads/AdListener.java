// Stand-in for the mobile ads SDK's AdListener: no ad ever loads, so nothing calls these.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

}

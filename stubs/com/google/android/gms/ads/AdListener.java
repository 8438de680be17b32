// Stand-in for the mobile ads SDK's AdListener: a() is ad closed, d() ad loaded. Nothing calls them.
package com.google.android.gms.ads;

public class AdListener {

	public void a() {
	}

	public void d() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

}

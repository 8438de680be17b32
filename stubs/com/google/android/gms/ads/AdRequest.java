// Stand-in for the mobile ads SDK's AdRequest: ad services are not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/** Adds a test device id; the stand-in has no use for it. */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}

}

// Stand-in for the AppBrain SDK. There is no ad network here: the interstitial shows nothing.
package com.appbrain;

import android.content.Context;

public final class AppBrain {

	private static final Ads ADS = new Ads();

	private AppBrain() {
	}

	public static void initApp(Context context) {
	}

	public static Ads getAds() {
		return ADS;
	}

	public static final class Ads {
		public void showInterstitial(Context context) {
		}
	}
}

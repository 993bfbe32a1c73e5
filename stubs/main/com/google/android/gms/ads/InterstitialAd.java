// Stand-in for the Google Mobile Ads SDK (see AdListener): a loaded interstitial is shown and
// closed at once, and says so in the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("ads", "interstitial shown");
		loaded = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}

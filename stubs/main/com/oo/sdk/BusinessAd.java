// Stand-in for the business ad SDK, which no registry reachable here serves: a video is shown
// and closed at once, with its listener told so, and the log says what was shown. Offline no
// rewarded video can be had, and its listener is told that showing failed.
package com.oo.sdk;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.oo.sdk.proxy.listener.IRewardProxyListener;

public class BusinessAd {
	private static final BusinessAd instance = new BusinessAd();

	public static BusinessAd getInstance() {
		return instance;
	}

	public void showReward(IRewardProxyListener listener) {
		NetworkInfo network = ((ConnectivityManager) ActivityThread.currentApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			Log.i("ads", "no rewarded video: offline");
			listener.onAdShowFailed(-1, "offline");
			return;
		}
		Log.i("ads", "rewarded video shown");
		listener.onAdShow();
		listener.onAdReward();
		listener.onAdClose();
	}

	public void showFullVideo(IRewardProxyListener listener) {
		Log.i("ads", "full-screen video shown");
		if (listener != null) {
			listener.onAdShow();
			listener.onAdClose();
		}
	}
}

// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.AdListener): the game
// plays its rewarded videos through BusinessAd, so this one never calls its listener.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
	}
}

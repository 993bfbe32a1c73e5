// Stand-in for the business ad SDK (see com.oo.sdk.BusinessAd): the callbacks of a video.
package com.oo.sdk.proxy.listener;

public interface IRewardProxyListener {
	void onAdShow();

	void onAdClick();

	void onAdReward();

	void onAdClose();

	void onAdClickSkip();

	void onAdShowFailed(int code, String message);
}

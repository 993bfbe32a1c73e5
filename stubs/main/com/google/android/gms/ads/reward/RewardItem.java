// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.AdListener).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

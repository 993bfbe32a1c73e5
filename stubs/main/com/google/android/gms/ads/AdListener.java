// Stand-in for the Google Mobile Ads SDK, which no registry reachable here serves: only what
// AndroidLauncher calls. Ads are not fetched; the stand-ins show and close at once.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}

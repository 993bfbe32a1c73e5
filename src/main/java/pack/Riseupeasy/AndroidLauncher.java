/*
 * Starts the libGDX game on Android and serves as its ad and platform bridge. onCreate marks the
 * shared ast state as Android, registers this activity as Starting.adService, prepares the
 * rewarded and interstitial ads, and only then starts the game. The game reaches ads, toasts and
 * network checks through the AdService methods. Each ad path ends by setting ast.adsblack and
 * ast.adshowing to false, which hands control back to the game.
 */
package pack.Riseupeasy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.proxy.listener.IRewardProxyListener;

import pack.framework.AdService;
import pack.framework.Starting;
import pack.mygame.ast;

public class AndroidLauncher extends AndroidApplication implements AdService, RewardedVideoAdListener {
	private RewardedVideoAd mRewardedVideoAd;
	private InterstitialAd mInterstitialAd;

	/**
	 * Checks mobile data first, then Wi-Fi. Either one connected or still connecting counts as
	 * online, and a missing ConnectivityManager yields false.
	 */
	@Override
	public boolean connected2() {
		ConnectivityManager connectivityManager= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager!=null) {
			NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);//获取手机的移动数据网络
			if (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) {
				//当手机的移动数据网络已连接或正在连接的时候，说明已联网
				return true;
			}
			NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);//获取手机无线网络
			if (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) {
				//当手机的无线网络已连接或正在连接的时候，说明已联网
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		ast.isandroid=true;
		// Set before initialize at the end, so the service is already in place when the game is
		// created.
		Starting.adService=this;
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.setRewardedVideoAdListener(this);
		loadRewardedVideoAd();
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Loads the next interstitial as soon as one closes, so a later show finds it
				// ready, then clears the ad flags so play resumes.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
				ast.adsblack=false;
				ast.adshowing=false;
			}
		});
		initialize(new Starting(), config);
	}

	@Override
	public void showadsok() {
		ast.adsblack=false;
		ast.adshowing=false;
	}

	@Override
	public void showadsokrewardvideo() {
		// Rewarded videos come from BusinessAd here. Its listener, not the rewarded-video instance
		// built in onCreate, decides how the game is told.
		BusinessAd.getInstance().showReward(new IRewardProxyListener() {
			@Override
			public void onAdShow() {

			}

			@Override
			public void onAdClick() {

			}

			@Override
			public void onAdReward() {

			}

			@Override
			public void onAdClose() {
				// The reward is handed out when the video closes, not in onAdReward, and adsvclose
				// records that a video has ended.
				ast.adscancelreward=false;
				ast.adsrewardv();
				ast.adsblack=false;
				ast.adshowing=false;
				ast.adsvclose=true;
			}

			@Override
			public void onAdClickSkip() {

			}

			@Override
			public void onAdShowFailed(int i, String s) {
				// No video shows, so the ad flags are cleared and the game goes on.
				showadsok();
			}
		});
	}

	@Override
	public void toastshort(final String string) {
		// Posted to the UI thread because a Toast must be made there, while callers may be on the
		// libGDX render thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(AndroidLauncher.this.getApplicationContext(),string, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void onRewarded(RewardItem reward) {
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdClosed() {
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onRewardedVideoAdLoaded() {
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	public void onRewardedVideoCompleted() {
	}

	private void loadRewardedVideoAd() {
	}

	// Shows the interstitial if it is loaded, otherwise clears the ad state.
	static class ShowInterstitialRunnable implements Runnable {
		final AndroidLauncher launcher;

		ShowInterstitialRunnable(AndroidLauncher launcher) {
			this.launcher = launcher;
		}

		@Override
		public void run() {
			// If no interstitial has loaded, the flags are cleared at once so the game is not left
			// waiting for an ad that never appears.
			if (launcher.mInterstitialAd.isLoaded()) {
				// The counter resets only when an ad is actually shown.
				ast.adscount = 0;
				launcher.mInterstitialAd.show();
			} else {
				ast.adsblack = false;
				ast.adshowing = false;
			}
		}
	}
}

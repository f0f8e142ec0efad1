/*
 * Wraps one full-screen interstitial position. loadAd requests an ad with this object as load
 * listener, the loaded ad is kept in mAd, and showAd attaches this object as interaction listener
 * and displays it. The ready, showing and last-shown flags are static, so every instance shares
 * them. Load errors, render failures and closes all schedule the next load through
 * GameApi.postLoadAds.
 */
package mi.income;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import gamelib.GameApi;
import gamelib.api.AdsType;
import gamelib.api.income.BannerHolder;

/**
 * 插屏广告
 */
public class InterWrapper implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener,
		MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
	public InterWrapper(Activity mActivity, String posId) {
		this.mActivity = mActivity;
		this.posId = posId;
		// One SDK object per wrapper, created with the application context and reused by every
		// load.
		mInter = new MMAdFullScreenInterstitial(mActivity.getApplicationContext(), posId);
		mInter.onCreate();
	}
	private static String Tag = "InterWrapper";
	Activity mActivity;
	static long last_show_timing;
	static long last_close_time_stamp;
	String posId;
	private MMAdFullScreenInterstitial mInter;
	public void loadAd() {
		Log.e(Tag, "loadAd");
		// A fresh config is built for each load. setInsertActivity binds the ad to the activity
		// given to the constructor.
		adConfig = new MMAdConfig();
		adConfig.supportDeeplink = true;
		adConfig.imageHeight = 1920;
		adConfig.imageWidth = 1080;
		adConfig.setInsertActivity(mActivity);
		adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
		mInter.load(adConfig, this);
	}

	static boolean isReady;
	static boolean is_showing;
	MMAdConfig adConfig;

	public boolean isAdReady() {
		Log.e(Tag, "isAdReady");

		// The ad must be loaded, the minimum interval must have passed, and no interstitial may be
		// on screen.
		return isReady && mAd != null && showTiming() && !is_showing;
	}

	/**
	 * When GameApi.getAdsCtr() is nonzero there is no limit. When it is 0, more than 60 s must
	 * pass since the last onAdShown: shown at t=0, a check at 45 s fails and one at 61 s passes.
	 * last_show_timing starts at 0, so the first check passes.
	 */
	private boolean showTiming() {
		if (GameApi.getAdsCtr() != 0) {
			return true;
		} else {
			return System.currentTimeMillis() - last_show_timing > 60 * 1000;
		}
	}

	/**
	 * Call this only after isAdReady() returns true, because mAd is used without a null check.
	 * isReady is cleared at once so the same ad is not offered again before the next load.
	 */
	public void showAd() {
		Log.e(Tag, "showAd");
		mAd.setInteractionListener(this);
		mAd.showAd(mActivity);
		isReady = false;
	}


	MMFullScreenInterstitialAd mAd;

	@Override
	public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
		mAd = mmFullScreenInterstitialAd;
		isReady = true;
		Log.e(Tag, "onFullScreenInterstitialAdLoaded");
	}

	@Override
	public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
		// Drops the ad and asks GameApi to retry the load in 5000 ms.
		mAd = null;
		isReady = false;
		Log.e(Tag, "onFullScreenInterstitialAdLoadError");
		GameApi.postLoadAds(AdsType.Inter, 5000L);
	}

	@Override
	public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
		Log.e(Tag, "onAdShown " + mmFullScreenInterstitialAd.toString());
		last_show_timing = System.currentTimeMillis();
		// BannerHolder gets true while the interstitial is on screen and false after it closes;
		// is_showing keeps isAdReady false in between.
		BannerHolder.triggerBanner(true);
		is_showing = true;
	}


	@Override
	public void onAdClicked(MMFullScreenInterstitialAd ad) {
		Log.e(Tag, "onAdClicked " + ad.toString());
	}

	@Override
	public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
		Log.e(Tag, "onAdVideoComplete " + mmFullScreenInterstitialAd.toString());
	}

	@Override
	public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
		Log.e(Tag, "onAdClosed " + mmFullScreenInterstitialAd.toString());
		// Queues the next interstitial load 500 ms after close.
		GameApi.postLoadAds(AdsType.Inter, 500);
		last_close_time_stamp = System.currentTimeMillis();
		BannerHolder.triggerBanner(false);
		is_showing = false;
	}

	@Override
	public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
		Log.e(Tag, "onAdVideoSkipped " + mmFullScreenInterstitialAd.toString());
	}

	@Override
	public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
		Log.e(Tag, "onAdRenderFail " + msg);
		// Retries the load in 5 s; isReady stays false because showAd already cleared it.
		GameApi.postLoadAds(AdsType.Inter, 5000L);
	}
}

/*
 * Wraps one rewarded-video position. loadAd requests an ad with this object as load listener,
 * onRewardVideoAdLoaded stores it and sets isReady, and showAd attaches this object as interaction
 * listener and plays it. Completion reports onRewardAdsSuccess to GameApi, while errors, skips and
 * closes report onRewardAdsFailed. Unlike InterWrapper, readiness belongs to each instance and
 * there is no minimum gap between shows.
 */
package mi.income;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import gamelib.GameApi;
import gamelib.api.AdsType;

/**
 * 激励视频广告
 */
public class VideoWrapper implements MMAdRewardVideo.RewardVideoAdListener,
		MMRewardVideoAd.RewardVideoAdInteractionListener {
	public VideoWrapper(Activity mActivity, String posId) {
		this.mActivity = mActivity;
		this.posId = posId;
		// The SDK object is built with the Application and reused for every load.
		mRVideo = new MMAdRewardVideo(mActivity.getApplication(), posId);
	}

	private static String Tag = "VideoWrapper";
	Activity mActivity;
	String posId;
	MMAdRewardVideo mRVideo;

	public void loadAd() {
		Log.e(Tag, "loadAd ");
		adConfig = new MMAdConfig();
		adConfig.supportDeeplink = true;
		adConfig.imageHeight = 1920;
		adConfig.imageWidth = 1080;
		// Reward count, reward name and user id are constants sent with every load.
		adConfig.rewardCount = 5;
		adConfig.rewardName = "金币";
		adConfig.userId = "test1234";

		adConfig.setRewardVideoActivity(mActivity);
		mRVideo.load(adConfig, this);
	}

	boolean isReady = false;
	MMAdConfig adConfig ;

	public boolean isAdReady() {
		Log.e(Tag, "isAdReady ");
		return mAd != null && isReady;
	}

	/**
	 * Call this only after isAdReady() returns true, because mAd is used without a null check.
	 * Clearing isReady stops a second show before the next load finishes.
	 */
	public void showAd() {
		Log.e(Tag, "showAd ");
		mAd.setInteractionListener(this);
		mAd.showAd(mActivity);
		isReady = false;
	}


	MMRewardVideoAd mAd;

	@Override
	public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
		mAd = mmRewardVideoAd;
		isReady = true;
		Log.e(Tag, "onRewardVideoAdLoaded");
	}

	@Override
	public void onRewardVideoAdLoadError(MMAdError mmAdError) {
		mAd = null;
		isReady = false;
		Log.e(Tag, "onRewardVideoAdLoadError " + mmAdError);
		// Drops the ad and asks GameApi to retry in 5000 ms.
		GameApi.postLoadAds(AdsType.Vedio, 5000L);
	}

	@Override
	public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
		Log.e(Tag, "onAdShown ");
	}

	@Override
	public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
		Log.e(Tag, "onAdClicked ");
	}

	@Override
	public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
		Log.e(Tag, "onAdError ");
		// A playback error counts as a failed reward, and a new load follows in 5 s.
		GameApi.onRewardAdsFailed("");
		GameApi.postLoadAds(AdsType.Vedio, 5000L);
	}

	@Override
	public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
		Log.e(Tag, "onAdVideoComplete ");
		GameApi.onRewardAdsSuccess();
	}

	@Override
	public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
		Log.e(Tag, "onAdClosed ");
		// Every close reports failure and reloads after 30000 ms; onAdVideoComplete is the only
		// place success is reported.
		GameApi.onRewardAdsFailed("");
		GameApi.postLoadAds(AdsType.Vedio, 30 * 1000);
	}

	@Override
	public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
		// Only logged; the reward comes from video completion, not from this callback.
		Log.e(Tag, "onAdReward ");
	}

	@Override
	public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
		Log.e(Tag, "onAdVideoSkipped ");
		GameApi.onRewardAdsFailed("");
	}
}

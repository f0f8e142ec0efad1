/*
 * Loads a banner for one pos id into the shared bottom container AdImp.bannerHolder and shows it
 * as soon as it is loaded; a load error is only logged.
 */
package mi.income;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannerad.MMAdBanner;
import com.xiaomi.ad.mediation.bannerad.MMBannerAd;

import gamelib.api.income.BannerHolder;

/**
 * banner广告
 */
public class BannerWrapper implements MMAdBanner.BannerAdListener {
	public BannerWrapper(Activity mActivity, String posId) {
		this.mActivity = mActivity;
		this.posId = posId;
		mBanner = new MMAdBanner(mActivity.getApplicationContext(), posId);
		mBanner.onCreate();
	}
	private static String Tag = "BannerWrapper";
	Activity mActivity;
	String posId;
	private MMAdBanner mBanner;
	MMAdConfig adConfig;

	public void loadAndShow() {
		Log.e(Tag, "loadAndShow");
		// A new holder is made when none exists or the old one belongs to another activity, so a
		// recreated screen gets its own container.
		if (AdImp.bannerHolder == null || AdImp.bannerHolder.container.getContext() != mActivity) {
			AdImp.bannerHolder = new BannerHolder(mActivity);
		}
		// Each call gets a fresh config that points the SDK at the current container.
		adConfig = new MMAdConfig();
		adConfig.setBannerContainer(AdImp.bannerHolder.container);
		mBanner.load(adConfig, this);
	}

	@Override
	public void onBannerAdLoaded(MMBannerAd mmBannerAd) {
		Log.e(Tag, "onBannerAdLoaded");
		mmBannerAd.show();
	}

	@Override
	public void onBannerAdLoadError(MMAdError mmAdError) {
		Log.e(Tag, "onBannerAdLoadError " + mmAdError);
	}
}

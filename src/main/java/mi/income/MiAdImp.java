/*
 * Holds the banner, interstitial and video wrappers and routes the library's requests to them by
 * AdsType. initApp starts the mediation SDK from the Application with MiApi.AppId, in debug mode
 * when OtherADS.proAdSwitch is off. initAd then builds the wrappers for an activity. Until initAd
 * has run with a non-null activity the wrappers are null, so loads and shows do nothing and
 * readiness is false except for Banner.
 */
package mi.income;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import gamelib.GameApi;
import gamelib.api.AdsType;
import gamelib.util.OtherADS;

import mi.MiApi;

public class MiAdImp {
	private static String Tag = "MiAdImp";
	static BannerWrapper banner;
	static VideoWrapper video;
	static InterWrapper inter;
	static Activity mActivity;

	/**
	 * Set only by the success callback; a failure is logged and leaves this false.
	 */
	public static boolean init_success;
	public static void initApp(Application context) {
		//初始化广告请求工具
		MiMoNewSdk.init(context, MiApi.AppId, GameApi.getAppName(context),
				new MIMOAdSdkConfig.Builder().setDebug(!OtherADS.proAdSwitch).build(),
				new IMediationConfigInitListener() {
					@Override
					public void onSuccess() {
						init_success = true;
						Log.e(Tag, "MiMoNewSdk - onSuccess");
					}
					@Override
					public void onFailed(int code) {
						Log.e(Tag, "MiMoNewSdk - onFailed " + code);
					}
				});
	}


	/**
	 * A null argument keeps the activity stored earlier. Each call with a usable activity replaces
	 * all three wrappers, so ads already loaded are dropped.
	 */
	public static void initAd(Activity activity) {
		if (activity != null) {
			mActivity = activity;
		}
		if (mActivity != null) {
			banner = new BannerWrapper(mActivity, MiApi.ads_pos_banner);
			inter = new InterWrapper(mActivity, MiApi.ads_pos_inter);
			video = new VideoWrapper(mActivity, MiApi.ads_pos_video);
		}
	}

	public static void loadAd(AdsType adsType) {
		switch (adsType) {

			// Native shares the interstitial wrapper. Banner has no case here because showAd loads
			// and shows it in one step.
			case Native:
			case Inter:
				if (inter != null) {
					inter.loadAd();
				}
				break;
			case Vedio:
				if (video != null) {
					video.loadAd();
				}
				break;
		}
	}

	public static boolean isAdReady(AdsType adsType) {
		boolean res = false;
		switch (adsType) {
			case Native:
			case Inter:
				if (inter != null) {
					res = inter.isAdReady();
				}
				break;
			case Vedio:
				if (video != null) {
					res = video.isAdReady();
				}
				break;
			case Banner:
				// Reported ready without checking, since the banner load happens at show time.
				res = true;
				break;
		}
		return res;
	}

	public static void showAd(AdsType adsType) {
		switch (adsType) {
			case Native:
			case Inter:
				if (inter != null) {
					inter.showAd();
				}
				break;
			case Vedio:
				if (video != null) {
					video.showAd();
				}
				break;
			case Banner:
				if (banner != null) {
					banner.loadAndShow();
				}
				break;
		}
	}
}

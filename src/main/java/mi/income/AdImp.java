/*
 * Implements the game library's ad interface by passing load, readiness and show calls to MiAdImp.
 * When OtherADS.proAdSwitch is off, it first swaps MiApi's position ids and AppId for test values,
 * before SDK setup. Its static fields are shared with MiApi, which extends this class and uses
 * mActivity for login. The pause, resume and destroy hooks do nothing, and back press always
 * reports unhandled.
 */
package mi.income;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

import gamelib.GameApi;
import gamelib.api.AdsType;
import gamelib.api.IAdApi;
import gamelib.api.income.BannerHolder;
import gamelib.util.OtherADS;

import mi.MiApi;

/**
 * 实现广告相关接口
 */
public class AdImp implements IAdApi {
	private static final String Tag = "mi_ads_imp";

	@Override
	public void adApiInitAdApp(Application application) {
		// The swap has to come before MiAdImp.initApp, which reads MiApi.AppId. The position ids
		// are read later, when initAd builds the wrappers.
		if (!OtherADS.proAdSwitch){
			MiApi.ads_pos_banner = "YOUR_TEST_BANNER_POS_ID";
			MiApi.ads_pos_inter = "YOUR_TEST_INTER_POS_ID";
			MiApi.ads_pos_video = "YOUR_TEST_VIDEO_POS_ID";
			MiApi.ads_pos_splash = "YOUR_TEST_SPLASH_POS_ID";
			MiApi.AppId = "YOUR_TEST_MI_APP_ID";
		}
		MiAdImp.initApp(application);
	}

    public static BannerHolder bannerHolder;
    public static Handler mHandler;
    public static Activity mActivity;
    public static boolean banner_load_and_show;

	public static final int Code_Init_Inter_Ad = 0x1212;
	public static final int Code_Init_Banner_Ad = 0x1213;


	@Override
	public boolean adApiBackPressed() {

		return false;
	}

	@Override
	public void adApiInitAd(Activity activity, int ads_my_view_id, boolean hasAward) {
		Log.e(Tag, "hookApiInitAd");
		// Stored statically so MiApi's login and exit paths also work with this activity.
		mActivity = activity;
		MiAdImp.initAd(activity);
	}

	@Override
	public void adApiOnPause(Activity activity) {

	}

	@Override
	public void adApiOnResume(Activity activity) {

	}

	@Override
	public void adApiDestroyAd() {
	}

	@Override
	public boolean adApiCanShowAds(AdsType adsType) {
		Log.e(Tag, "channelApiCanShowAds " + adsType + " ads_ctr " + GameApi.getAdsCtr());
		// For Banner this is always true, because MiAdImp loads banners inside showAd.
		return MiAdImp.isAdReady(adsType);
	}

	@Override
	public void adApiLoadAds(AdsType adsType) {
		Log.e(Tag, "channelApiLoadAds " + adsType );
		MiAdImp.loadAd(adsType);
	}

	@Override
	public void adApiShowAds(AdsType adsType) {
		Log.e(Tag, "channelApiShowAds " + adsType );
		MiAdImp.showAd(adsType);
	}

	@Override
	public void adApiShowCenter() {
		// Goes back through GameApi.postShowInter rather than calling MiAdImp directly.
		GameApi.postShowInter();
	}


}

/*
 * Ad side a channel implements; GameApi forwards lifecycle, load, readiness and show calls to it,
 * calling adApiInitAdApp once at startup.
 */
package gamelib.api;

import android.app.Activity;
import android.app.Application;

/**
 * 渠道广告接口
 */
public interface IAdApi {
	void adApiInitAdApp(Application application);

	boolean adApiBackPressed();

	void adApiInitAd(Activity activity, int ads_my_view_id, boolean hasAward);

	void adApiOnPause(Activity activity);

	void adApiOnResume(Activity activity);

	void adApiDestroyAd();

	boolean adApiCanShowAds(AdsType adsType);

	void adApiLoadAds(AdsType adsType);

	void adApiShowAds(AdsType adsType);

	void adApiShowCenter();
}

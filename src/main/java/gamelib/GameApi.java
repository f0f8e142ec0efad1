/*
 * Routes the game's calls to one channel object that implements both the ad and the SDK interface.
 * initLib sets that object and must run first, since every other channel call reads the static
 * adApi or sdkApi. Activity lifecycle calls are passed on to the ad side. showVideo and pay park
 * the game's callback in a static field until the channel reports back through onRewardAdsSuccess,
 * onRewardAdsFailed or onPaySuccess, and each of those clears the field before answering.
 */
package gamelib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import gamelib.api.AdsType;
import gamelib.api.Channel;
import gamelib.api.IAdApi;
import gamelib.api.ICallback;
import gamelib.api.ISdkApi;

/**
 * 游戏与渠道之间的接口
 */
public class GameApi {
	private static final String Tag = "GameApi";
	static IAdApi adApi;
	static ISdkApi sdkApi;
	public static Class<? extends Activity> mainActivity;
	static ICallback videoCallback;
	static ICallback payCallback;

	/**
	 * The same object goes into both fields, so its type must implement both interfaces.
	 */
	public static <T extends IAdApi & ISdkApi> void initLib(Application application, T api, Channel channel,
			Class<? extends Activity> mainActivityClass) {
		Log.e(Tag, "initLib " + channel);
		adApi = api;
		sdkApi = api;
		mainActivity = mainActivityClass;
		adApi.adApiInitAdApp(application);
		sdkApi.sdkApiInitSwitch();
	}

	public static boolean canShowSplash(Activity activity) {
		return activity.isTaskRoot();
	}

	public static void onActivityCreate(Activity activity) {
		adApi.adApiInitAd(activity, 0, true);
		adApi.adApiLoadAds(AdsType.Inter);
		adApi.adApiLoadAds(AdsType.Vedio);
		adApi.adApiShowAds(AdsType.Banner);
	}

	public static void onResume(Activity activity) {
		adApi.adApiOnResume(activity);
	}

	public static void onPause(Activity activity) {
		adApi.adApiOnPause(activity);
	}

	public static void onDestroy(Activity activity) {
		adApi.adApiDestroyAd();
	}

	public static int getAdsCtr() {
		return sdkApi.sdkApiGetCode();
	}

	public static void postLoadAds(final AdsType adsType, long ms) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				adApi.adApiLoadAds(adsType);
			}
		}, ms);
	}

	public static void postShowInter() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adApi.adApiCanShowAds(AdsType.Inter)) {
					adApi.adApiShowAds(AdsType.Inter);
				}
			}
		});
	}

	public static String getAppName(Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	public static void showVideo(ICallback callback) {
		// A video that is not ready answers false at once, and its callback is never stored.
		if (!adApi.adApiCanShowAds(AdsType.Vedio)) {
			callback.onResult(false, "video not ready");
			return;
		}
		videoCallback = callback;
		adApi.adApiShowAds(AdsType.Vedio);
	}

	public static void onRewardAdsSuccess() {
		// Clearing before answering means a second report from the channel finds null and is
		// ignored.
		ICallback callback = videoCallback;
		videoCallback = null;
		if (callback != null) {
			callback.onResult(true, "");
		}
	}

	public static void onRewardAdsFailed(String msg) {
		ICallback callback = videoCallback;
		videoCallback = null;
		if (callback != null) {
			callback.onResult(false, msg);
		}
	}

	public static void pay(String productID, String orderID, ICallback callback) {
		// Only one pay callback is kept, so a second pay before the answer replaces the first.
		payCallback = callback;
		sdkApi.sdkApiDoPay(productID, orderID);
	}

	public static void onPaySuccess(String orderID) {
		ICallback callback = payCallback;
		payCallback = null;
		if (callback != null) {
			callback.onResult(true, orderID);
		}
	}
}

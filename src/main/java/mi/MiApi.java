/*
 * Connects the game library to the game-center SDK. MiApplication calls onAppCreate, which
 * registers a MiApi with GameApi and runs MiCommplatform.Init. The activity calls
 * onActivityCreate, which records user consent and starts login two seconds later. A login result
 * of 0 stores the uid and -102 ends the app; other codes are ignored. mActivity is the static
 * field inherited from AdImp and set in adApiInitAd, and mi_login and loginFailed both depend on
 * it. Payment reports success at once, and the resume, pause and destroy hooks only forward to
 * GameApi.
 */
package mi;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.jsdw.jushihero.mi.a_2;
import com.piao.renyong.util.GUtils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import gamelib.GameApi;
import gamelib.GameConfig;
import gamelib.api.Channel;
import gamelib.api.ISdkApi;

import java.util.List;

import mi.income.AdImp;

/**
 * 小米sdk
 */
public class MiApi extends AdImp implements ISdkApi {
	public static String ads_pos_banner = "YOUR_BANNER_POS_ID";
	public static String ads_pos_inter = "YOUR_INTER_POS_ID";
	public static String ads_pos_video = "YOUR_VIDEO_POS_ID";
	public static String ads_pos_splash = "YOUR_SPLASH_POS_ID";
	public static String AppId = "YOUR_MI_APP_ID";
	public static final String AppKey = "YOUR_MI_APP_KEY";
	public static final String AppSecret = "YOUR_MI_APP_SECRET";
	/**
	 * Account id from the last successful login; it stays empty until login code 0 arrives.
	 */
	static String uid = "";
	/**
	 * Marks the order paid right away, with no SDK payment step.
	 */
	@Override
	public void sdkApiDoPay(String productID, String orderID) {
		GameApi.onPaySuccess(orderID);
	}

	@Override
	public int sdkApiInitSwitch() {
		return a_2.initA();
	}

	@Override
	public int sdkApiGetCode() {
		return a_2.getCode();
	}

	@Override
	public void realInit() {

	}

	@Override
	public boolean sdkApiNeedBuy() {
		return false;
	}

	@Override
	public boolean sdkApiOnGameExit() {
		return false;
	}
	@Override
	public void sdkApiHandleOrderDrop() {

	}

	/**
	 * AppId is read after GameApi.initLib returns, so the SDK gets any value that call left in it.
	 */
	public static void onAppCreate(Application application) {
		GameConfig.switch_key = "YOUR_SWITCH_KEY";
		GameApi.initLib(application, new MiApi(), Channel.Mi, MiMainActivity.class);
		MiAppInfo appInfo = new MiAppInfo();

		appInfo.setAppId(AppId);
		appInfo.setAppKey(AppKey);
		MiCommplatform.setNeedCheckPayment(false);

		MiCommplatform.Init(application, appInfo, new OnInitProcessListener() {
			// The init result list and code are only logged, and nothing waits for this callback.
			@Override
			public void finishInitProcess(List<String> resuleList, int rCode) {
				Log.i("Demo","Init success");
			}
			@Override
			public void onMiSplashEnd() {
			}
		});
	}

	static void mi_login() {
		MiCommplatform.getInstance().miLogin(mActivity, loginProcessListener);
	}

	static OnLoginProcessListener loginProcessListener = new OnLoginProcessListener() {
		@Override
		public void finishLoginProcess(int code, MiAccountInfo accountInfo)
		{
			Log.e("mi_login_code", "code" + code);
			// Only 0 and -102 act; every other code is logged by the line above and dropped.
			switch (code) {
				case 0:
					//登录成功
					uid = accountInfo.getUid();
					break;
				case -102:
					//退出游戏
					loginFailed();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Calls GUtils.gotoScreen on mActivity, finishes it, then ends the whole process with status
	 * 0.
	 */
	public static void loginFailed() {
		GUtils.gotoScreen(mActivity);
		mActivity.finish();
		System.exit(0);
	}

	public static void onActivityCreate(Activity activity) {
		GameApi.onActivityCreate(activity);
		MiCommplatform.getInstance().onUserAgreed(activity);
		// mi_login passes mActivity to miLogin, so adApiInitAd must have stored an activity before
		// this 2000 ms delay runs out.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mi_login();
			}
		}, 2000);
	}

	public static void onResume(Activity activity) {
		GameApi.onResume(activity);
	}

	public static void onPause(Activity activity) {
		GameApi.onPause(activity);
	}

	public static void onDestroy(Activity activity) {
		GameApi.onDestroy(activity);
	}

}

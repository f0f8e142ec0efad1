/*
 * Loads a splash ad into a full-screen container, then moves to HealthGameAnnouncementActivity
 * once the ad fails, is dismissed or is skipped. It moves on at once if GameApi.canShowSplash
 * refuses. All moves after the ad go through mHandler's GOTO_NEXT message, posted 500 ms later
 * after any pending copy is removed, so repeated callbacks lead to a single start of the next
 * activity. Back presses are swallowed while the main container is visible.
 */
package mi.income;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import gamelib.GameApi;
import gamelib.activity.HealthGameAnnouncementActivity;
import gamelib.util.LayoutUtil;

import mi.MiApi;

public class SplashActivity extends Activity implements MMAdSplash.SplashAdInteractionListener {
	private static final String TAG = "SplashActivity";

	private FrameLayout mContainer;

	private MMAdSplash mAdSplash;
	private static Context mContext;
	private static final int GOTO_NEXT = 0;
	private static final int SHOW_SPLASH = 1;
	/**
	 * GOTO_NEXT moves on to the next activity, and SHOW_SPLASH loads the ad again.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				default:break;
				case GOTO_NEXT:
					gotoNextActivity();
					break;
				case SHOW_SPLASH:
					show_splash();
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without permission to show a splash, no window or ad is set up at all.
		if (!GameApi.canShowSplash(this)){
			gotoNextActivity();
			finish();
			return;
		}

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature has to run before any content view is added, so it must stay ahead
		// of addContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		mContext = this;
		mContainer = new FrameLayout(this);
		FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		this.addContentView(mContainer, containerParams);
		show_splash();
	}

	/**
	 * Removing the pending SHOW_SPLASH first means only the latest delay takes effect.
	 */
	private void post_show_splash(long ms) {
		mHandler.removeMessages(SHOW_SPLASH);
		mHandler.sendEmptyMessageDelayed(SHOW_SPLASH, ms);
	}

	private void show_splash() {
		try {
			// Each call stacks another full-screen container and a new MMAdSplash on top of
			// earlier ones.
			FrameLayout adContainer = new FrameLayout(this);
			this.addContentView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			mAdSplash = new MMAdSplash(this, MiApi.ads_pos_splash);
			mAdSplash.onCreate();
			MMAdConfig adConfig = new MMAdConfig();
			adConfig.supportDeeplink = true;
			DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
			adConfig.imageHeight = displayMetrics.heightPixels;
			adConfig.imageWidth = displayMetrics.widthPixels;
			// View size is given in dip, converted from the screen's pixel size, while image size
			// stays in pixels; the load times out after 5000 ms.
			adConfig.viewWidth = LayoutUtil.px2dip(this, displayMetrics.widthPixels);
			adConfig.viewHeight = LayoutUtil.px2dip(this, displayMetrics.heightPixels);
			adConfig.splashAdTimeOut = 5*1000;
			adConfig.setSplashActivity(this);
			adConfig.setSplashContainer(adContainer);
			mAdSplash.load(adConfig, this);
		} catch (Exception ex) {
			gotoNextActivity();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode,permissions,grantResults);
		// Only request code 0 retries the splash; other permission results are passed to super and
		// ignored.
		if (requestCode == 0) {
			show_splash();
		}
	}
	int permissionReqCount = 0;

	@Override
	public void onError(MMAdError mmAdError) {
		postGotoNextActivity();
	}

	/**
	 * Example: onAdSkip followed by onAdDismissed within 500 ms removes the first GOTO_NEXT and
	 * posts a new one, so the next activity starts once, 500 ms after the last callback.
	 */
	private  void postGotoNextActivity() {
		mHandler.removeMessages(GOTO_NEXT);
		mHandler.sendEmptyMessageDelayed(GOTO_NEXT, 500);
	}

	private void gotoNextActivity() {
		Intent intent = new Intent(this, HealthGameAnnouncementActivity.class);
		startActivity(intent);
		finish();
	}

	private boolean has_intent = false;

	@Override
	public void onAdDismissed() {
		postGotoNextActivity();
	}

	@Override
	public void onAdShow() {

	}

	@Override
	public void onAdClicked() {
	}

	@Override
	public void onAdSkip() {
		postGotoNextActivity();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// mContainer is made visible in onCreate and nothing here hides it, so back is ignored for
		// the whole splash.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mContainer.getVisibility() == View.VISIBLE) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
		} catch (Exception e) {

		}
	}

}

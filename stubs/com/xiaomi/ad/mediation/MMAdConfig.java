// Stand-in for the Xiaomi ad SDK (ad service): no ad server; the settings of one ad request.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
	public boolean supportDeeplink;
	public int imageHeight;
	public int imageWidth;
	public int viewWidth;
	public int viewHeight;
	public int splashAdTimeOut;
	public int rewardCount;
	public String rewardName;
	public String userId;
	public int videoOrientation;
	private ViewGroup bannerContainer;

	public static class Orientation {
		public static final int ORIENTATION_VERTICAL = 1;
	}

	/**
	 * These setters keep nothing, unlike the SDK's config, which stores them.
	 */
	public void setInsertActivity(Activity activity) {
	}

	public void setRewardVideoActivity(Activity activity) {
	}

	public void setSplashActivity(Activity activity) {
	}

	public void setSplashContainer(ViewGroup container) {
	}

	public void setBannerContainer(ViewGroup container) {
		bannerContainer = container;
	}

	public ViewGroup getBannerContainer() {
		return bannerContainer;
	}
}

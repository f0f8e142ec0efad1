// Stand-in for the Xiaomi ad SDK (ad service): no ad server; a loaded banner shows one plain solid view in its container.
package com.xiaomi.ad.mediation.bannerad;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
	private final MMAdConfig config;

	MMBannerAd(MMAdConfig config) {
		this.config = config;
	}

	public void show() {
		ViewGroup container = config.getBannerContainer();
		View view = new View(container.getContext());
		view.setBackgroundColor(Color.DKGRAY);
		int height = (int) (50 * container.getResources().getDisplayMetrics().density);
		container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
	}
}

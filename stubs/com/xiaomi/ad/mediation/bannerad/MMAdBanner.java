// Stand-in for the Xiaomi ad SDK (ad service): no ad server; loads a banner.
package com.xiaomi.ad.mediation.bannerad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdBanner {
	private final String posId;

	public MMAdBanner(Context context, String posId) {
		this.posId = posId;
	}

	public void onCreate() {
	}

	/**
	 * Unlike the SDK, no ad is fetched; only init state and pos id decide.
	 */
	public void load(final MMAdConfig config, final BannerAdListener listener) {
		final MMAdError error = MiMoNewSdk.loadError(posId);
		MiMoNewSdk.post(new Runnable() {
			@Override
			public void run() {
				if (error != null) {
					listener.onBannerAdLoadError(error);
				} else {
					listener.onBannerAdLoaded(new MMBannerAd(config));
				}
			}
		});
	}

	public interface BannerAdListener {
		void onBannerAdLoaded(MMBannerAd ad);

		void onBannerAdLoadError(MMAdError error);
	}
}

// Stand-in for the Xiaomi ad SDK (ad service): no ad server; loads an interstitial.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdFullScreenInterstitial {
	private final String posId;

	public MMAdFullScreenInterstitial(Context context, String posId) {
		this.posId = posId;
	}

	public void onCreate() {
	}

	/**
	 * Unlike the SDK, no ad is fetched and config is ignored; only init and pos id decide.
	 */
	public void load(MMAdConfig config, final FullScreenInterstitialAdListener listener) {
		final MMAdError error = MiMoNewSdk.loadError(posId);
		MiMoNewSdk.post(new Runnable() {
			@Override
			public void run() {
				if (error != null) {
					listener.onFullScreenInterstitialAdLoadError(error);
				} else {
					listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
				}
			}
		});
	}

	public interface FullScreenInterstitialAdListener {
		void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

		void onFullScreenInterstitialAdLoadError(MMAdError error);
	}
}

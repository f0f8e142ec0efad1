// Stand-in for the Xiaomi ad SDK (ad service): no ad server; a splash answers shown, then dismissed in a later message.
package com.xiaomi.ad.mediation.splashad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdSplash {
	private final String posId;

	public MMAdSplash(Activity activity, String posId) {
		this.posId = posId;
	}

	public void onCreate() {
	}

	public void load(MMAdConfig config, final SplashAdInteractionListener listener) {
		final MMAdError error = MiMoNewSdk.loadError(posId);
		MiMoNewSdk.post(new Runnable() {
			@Override
			public void run() {
				if (error != null) {
					listener.onError(error);
					return;
				}
				listener.onAdShow();
				MiMoNewSdk.post(new Runnable() {
					@Override
					public void run() {
						listener.onAdDismissed();
					}
				});
			}
		});
	}

	public interface SplashAdInteractionListener {
		void onAdShow();

		void onAdClicked();

		void onAdSkip();

		void onAdDismissed();

		void onError(MMAdError error);
	}
}

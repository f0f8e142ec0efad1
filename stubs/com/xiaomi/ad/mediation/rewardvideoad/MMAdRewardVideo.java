// Stand-in for the Xiaomi ad SDK (ad service): no ad server; loads a reward video.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdRewardVideo {
	private final String posId;

	public MMAdRewardVideo(Context context, String posId) {
		this.posId = posId;
	}

	/**
	 * Unlike the SDK, nothing is fetched and config is ignored; init and pos id decide.
	 */
	public void load(MMAdConfig config, final RewardVideoAdListener listener) {
		final MMAdError error = MiMoNewSdk.loadError(posId);
		MiMoNewSdk.post(new Runnable() {
			@Override
			public void run() {
				if (error != null) {
					listener.onRewardVideoAdLoadError(error);
				} else {
					listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
				}
			}
		});
	}

	public interface RewardVideoAdListener {
		void onRewardVideoAdLoaded(MMRewardVideoAd ad);

		void onRewardVideoAdLoadError(MMAdError error);
	}
}

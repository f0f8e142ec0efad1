// Stand-in for the Xiaomi ad SDK (ad service): no ad server; a loaded video: shown at once; complete, reward and
// closed in a later message.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMRewardVideoAd {
	private RewardVideoAdInteractionListener listener;

	public void setInteractionListener(RewardVideoAdInteractionListener listener) {
		this.listener = listener;
	}

	public void showAd(Activity activity) {
		listener.onAdShown(this);
		MiMoNewSdk.post(new Runnable() {
			@Override
			public void run() {
				listener.onAdVideoComplete(MMRewardVideoAd.this);
				listener.onAdReward(MMRewardVideoAd.this, new MMAdReward());
				listener.onAdClosed(MMRewardVideoAd.this);
			}
		});
	}

	public interface RewardVideoAdInteractionListener {
		void onAdShown(MMRewardVideoAd ad);

		void onAdClicked(MMRewardVideoAd ad);

		void onAdError(MMRewardVideoAd ad, MMAdError error);

		void onAdVideoComplete(MMRewardVideoAd ad);

		void onAdClosed(MMRewardVideoAd ad);

		void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

		void onAdVideoSkipped(MMRewardVideoAd ad);
	}
}

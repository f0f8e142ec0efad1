// Stand-in for the Xiaomi ad SDK (ad service): no ad server; the reward of a watched video.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}

// Stand-in for the Xiaomi ad SDK (ad service): no ad server; init succeeds for a non-empty app id, and every ad
// answers on the main looper.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
	public static boolean debug;
	private static boolean initialised;

	public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
			IMediationConfigInitListener listener) {
		debug = config.debug;
		initialised = appId != null && !appId.isEmpty();
		if (initialised) {
			listener.onSuccess();
		} else {
			listener.onFailed(-1);
		}
	}

	/** The error that a load of this pos id answers, or null when it loads. */
	public static MMAdError loadError(String posId) {
		if (!initialised) {
			return new MMAdError(-100, "sdk not initialised");
		}
		if (posId == null || posId.isEmpty()) {
			return new MMAdError(-300, "empty pos id");
		}
		return null;
	}

	public static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

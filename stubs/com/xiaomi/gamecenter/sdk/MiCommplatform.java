// Stand-in for the Xiaomi game SDK (sign-in service): no account server; login answers loginCode
// (0 with an account unless a test sets another code).
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;

public class MiCommplatform {
	public static int loginCode = 0;
	private static MiCommplatform instance;
	private final MiAppInfo appInfo;

	private MiCommplatform(MiAppInfo appInfo) {
		this.appInfo = appInfo;
	}

	public static void setNeedCheckPayment(boolean needCheck) {
	}

	public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
		instance = new MiCommplatform(appInfo);
		listener.finishInitProcess(new ArrayList<String>(), 0);
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void onUserAgreed(Activity activity) {
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(loginCode, loginCode == 0 ? new MiAccountInfo("uid_" + appInfo.getAppId()) : null);
	}
}

// Stand-in for the Xiaomi game SDK (sign-in service): init listener.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
	void finishInitProcess(List<String> resultList, int code);

	void onMiSplashEnd();
}

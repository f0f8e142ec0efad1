// Stand-in for the game's shared utility library: only what the channel calls.
package com.piao.renyong.util;

import android.app.Activity;
import android.content.Intent;

public class GUtils {
	public static void gotoScreen(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}

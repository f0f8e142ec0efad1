/*
 * Shows a floating feedback icon that, when tapped, opens a dialog showing
 * GameConfig.feed_back_email with one confirm button. The shared holder is rebuilt only when it is
 * missing or bound to another activity. Showing is posted ms milliseconds later on a Handler of
 * the calling thread, while hiding goes straight to the holder.
 */
package gamelib.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;

import gamelib.GameConfig;
import gamelib.util.LayoutUtil;

public class FeedBackGame {
	static DrawableViewHolder dvh;

	public static void postShowFeedBackIcon(final Activity activity, long ms) {
		if (dvh == null || dvh.activity != activity) {
			dvh = new DrawableViewHolder(activity, new Point(100, LayoutUtil.dip2px(activity, 100.0F)));
			dvh.setOnClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new AlertDialog.Builder(activity)
					.setMessage(GameConfig.feed_back_email)
					.setPositiveButton("确定",null)
					.show();
				}
			});
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dvh.postShowView();
			}
		}, ms);
	}

	public static void postHideFeedBackIcon() {
		dvh.postHideView();
	}

}

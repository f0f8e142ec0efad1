/*
 * Adds a full-width, wrap-content-high container pinned to the bottom of an activity's content. It
 * remembers the newest one, so triggerBanner can hide or show it without a reference and does
 * nothing before any exists.
 */
package gamelib.api.income;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 界面底部的banner容器
 */
public class BannerHolder {
	static BannerHolder last;
	public FrameLayout container;

	public BannerHolder(Activity activity) {
		container = new FrameLayout(activity);
		activity.addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		last = this;
	}

	public static void triggerBanner(boolean hide) {
		if (last != null) {
			last.container.setVisibility(hide ? View.GONE : View.VISIBLE);
		}
	}
}

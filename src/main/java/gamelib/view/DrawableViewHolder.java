/*
 * Floats a system email icon over an activity, placed at a fixed point given as left and top
 * margins. Show and hide both run on the UI thread. The first show adds the view to the content,
 * and later shows only make it visible again.
 */
package gamelib.view;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 悬浮在界面上的图标
 */
public class DrawableViewHolder {
	Activity activity;
	Point point;
	ImageView view;
	boolean added;

	public DrawableViewHolder(Activity activity, Point point) {
		this.activity = activity;
		this.point = point;
		view = new ImageView(activity);
		view.setImageResource(android.R.drawable.ic_dialog_email);
	}

	public void setOnClick(View.OnClickListener listener) {
		view.setOnClickListener(listener);
	}

	public void postShowView() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// added keeps the same view from being added twice, which Android rejects because
				// a view can have only one parent.
				if (!added) {
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					lp.leftMargin = point.x;
					lp.topMargin = point.y;
					activity.addContentView(view, lp);
					added = true;
				}
				view.setVisibility(View.VISIBLE);
			}
		});
	}

	public void postHideView() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				view.setVisibility(View.GONE);
			}
		});
	}
}

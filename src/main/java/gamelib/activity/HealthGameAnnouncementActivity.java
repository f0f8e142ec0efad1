/*
 * Shows a centred health notice as the only view, then after 2000 ms opens GameApi.mainActivity
 * and finishes itself, so Back never returns here.
 */
package gamelib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import gamelib.GameApi;

/**
 * 健康游戏忠告
 */
public class HealthGameAnnouncementActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setGravity(Gravity.CENTER);
		text.setText("健康游戏忠告\n抵制不良游戏，拒绝盗版游戏。\n注意自我保护，谨防受骗上当。\n适度游戏益脑，沉迷游戏伤身。\n合理安排时间，享受健康生活。");
		setContentView(text);
		// mainActivity must be set by initLib before these two seconds pass.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(HealthGameAnnouncementActivity.this, GameApi.mainActivity));
				finish();
			}
		}, 2000);
	}
}

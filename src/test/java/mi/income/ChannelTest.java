/*
 * Robolectric tests that drive the Mi channel from MiMainActivity: interstitial pacing and retry,
 * the switch code, load-error retry, reward video answers, pay answers, ads moving to a recreated
 * activity, test ids and the feedback icon. Each test steps the main looper by hand, so the ad
 * SDK's posted answers run only when the test idles it.
 */
package mi.income;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jsdw.jushihero.mi.a_2;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import gamelib.GameApi;
import gamelib.GameConfig;
import gamelib.api.AdsType;
import gamelib.api.ICallback;
import gamelib.util.OtherADS;
import gamelib.view.FeedBackGame;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mi.MiApi;
import mi.MiMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * 广告、支付、开关与反馈：从 MiMainActivity 起走一遍
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
	/**
	 * Each answer of the shared callback is recorded as flag and message, for example "true
	 * order1".
	 */
	final List<String> results = new ArrayList<>();
	final ICallback callback = new ICallback() {
		@Override
		public void onResult(boolean success, String msg) {
			results.add(success + " " + msg);
		}
	};

	@Before
	public void freshProcess() {
		// statics outlive a test: start each one as a new process would
		InterWrapper.last_show_timing = 0;
	}

	/**
	 * Builds and resumes the main activity, then runs every posted task so the ad loads have
	 * answered.
	 */
	private static Activity startMain() {
		Activity activity = Robolectric.buildActivity(MiMainActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	private static void idleFor(long ms) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void interstitialShowsOverBannerAndWaitsSixtySecondsAfterClose() {
		startMain();
		View banner = AdImp.bannerHolder.container;
		assertTrue(MiAdImp.isAdReady(AdsType.Inter));
		new MiApi().adApiShowCenter();
		// runOneTask runs only the show, which hides the banner while the interstitial is up; the
		// close runs on the following idle and shows it again.
		shadowOf(getMainLooper()).runOneTask();
		assertEquals(View.GONE, banner.getVisibility());
		assertFalse(MiAdImp.isAdReady(AdsType.Inter));
		shadowOf(getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		idleFor(500);
		assertTrue(InterWrapper.isReady);
		assertFalse(MiAdImp.isAdReady(AdsType.Inter));
		// Moving the last show back by 60 s makes the interstitial ready again, so it is held back
		// for sixty seconds after a close.
		InterWrapper.last_show_timing -= 60 * 1000;
		assertTrue(MiAdImp.isAdReady(AdsType.Inter));
		InterWrapper.isReady = false;
		// After a render failure the interstitial is loaded again, and it is ready 5000 ms later.
		MiAdImp.inter.onAdRenderFail(MiAdImp.inter.mAd, 0, "");
		idleFor(5000);
		assertTrue(InterWrapper.isReady);
	}

	@Test
	public void nonZeroSwitchCodeLetsTheNextInterstitialShowAtOnce() {
		// A non-zero switch code lets an interstitial be ready right after one has been shown.
		a_2.code = 1;
		try {
			startMain();
			GameApi.postShowInter();
			shadowOf(getMainLooper()).idle();
			idleFor(500);
			assertEquals(1, GameApi.getAdsCtr());
			assertTrue(MiAdImp.isAdReady(AdsType.Inter));
		} finally {
			a_2.code = 0;
		}
	}

	@Test
	public void loadErrorsRetryAfterFiveSeconds() {
		String appId = MiApi.AppId;
		// An empty app id makes init fail, so the first loads error; after a good init, the retry
		// five seconds later succeeds.
		MiApi.AppId = "";
		new MiApi().adApiInitAdApp(RuntimeEnvironment.getApplication());
		MiApi.AppId = appId;
		startMain();
		assertFalse(MiAdImp.isAdReady(AdsType.Inter));
		assertFalse(MiAdImp.isAdReady(AdsType.Vedio));
		new MiApi().adApiInitAdApp(RuntimeEnvironment.getApplication());
		idleFor(5000);
		assertTrue(MiAdImp.isAdReady(AdsType.Inter));
		assertTrue(MiAdImp.isAdReady(AdsType.Vedio));
	}

	@Test
	public void rewardVideoAnswersOnceAndFailsWhenNotReadySkippedOrBroken() {
		startMain();
		GameApi.showVideo(callback);
		shadowOf(getMainLooper()).idle();
		GameApi.showVideo(callback);
		idleFor(30 * 1000);
		GameApi.showVideo(callback);
		MiAdImp.video.onAdVideoSkipped(MiAdImp.video.mAd);
		idleFor(30 * 1000);
		GameApi.showVideo(callback);
		MiAdImp.video.onAdError(MiAdImp.video.mAd, null);
		idleFor(5000);
		// The first video rewards, the second is refused before the reload, and the skipped and
		// broken ones both answer false with an empty message.
		assertEquals(Arrays.asList("true ", "false video not ready", "false ", "false "), results);
		assertTrue(MiAdImp.isAdReady(AdsType.Vedio));
	}

	@Test
	public void bannerAndAdsGoToTheRecreatedMainActivity() {
		startMain();
		Activity activity = startMain();
		// Ads follow the newest activity: the interstitial holds it, and the banner container sits
		// in its content with one banner view.
		assertEquals(activity, MiAdImp.inter.mActivity);
		FrameLayout holder = AdImp.bannerHolder.container;
		assertEquals(activity.findViewById(android.R.id.content), holder.getParent());
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) holder.getLayoutParams()).gravity);
		assertEquals(1, holder.getChildCount());
	}

	@Test
	public void testAdIdsAndDebugWhenProAdSwitchIsOff() {
		// proAdSwitch is reset in finally so that the off state cannot leak into other tests.
		OtherADS.proAdSwitch = false;
		try {
			MiApi.onAppCreate(RuntimeEnvironment.getApplication());
		} finally {
			OtherADS.proAdSwitch = true;
		}
		assertEquals("YOUR_TEST_INTER_POS_ID", MiApi.ads_pos_inter);
		assertEquals("YOUR_TEST_MI_APP_ID", MiApi.AppId);
		assertTrue(MiMoNewSdk.debug);
	}

	@Test
	public void payAnswersTheOrderOnce() {
		// Pay answers with the order id as the message.
		GameApi.pay("product1", "order1", callback);
		GameApi.onPaySuccess("order1");
		assertEquals(Arrays.asList("true order1"), results);
	}

	@Test
	public void feedbackIconShowsOpensTheEmailAndHides() {
		// The icon shown for the first activity must not appear in the second; only one view is
		// added there, after the 1000 ms delay.
		FeedBackGame.postShowFeedBackIcon(startMain(), 0);
		Activity activity = startMain();
		FeedBackGame.postShowFeedBackIcon(activity, 1000);
		ViewGroup content = activity.findViewById(android.R.id.content);
		int views = content.getChildCount();
		idleFor(1000);
		assertEquals(views + 1, content.getChildCount());
		View icon = content.getChildAt(views);
		assertEquals(View.VISIBLE, icon.getVisibility());
		// A click opens a dialog whose message is the configured feedback email.
		icon.performClick();
		assertEquals(GameConfig.feed_back_email, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		FeedBackGame.postHideFeedBackIcon();
		shadowOf(getMainLooper()).idle();
		assertEquals(View.GONE, icon.getVisibility());
	}
}

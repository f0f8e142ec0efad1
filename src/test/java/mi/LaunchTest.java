/*
 * Robolectric tests of the launch path: splash, then the health notice, then the main activity,
 * where the video ad is ready, the banner exists and login fills MiApi.uid later. They also check
 * that the splash moves on at once when its activity is not the task root, and after a load error
 * when its pos id is empty.
 */
package mi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import gamelib.activity.HealthGameAnnouncementActivity;
import gamelib.api.AdsType;

import java.time.Duration;

import mi.income.AdImp;
import mi.income.MiAdImp;
import mi.income.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Checks that the activity started the expected class and is finishing, then returns the
	 * intent so the next step can be built from it.
	 */
	private static Intent nextStarted(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		return intent;
	}

	@Test
	public void launcherGoesThroughSplashAndHealthNoticeToMainAndLogsIn() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof MiApplication);
		assertTrue(MiAdImp.init_success);
		// uid is cleared so the later check can see login fill it in.
		MiApi.uid = "";
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// The splash consumes Back yet still moves on to the notice within 500 ms.
		assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		Intent notice = nextStarted(splash, HealthGameAnnouncementActivity.class);

		Activity health = Robolectric.buildActivity(HealthGameAnnouncementActivity.class, notice).setup().get();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent main = nextStarted(health, MiMainActivity.class);

		Robolectric.buildActivity(MiMainActivity.class, main).setup();
		shadowOf(getMainLooper()).idle();
		assertTrue(MiAdImp.isAdReady(AdsType.Vedio));
		assertTrue(AdImp.bannerHolder != null);
		assertEquals("", MiApi.uid);
		// Login answers two seconds later, giving "uid_" plus the app id.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("uid_" + MiApi.AppId, MiApi.uid);
	}

	@Test
	public void splashGoesStraightOnWhenItCannotShow() {
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
		shadowOf(controller.get()).setIsTaskRoot(false);
		nextStarted(controller.setup().get(), HealthGameAnnouncementActivity.class);
	}

	@Test
	public void splashGoesOnAfterItsLoadError() {
		String posId = MiApi.ads_pos_splash;
		// An empty pos id makes the splash load answer an error instead of showing.
		MiApi.ads_pos_splash = "";
		try {
			SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			shadowOf(getMainLooper()).idle();
			// Running the posted tasks alone starts nothing; the move needs the 500 ms delay.
			assertEquals(null, shadowOf(splash).getNextStartedActivity());
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
			nextStarted(splash, HealthGameAnnouncementActivity.class);
		} finally {
			MiApi.ads_pos_splash = posId;
		}
	}
}

/*
 * Robolectric tests of the launcher and splash button, of how an opened notification is routed by
 * its customkey field, and of the privacy policy screen online and offline; each notification
 * result is read as the next activity the application started.
 */
package jim.britain.calligraphz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * A null customkey sends no additional data; the result is null when nothing was started, and
	 * reading the intent consumes it.
	 */
	private Intent open(String customkey) throws Exception {
		OneSignal.openNotification(customkey == null ? null : new JSONObject().put("customkey", customkey), "b1");
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void launcherOpensSplashThenPrivacyPolicy() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(CalliSplashActivity.class.getName(), launch.getComponent().getClassName());
		CalliSplashActivity splash = Robolectric.buildActivity(CalliSplashActivity.class, launch).setup().get();
		assertSame(splash.getApplication(), MyApplication.getInstance());
		splash.findViewById(R.id.privacy).performClick();
		assertEquals(JimPrivacyPolicyActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void openedNotificationRoutesByCustomkey() throws Exception {
		// A url- prefix followed by a package id is expected to open that package's store details
		// page in a new or reordered task.
		Intent store = open("url-com.example.app");
		assertEquals("http://play.google.com/store/apps/details?id=com.example.app", store.getDataString());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, store.getFlags());
		// Web plus a URL, with outer spaces trimmed, opens the URL; any other key, or none, falls
		// back to the splash.
		assertEquals("https://example.org", open("Web https://example.org ").getDataString());
		assertEquals(CalliSplashActivity.class.getName(), open("other").getComponent().getClassName());
		assertEquals(CalliSplashActivity.class.getName(), open(null).getComponent().getClassName());
		assertNull(open("web"));
		// From here startActivity fails when nothing resolves the intent, as when no store app is
		// installed; the test then expects no activity and a toast instead.
		shadowOf(app).checkActivities(true);
		assertNull(open("url-com.example.app"));
		assertEquals("Please Install Google Play Store!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void privacyPolicyShowsOnlinePageOrBundledCopy() throws Exception {
		JimPrivacyPolicyActivity online = Robolectric.setupActivity(JimPrivacyPolicyActivity.class);
		assertEquals("http://apps-studio.example/privacy_policy.html", shadowOf(online.web).getLastLoadedUrl());
		assertTrue(online.pd.isShowing());
		shadowOf(online.web).getWebViewClient().onPageFinished(online.web, null);
		assertFalse(online.pd.isShowing());
		online.back.performClick();
		assertTrue(online.isFinishing());

		// With no active network isOnline is false, so the bundled asset copy loads and a toast
		// asks to connect; the last line fails if that asset is missing.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		JimPrivacyPolicyActivity offline = Robolectric.setupActivity(JimPrivacyPolicyActivity.class);
		assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(offline.web).getLastLoadedUrl());
		assertTrue(offline.pd.isShowing());
		assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
		app.getAssets().open("Privacypolicy.html").close();
	}
}

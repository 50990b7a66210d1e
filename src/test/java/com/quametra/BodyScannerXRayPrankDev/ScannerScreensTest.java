/*
 * Runs the same five checks over three scanner screens, each paired with its rate image id and the
 * developer name its more-apps search must carry. The checks cover the images and banner shown
 * after setup, accelerometer tilt scrolling the x-ray image and stopping past one image height,
 * the interstitial showing only after its load ends on the main looper, and the rate, share and
 * more-apps actions. Each check builds its own activity.
 */
package com.quametra.BodyScannerXRayPrankDev;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The three scanner screens share their jobs, so each test runs over all three. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScannerScreensTest {

	/**
	 * Both the rate image and the Rate menu item must open this market URI.
	 */
	private static final String STORE_PAGE = "market://details?id=com.quametra.BodyScannerXRayPrankDev";

	/**
	 * "{0}" labels each run with its screen class.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		// Each row supplies, in constructor order: screen class, rate image id, developer name.
		return Arrays.asList(new Object[][] {
			{ MainActivity4.class, R.id.imageView4, "ExampleDev" },
			{ MainActivity5.class, R.id.imageView5, "ExampleDev" },
			{ MainActivity6.class, R.id.imageView6, "SampleDev" },
		});
	}

	private final Class<? extends Activity> screen;
	private final int rateId;
	private final String developer;

	public ScannerScreensTest(Class<? extends Activity> screen, int rateId, String developer) {
		this.screen = screen;
		this.rateId = rateId;
		this.developer = developer;
	}

	@Test
	public void opensWithXrayRateImageAndBanner() {
		// The banner only gets a background once its ad request is loaded, so a non-null
		// background shows the screen called loadAd.
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		assertNotNull(((ImageView) activity.findViewById(R.id.xray)).getDrawable());
		assertNotNull(((ImageView) activity.findViewById(rateId)).getDrawable());
		assertNotNull(((AdView) activity.findViewById(R.id.adView)).getBackground());
	}

	@Test
	public void tiltScrollsXrayWithinOneImageHeightWhileInFront() {
		// The accelerometer is added before the screen is built, because the check below expects
		// the screen to be listening to this same sensor after setup.
		ShadowSensorManager sensors = shadowOf((SensorManager)
				RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors.addSensor(accelerometer);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
		// The activity itself is the sensor listener.
		SensorEventListener listener = (SensorEventListener) controller.get();
		ImageView xray = controller.get().findViewById(R.id.xray);
		int height = xray.getHeight();
		// A zero height would make the bounds checks below meaningless.
		assertTrue(height > 0);
		assertTrue(sensors.hasListener(listener, accelerometer));

		// A small positive x scrolls from 0 to -4; a small negative x then moves it 5 the other
		// way, to 1.
		tilt(sensors, accelerometer, 1.4f, 1);
		assertEquals(-4, xray.getScrollY());
		tilt(sensors, accelerometer, -1.6f, 1);
		assertEquals(1, xray.getScrollY());

		// Steps of 12 go on until the scroll has passed one image height, then stop.
		tilt(sensors, accelerometer, 9f, 100);
		// For example, with a height of 400 the scroll must end between -400 and -411.
		assertTrue(xray.getScrollY() <= -height && xray.getScrollY() > -height - 12);
		tilt(sensors, accelerometer, -9f, 100);
		assertTrue(xray.getScrollY() >= height && xray.getScrollY() < height + 12);

		controller.pause();
		// Pausing the screen must unregister its listener.
		assertFalse(sensors.hasListener(listener));
	}

	/**
	 * Sends the same event `times` times with only x set; zero times sends nothing.
	 */
	private static void tilt(ShadowSensorManager sensors, Sensor sensor, float x, int times) {
		for (int i = 0; i < times; i++)
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(sensor).setValues(new float[] { x, 0, 0 }).build());
	}

	@Test
	public void interstitialIsShownOnceItsLoadHasEnded() throws Exception {
		// Only create() is needed, since the ad is driven by the direct call below.
		Activity activity = Robolectric.buildActivity(screen).create().get();
		// The method is found by name, so the same test works for each screen class.
		screen.getMethod("displayInterstitial").invoke(activity);
		// The ad's load finishes in a task posted to the main looper, so nothing can be shown yet.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		// Running the posted task ends the load, after which exactly one show must be logged.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void rateImageOpensStorePage() {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		activity.findViewById(rateId).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(STORE_PAGE, started.getDataString());
	}

	@Test
	public void menuRatesSharesAndOpensMoreApps() {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		// PopupMenu is used only to obtain a real Menu to inflate into.
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.xray)).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(3, menu.size());
		assertEquals("Rate", menu.findItem(R.id.item1).getTitle().toString());
		assertEquals("Share", menu.findItem(R.id.item2).getTitle().toString());
		assertEquals("More apps", menu.findItem(R.id.item3).getTitle().toString());

		// Started intents are taken off in order, so each action's intent is checked right after
		// its selection.
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.item1)));
		assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());

		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.item2)));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Select:", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The share intent is wrapped inside the chooser under EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Body Scanner", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
				"https://play.google.com/store/apps/details?id=com.quametra.BodyScannerXRayPrankDev"));

		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.item3)));
		// The developer name is the only value that differs between screens here.
		assertEquals("market://search?q=pub:" + developer,
				shadowOf(activity).getNextStartedActivity().getDataString());
	}
}

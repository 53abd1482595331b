/*
 * Checks how AdActivity reacts to its intent, recording the callback names it reports. Without a
 * request it finishes silently; the "debug" banner class shows a "Debug ad" view and reports
 * closed when destroyed; the "video" banner class and a missing banner class each finish at once
 * and report a failure.
 */
package com.appodeal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
	/**
	 * Names of the callbacks, in the order they fired.
	 */
	private final List<String> events = new ArrayList<>();

	private AdActivity show(Intent intent) {
		return Robolectric.buildActivity(AdActivity.class, intent).setup().get();
	}

	/**
	 * The extras of a show request: request id 7 and the banner class under test.
	 */
	private Intent request(String bannerClass) {
		return new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)
				.putExtra("requestId", 7).putExtra("bannerClass", bannerClass);
	}

	@Test
	public void closesWithoutARequestShowsTheDebugAdAndReportsAdsItCannotShow() {
		// Each callback appends its name so the assertions can compare whole sequences.
		Appodeal.initialize(null, "key", new AppodealCallbacks() {
			public void onAdLoaded(boolean isPrecache) { events.add("loaded"); }
			public void onAdFailedToLoad() { events.add("failed"); }
			public void onAdShown() { events.add("shown"); }
			public void onAdClicked() { events.add("clicked"); }
			public void onAdClosed() { events.add("closed"); }
		});
		// Drops anything reported during initialize, so only the screen's own reports are counted.
		events.clear();

		assertTrue(show(new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)).isFinishing());
		assertEquals(new ArrayList<String>(), events);

		ActivityController<AdActivity> debug = Robolectric.buildActivity(AdActivity.class, request("debug")).setup();
		assertFalse(debug.get().isFinishing());
		ViewGroup content = (ViewGroup) debug.get().findViewById(android.R.id.content);
		assertEquals("Debug ad", ((TextView) content.getChildAt(0)).getText().toString());
		// Destroying the debug screen is what reports closed.
		debug.destroy();
		assertEquals(List.of("closed"), events);

		events.clear();
		assertTrue(show(request("video")).isFinishing());
		assertTrue(show(request(null)).isFinishing());
		assertEquals(List.of("failed", "failed"), events);
	}
}

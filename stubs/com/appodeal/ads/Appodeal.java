/*
 * Stand-in for the Appodeal ad SDK, which no registry here serves. It has only the members that
 * this game calls, fetches nothing and shows plain placeholders instead of ads.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
	private static final String BANNER_TAG = "appodeal-banner";
	private static final Appodeal INSTANCE = new Appodeal();

	/** The registered full-screen ads; nothing registers one in this stand-in. */
	public static final List<q> d = new ArrayList<q>();

	static AppodealCallbacks callbacks;
	private static boolean autoCache;
	private static boolean bannerLoaded;

	/** Tells the callbacks what became of a full-screen ad request. */
	public final Listener k = new Listener();

	public static class Listener {
		/** No ad was shown. */
		public void a() {
			if (callbacks != null) {
				callbacks.onAdFailedToLoad();
			}
		}
	}

	public static Appodeal a() {
		return INSTANCE;
	}

	public static void a(Exception e) {
		Log.e("Appodeal", "ad error", e);
	}

	public static void setAutoCache(boolean enabled) {
		autoCache = enabled;
	}

	public static void setOnLoadedTriggerBoth(boolean both) {
	}

	public static void initialize(Activity activity, String appKey, AppodealCallbacks appodealCallbacks) {
		callbacks = appodealCallbacks;
		bannerLoaded = autoCache;
		if (bannerLoaded) {
			callbacks.onAdLoaded(false);
		}
	}

	public static boolean isLoaded() {
		return bannerLoaded;
	}

	/** Adds a placeholder banner at the bottom of the activity, once per activity. */
	public static void showBanner(Activity activity) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		if (content.findViewWithTag(BANNER_TAG) != null) {
			return;
		}
		TextView banner = new TextView(activity);
		banner.setTag(BANNER_TAG);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.BLACK);
		banner.setBackgroundColor(Color.LTGRAY);
		content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (50 * activity.getResources().getDisplayMetrics().density), Gravity.BOTTOM));
		if (callbacks != null) {
			callbacks.onAdShown();
		}
	}
}

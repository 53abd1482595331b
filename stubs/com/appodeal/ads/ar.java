/*
 * Stand-in for the Appodeal ad SDK: what AdActivity reports when it closes.
 */
package com.appodeal.ads;

import android.app.Activity;

public class ar {
	/** A shown full-screen ad was closed; nothing happens when none was shown. */
	public static void a(Activity activity, q ad, int requestId) {
		if (ad != null && Appodeal.callbacks != null) {
			Appodeal.callbacks.onAdClosed();
		}
	}
}

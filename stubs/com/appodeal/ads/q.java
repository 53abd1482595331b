/*
 * Stand-in for the Appodeal ad SDK: a full-screen ad that AdActivity shows.
 */
package com.appodeal.ads;

import android.app.Activity;

public abstract class q {
	/** Shows the ad in the given AdActivity for the given request. */
	public abstract void a(Activity activity, int requestId);

	/** The name of this ad's class, matched against AdActivity's "bannerClass". */
	public abstract String b();
}

/*
 * Stand-in for the Appodeal ad SDK: the "debug" full-screen ad, a plain placeholder.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class u extends q {
	private static final u INSTANCE = new u();

	public static u a() {
		return INSTANCE;
	}

	@Override
	public void a(Activity activity, int requestId) {
		TextView ad = new TextView(activity);
		ad.setText("Debug ad");
		ad.setGravity(Gravity.CENTER);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.DKGRAY);
		activity.setContentView(ad);
	}

	@Override
	public String b() {
		return "debug";
	}
}

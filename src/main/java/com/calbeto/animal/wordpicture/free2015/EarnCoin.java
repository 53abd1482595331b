package com.calbeto.animal.wordpicture.free2015;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per coin source ("Facebook", "Twitter", ...), whether its reward has been claimed.
 * The marks live in preferences, so they survive restarts of the app.
 */
public class EarnCoin {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("earncoin", Context.MODE_PRIVATE);
	}

	public static void setIfEarnButtonClicked(Context context, String source, boolean clicked) {
		// commit writes at once rather than in the background, so a claim is already stored when
		// the next screen reads it.
		prefs(context).edit().putBoolean(source, clicked).commit();
	}

	public static boolean getIfEarnButtonClicked(Context context, String source) {
		// A source that was never marked reads as not claimed.
		return prefs(context).getBoolean(source, false);
	}
}

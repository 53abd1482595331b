/*
 * Stand-in for Google's AdMob SDK: an ad request, built with its Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

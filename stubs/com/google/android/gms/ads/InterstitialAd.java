/*
 * Stand-in for Google's AdMob SDK: the interstitial ad type that MainActivity declares.
 */
package com.google.android.gms.ads;

/**
 * Has no members, unlike AdMob's InterstitialAd, which loads and shows ads.
 */
public class InterstitialAd {
}

package com.appodeal.ads;

/**
 * <p>Callbacks for ad events</p>
 */
public interface AppodealCallbacks {

	/**
	 * <p>Called when an ad has been loaded</p>
	 */
	public void onAdLoaded(boolean isPrecache);
	
	/**
	 * <p>Called when an ad could not be loaded</p>
	 */
	public void onAdFailedToLoad();
	
	/**
	 * <p>Called when an ad has been shown</p>
	 */
	public void onAdShown();
	
	/**
	 * <p>Called when an ad has been clicked</p>
	 */
	public void onAdClicked();
	
	/**
	 * <p>Called when an ad has been closed</p> 
	 */
	public void onAdClosed();
	
}

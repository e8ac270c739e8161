package com.LandeTo.API;

/*
	what every ad of the layer answers to: the activity's life cycle
*/
public interface CCAdsCommon {
	/**
	 * CCHomeAdsInterface passes each of these calls on to the banner and the interstitial it
	 * holds.
	 */
	public void onPause();
	public void onResume();
	public void onDestroy();
}

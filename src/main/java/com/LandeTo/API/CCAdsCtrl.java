package com.LandeTo.API;

/*
	told by CCUserInfo when no house ad takes a slot, so the third-party ad is to be used
*/
public interface CCAdsCtrl {
	public void onFailedToReceiveBannerAd();
	/**
	 * type is the slot's fifth command field, which is kept when a later command leaves it out.
	 */
	public void onFailedToReceiveInterstitialAd(int type);
}

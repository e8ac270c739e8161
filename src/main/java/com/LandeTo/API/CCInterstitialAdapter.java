/*
 * Declares one ad platform's interstitial beyond the life cycle: requesting and loading,
 * readiness, showing, a listener and its ad.
 */
package com.LandeTo.API;

import com.google.android.gms.ads.AdListener;

/*
	an interstitial of one ad platform
*/
public interface CCInterstitialAdapter extends CCAdsCommon {
	public void show();
	public void request();
	public boolean isReady();
	public void loadAd();
	public void stopLoading();
	public void setAdListener(AdListener listener);
	public CCAdsCommon getInterstitialAd();
}

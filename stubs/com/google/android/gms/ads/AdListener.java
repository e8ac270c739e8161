// Stands in for Google Mobile Ads SDK: com.google.android.gms.ads.AdListener (callbacks the project overrides).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed(){}
	public void onAdFailedToLoad(int errorCode){}
	public void onAdLeftApplication(){}
	public void onAdLoaded(){}
	public void onAdOpened(){}
}

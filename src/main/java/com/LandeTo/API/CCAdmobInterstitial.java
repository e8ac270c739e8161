/*
 * Wraps a publisher interstitial ad and acts as that ad's own listener. It records readiness when
 * a load succeeds and passes each callback on to an optional outer listener. Callers call request
 * or loadAd, poll isReady, and then call show, which runs on the UI thread and clears readiness.
 */
package com.LandeTo.API;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.mediation.nexage.NexageAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class CCAdmobInterstitial extends AdListener implements CCInterstitialAdapter {
	private PublisherInterstitialAd interstitial = null;
	private Activity cActivity;
	private AdListener adListener = null;
	private boolean mIsReady;
	
	public CCAdmobInterstitial(Activity activity, String adUnitId) {
		cActivity = activity;
		interstitial = new PublisherInterstitialAd(activity);
		interstitial.setAdUnitId(adUnitId);
		interstitial.setAdListener(this);
		mIsReady = false;
	}
	
	public void onPause() {
	}
	
	public void onResume() {
	}
	
	/**
	 * Only drops the reference; after this, show and request do nothing.
	 */
	public void onDestroy() {
		if (interstitial != null) {
			interstitial = null;
		}
	}

	public void show() {
		if (interstitial != null) {
			cActivity.runOnUiThread(new Runnable() {
				public void run() {
					/*	can't do any UI operation within a thread, tricky
					*/
					interstitial.show();
					// Readiness is cleared once shown, so isReady stays false until a new request
					// loads.
					mIsReady = false;
				}
			});
		}
	}

	public void request() {
		if (interstitial != null) {
			Bundle bundle = new Bundle();
			bundle.putString("dcn", "YOUR_NEXAGE_DCN");
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().addNetworkExtrasBundle(NexageAdapter.class, bundle).build();
			// Cleared before loading, so isReady stays false until onAdLoaded fires for this
			// request.
			mIsReady = false;
			interstitial.loadAd(adRequest);
		}
	}

	public boolean isReady() {
		return mIsReady;
	}

	public void loadAd() {
		request();
	}

	public void stopLoading() {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public CCAdsCommon getInterstitialAd() {
		return this;
	}

	/**
	 * Each override calls super first and then forwards to the outer listener if one is set.
	 */
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		if (adListener != null) {
			adListener.onAdClosed();
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		if (adListener != null) {
			adListener.onAdFailedToLoad(errorCode);
		}
	}

	@Override
	public void onAdLeftApplication() {
		super.onAdLeftApplication();
		if (adListener != null) {
			adListener.onAdLeftApplication();
		}

		// Leaving the application also clears readiness, so another request is needed before the
		// next show.
		mIsReady = false;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// Set before forwarding, so the outer listener already sees isReady as true.
		mIsReady = true;
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	@Override
	public void onAdOpened() {
		super.onAdOpened();
		if (adListener != null) {
			adListener.onAdOpened();
		}
	}
}

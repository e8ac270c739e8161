package com.LandeTo.API;

import android.app.Activity;
import android.os.SystemClock;

import com.google.android.gms.ads.AdListener;

/*
	the game's door to the ads: the banner (CCAdView), the third-party interstitial
	(CCAdmobInterstitial) and the slot settings of CCUserInfo, whose controller it is
*/
public class CCHomeAdsInterface implements CCAdsCtrl {
	public static final String defBannerUnitId = "YOUR_BANNER_AD_UNIT_ID";
	public static final String defInterstitialUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	private static Activity m_activity = null;
	private static CCAdView m_adView = null;
	private static CCAdmobInterstitial m_interstitial = null;
	// Turned on by CCUserInfo's controller callbacks (loadHomeAds).
	private static boolean m_isInterstitialOn = false;
	// Whether the ads that come on their own at start (the logo slot) may still show.
	public static boolean m_isHomeAdsVisible = true;
	public static boolean m_isInterstitialAdsVisible = true;
	// SystemClock.uptimeMillis() of init or of the last interstitial shown.
	private static long m_lastInterstitialTime = 0;

	/**
	 * Call this before any load. It resets the flags and starts the interstitial clock, so the
	 * first show waits its slot's full delay counted from here.
	 */
	public static void init(Activity activity, boolean isAmazon) {
		m_activity = activity;
		CCHomeAds.mIsAmazonPlatform = isAmazon;
		m_isInterstitialOn = false;
		m_isHomeAdsVisible = true;
		m_isInterstitialAdsVisible = true;
		m_lastInterstitialTime = SystemClock.uptimeMillis();
		// A fresh instance is enough because all of this class's state is static.
		CCUserInfo.setcAdsCtrlInterface(new CCHomeAdsInterface());
	}

	public static void loadBannerAd() {
		m_adView = new CCAdView(m_activity, new AdListener() {
			@Override
			public void onAdLoaded() {
				// This reads the field when the ad loads, so it reaches the newest view built by
				// loadBannerAd.
				m_adView.successRecvAd();
			}
		}, defBannerUnitId, CCHomeAds.mIsAmazonPlatform);
	}

	public static CCAdView getAdView() {
		return m_adView;
	}

	public static void loadInterstitialAds() {
		m_interstitial = new CCAdmobInterstitial(m_activity, defInterstitialUnitId);
		m_interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// A loaded ad may show at once in the logo slot, still under every check in
				// showInterstitial.
				showInterstitialInLogo();
			}
		});
		m_interstitial.request();
	}

	/**
	 * No house-ads server is at hand, so CCUserInfo's defaults apply; they call back
	 * onFailedToReceiveBannerAd / onFailedToReceiveInterstitialAd.
	 */
	public static void loadHomeAds() {
		CCUserInfo.initAdmobAdDefault();
	}

	public void onFailedToReceiveBannerAd() {
		// No house banner: the third-party banner is shown.
		if (m_adView != null) {
			m_adView.setAdVisible(true);
		}
	}

	public void onFailedToReceiveInterstitialAd(int type) {
		// No house interstitial: the third-party one (the only one here, whatever type) is used.
		m_isInterstitialOn = true;
		showInterstitialInLogo();
	}

	private static void showInterstitialInLogo() {
		// setInterstitialAdsVisible(false) stops only the logo slot; the in-game slot never reads
		// this flag.
		if (m_isInterstitialAdsVisible) {
			showInterstitial(CCUserInfo.InterstitialAdShowInLogo);
		}
	}

	public static void showInterstitialAdsInGame() {
		showInterstitial(CCUserInfo.InterstitialAdShowInGame);
	}

	/**
	 * Shows the interstitial when the third-party slot is on, has shows left, its delay in seconds
	 * has passed since init or the last one, and an ad is ready; then counts it and requests the next.
	 */
	private static void showInterstitial(int slot) {
		long now = SystemClock.uptimeMillis();
		int left = CCUserInfo.getTotalOfThirdInterstitialAd(slot);
		// A slot that is off or has no shows left returns before the timer or readiness is looked
		// at.
		if (!m_isInterstitialOn || m_interstitial == null || !CCUserInfo.isStatusOfThirdInterstitialAd(slot) || left <= 0) {
			return;
		}
		// With a delay of 40, a call 39 999 ms after the last show is refused and one at 40 000 ms
		// passes.
		if (now - m_lastInterstitialTime < CCUserInfo.getShowDelayOfThirdInterstitialAd(slot) * 1000L || !m_interstitial.isReady()) {
			return;
		}
		m_interstitial.show();
		// The delay counts from this show, not from when the ad is closed.
		m_lastInterstitialTime = now;
		CCUserInfo.setTotalOfThirdInterstitialAd(slot, left - 1);
		// The next ad is requested at once; it is not ready until it loads, so an immediate second
		// call shows nothing.
		m_interstitial.request();
	}

	public static void setInterstitialAdsVisible(boolean visible) {
		m_isInterstitialAdsVisible = visible;
	}

	public static void setHomeAdsVisible(boolean visible) {
		m_isHomeAdsVisible = visible;
	}

	public static void showHomeAdsInGame() {
		// A house ad comes only from the house-ads server; without it none is at hand to show.
	}

	public static void appRate() {
		CCUtils.rate();
	}

	public static void searchApps() {
		CCUtils.moreGames();
	}

	/**
	 * The null checks let life-cycle calls come before or without the ads being loaded.
	 */
	public static void onPause() {
		if (m_adView != null) {
			m_adView.onPause();
		}
		if (m_interstitial != null) {
			m_interstitial.onPause();
		}
	}

	public static void onResume() {
		if (m_adView != null) {
			m_adView.onResume();
		}
		if (m_interstitial != null) {
			m_interstitial.onResume();
		}
	}

	public static void onDestroy() {
		if (m_adView != null) {
			m_adView.onDestroy();
		}
		if (m_interstitial != null) {
			m_interstitial.onDestroy();
		}
	}
}

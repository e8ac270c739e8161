// Stands in for Google Mobile Ads SDK: com.google.android.gms.ads.doubleclick.PublisherInterstitialAd.
// No network: loadAd serves one blank ad (onAdLoaded posted on the main looper); show() of a loaded ad
// answers onAdOpened, then onAdClosed. s_requests counts loadAd calls, s_shows the ads shown.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd {
	public static int s_requests = 0;
	public static int s_shows = 0;

	private AdListener m_listener;
	private boolean m_loaded = false;
	private final Handler m_handler = new Handler(Looper.getMainLooper());

	public PublisherInterstitialAd(Context context){}

	public void setAdUnitId(String adUnitId){}

	public void setAdListener(AdListener listener){
		m_listener = listener;
	}

	/**
	 * This always loads, even without an ad unit ID; the SDK throws when none is set.
	 */
	public void loadAd(PublisherAdRequest request){
		s_requests++;
		m_handler.post(new Runnable(){
			public void run(){
				m_loaded = true;
				if(m_listener != null){
					m_listener.onAdLoaded();
				}
			}
		});
	}

	public void show(){
		// As the SDK: an ad not (yet) loaded is not shown, and a shown ad is used up.
		if(!m_loaded){
			return;
		}
		m_loaded = false;
		s_shows++;
		m_handler.post(new Runnable(){
			public void run(){
				if(m_listener != null){
					m_listener.onAdOpened();
					m_listener.onAdClosed();
				}
			}
		});
	}
}

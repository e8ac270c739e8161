/*
 * Builds one banner ad view, converts its size to pixels for the screen density, pins it to the
 * top-right of the app's shared RelativeLayout, and starts its first request with an extras bundle
 * for the mediation adapter. The view and its visibility flag are static, so all instances share
 * them. Visibility and re-layout changes are posted to the app's Handler rather than applied
 * directly. Pause, resume and destroy pass lifecycle events on to the view. Callers report a
 * received ad through successRecvAd, and isAdSetoff reads that report together with m_SCR480.
 */
package com.LandeTo.API;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.mediation.nexage.NexageAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.millennialmedia.MMSDK;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.application.CCAndroidApplication;

/*
	platform of google
*/
public class CCAdView {
	/**
	 * Static, so every CCAdView instance shares one banner and onDestroy on any instance clears it
	 * for all.
	 */
	public static PublisherAdView adView = null;
	/**
	 * Written by setAdVisible before its posted runnable reads it, so the last call wins even if
	 * earlier posts have not run yet.
	 */
	protected static boolean adViewStatus = true;
	/**
	 * Static, so each new instance's constructor resets it to false for every holder.
	 */
	protected static boolean mIsRecvAd;
	public static boolean m_SCR480 = false;
	public RelativeLayout.LayoutParams m_LayoutDisVisible;
	public RelativeLayout.LayoutParams m_LayoutNow;
	public float m_dmScaledDensity;
	public float m_scrToGameScale;
	public int m_adRightOffset;
	public int m_adHeight;
	protected RelativeLayout mActivityLayout;
	protected int mTopMargin;
	protected int mLeftMargin;

	protected int mAdViewWidth;
	protected int mAdViewHeight;

	protected int mLayoutMode = RelativeLayout.ALIGN_PARENT_TOP;

	/**
	 * Requires Gbd.app to be a CCAndroidApplication, or the cast throws ClassCastException.
	 */
	public CCAdView(Activity activity, AdListener listener, String siteId, boolean isAmazonPlatform) {
		CCAndroidApplication myApp = (CCAndroidApplication) Gbd.app;
		mActivityLayout = myApp.getLayout();

		adView = new PublisherAdView(activity);
		adView.setAdUnitId(siteId);
		// Non-Amazon builds use the 320x50 dp banner and Amazon builds the 468x60 dp full banner;
		// these dp sizes are converted to pixels further down.
		if (!isAmazonPlatform) {
			adView.setAdSizes(AdSize.BANNER);
			mAdViewWidth  = AdSize.BANNER.getWidth();
			mAdViewHeight = AdSize.BANNER.getHeight();
		} else {
			adView.setAdSizes(AdSize.FULL_BANNER);
			mAdViewWidth  = AdSize.FULL_BANNER.getWidth();
			mAdViewHeight = AdSize.FULL_BANNER.getHeight();
		}
		// m_adHeight keeps the dp height, while mAdViewHeight is later rescaled to pixels.
		m_adHeight = mAdViewHeight;


		/* Initialize the Mediation SDK before loading an ad */
		if(!CCMMInterstitial.isInitialized && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			MMSDK.initialize(activity);
			CCMMInterstitial.isInitialized = true;
		}
		Bundle mmbundle = new Bundle();
		mmbundle.putString("dcn", "YOUR_NEXAGE_DCN");

		adView.loadAd(new PublisherAdRequest.Builder()
                .addNetworkExtrasBundle(NexageAdapter.class, mmbundle)
                .build());
		
		adView.setAdListener(listener);

		mIsRecvAd = false;

		mTopMargin = 0;
		mLeftMargin = 0;

		// Example: at density 2.0 the 320x50 dp banner becomes 640x100 px; the int cast drops any
		// fraction.
		mAdViewWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mAdViewWidth, activity.getResources().getDisplayMetrics());
		mAdViewHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mAdViewHeight, activity.getResources().getDisplayMetrics());

		// Lines the banner's right edge up with the screen's right edge, e.g. 1080 px wide minus
		// 640 gives 440; a banner wider than the screen gives a negative margin.
		mLeftMargin = activity.getResources().getDisplayMetrics().widthPixels - mAdViewWidth;
		RelativeLayout.LayoutParams adWhirlLayoutParams = new RelativeLayout.LayoutParams( mAdViewWidth, mAdViewHeight );
		adWhirlLayoutParams.addRule(mLayoutMode);
		adWhirlLayoutParams.leftMargin = mLeftMargin;
		mActivityLayout.addView(adView, adWhirlLayoutParams);

		// Starts hidden. The change is posted, so the view sits in the layout until the handler
		// runs it, and it stays visible if there is no handler.
		this.setAdVisible(false);
	}


	public boolean isTablet(Context context)
    {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Gets the diagonal in inches from pixels over dpi. For example, 1200x1920 px at 213 dpi
        // gives about 5.6 by 9.0 in, a 10.6 in diagonal.
        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
        double y = Math.pow(dm.heightPixels/dm.ydpi,2);
        double screenInches = Math.sqrt(x+y);
        // Returns true only when the diagonal is at least 6 in and the configured size is large or
        // bigger; every other path returns false.
        if(screenInches>=6.0){
            int  screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if(screenSize>=Configuration.SCREENLAYOUT_SIZE_LARGE)
            {
               return true;
            }

        }
        else{
            return false;
        }
        return false;
    }


	public void successRecvAd() {
		mIsRecvAd = true;
	}

	public final boolean isSuccessRecAd() {
		return mIsRecvAd;
	}

	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
	}

	public void onResume() {
		if (adView != null) {
			adView.resume();

			// Re-applies the layout on the UI handler. If remove() took the view out, it is added
			// back; otherwise its params are refreshed with the current margins. An
			// IllegalStateException, as when the view already has another parent, is only printed.
			Handler handler = Gbd.app.getHandler();
			if (handler != null) {
				handler.post(new Runnable() {
						public void run() {
							RelativeLayout.LayoutParams adWhirlLayoutParams = new RelativeLayout.LayoutParams( mAdViewWidth, mAdViewHeight );
							adWhirlLayoutParams.addRule(mLayoutMode);
							adWhirlLayoutParams.leftMargin = mLeftMargin;
							adWhirlLayoutParams.topMargin  = mTopMargin;
							try {
								if ( mActivityLayout.indexOfChild(adView)==-1 ) {
									mActivityLayout.addView(adView, adWhirlLayoutParams);
								} else {
									adView.setLayoutParams(adWhirlLayoutParams);
								}
							} catch (IllegalStateException e) {
								e.printStackTrace();
							}
						}
				});
			}
		}
	}

	/**
	 * Detaches the view without destroying it, so onResume can add it back.
	 */
	public void remove() {
		if (adView != null) {
			mActivityLayout.removeView(adView);
		}
	}

	/**
	 * Clears the shared static field, so the null checks turn the other methods into no-ops for
	 * every instance.
	 */
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
	}

	/**
	 * Without a handler the flag still changes but the view's visibility does not.
	 */
	public void setAdVisible(boolean status) {
		if (adView != null) {
			adViewStatus = status;
			Handler handler = Gbd.app.getHandler();
			if (handler != null) {
				handler.post(new Runnable() {
						public void run() {
							if (adViewStatus) {
								adView.setVisibility(PublisherAdView.VISIBLE);
							} else {
								adView.setVisibility(PublisherAdView.GONE);
							}
						}
				});
			}
		}
	}

	public boolean isAdVisible() {
		return adViewStatus;
	}

	public void setAdViewLayout(int align) {
	}

	/**
	 * Open and close act only when m_SCR480 is set; otherwise visibility is left as it is.
	 */
	public void setAdOpen() {
		if (CCAdView.m_SCR480) {
			this.setAdVisible(true);
		}
	}

	public void setAdClose() {
		if (CCAdView.m_SCR480) {
			this.setAdVisible(false);
		}
	}

	public boolean isAdSetoff() {
		return ((CCAdView.m_SCR480) && (mIsRecvAd));
	}

	public void setAdViewPosition(int left, int right, int top, int bottom) {
	}

	public void setAdView_WithLayout(RelativeLayout.LayoutParams layout) {
	}

	public void updateAdViewWithNowLayout() {
	}

	/**
	 * A per-instance flag, separate from the static mIsRecvAd, read and written only through these
	 * two accessors.
	 */
	private boolean m_isRecvNewAd = false;
	public final boolean isRecvNewAd() {
		return this.m_isRecvNewAd;
	}

	public final void setRecvNewAd(boolean val) {
		this.m_isRecvNewAd = val;
	}
}

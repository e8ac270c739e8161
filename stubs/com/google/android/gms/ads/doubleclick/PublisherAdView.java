// Stands in for Google Mobile Ads SDK: com.google.android.gms.ads.doubleclick.PublisherAdView.
// No network: loadAd serves one blank ad (onAdLoaded posted on the main looper); with an ad the view
// draws a plain box marked "AD". s_requests counts loadAd calls.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * Imitates the SDK's ad view offline: each loadAd succeeds later on the main looper and paints a
 * blue box marked AD, with no failure path; unlike the SDK, the ad unit ID and sizes are ignored
 * rather than required before loading.
 */
public class PublisherAdView extends View {
	public static int s_requests = 0;

	private AdListener m_listener;
	private boolean m_hasAd = false;
	private boolean m_destroyed = false;
	private final Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PublisherAdView(Context context){
		super(context);
	}

	public void setAdUnitId(String adUnitId){}

	public void setAdSizes(AdSize... adSizes){}

	public void setAdListener(AdListener listener){
		m_listener = listener;
	}

	public boolean hasAd(){
		return m_hasAd;
	}

	public void loadAd(PublisherAdRequest request){
		s_requests++;
		new Handler(Looper.getMainLooper()).post(new Runnable(){
			public void run(){
				if(m_destroyed){
					return;
				}
				m_hasAd = true;
				invalidate();
				if(m_listener != null){
					m_listener.onAdLoaded();
				}
			}
		});
	}

	public void pause(){}

	public void resume(){}

	public void destroy(){
		m_destroyed = true;
		m_hasAd = false;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas){
		if(!m_hasAd){
			return;
		}
		int w = getWidth();
		int h = getHeight();
		m_paint.setStyle(Paint.Style.FILL);
		m_paint.setColor(Color.rgb(0, 90, 200));
		canvas.drawRect(0, 0, w, h, m_paint);
		m_paint.setColor(Color.WHITE);
		m_paint.setTextSize(h*0.6f);
		m_paint.setFakeBoldText(true);
		m_paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText("AD", w/2f, h/2f - (m_paint.ascent() + m_paint.descent())/2f, m_paint);
	}
}

/*
 * Acts as the Android activity: it creates the game renderer, sets up the engine at a 534x320
 * size, then audio, fonts and ads. Key and touch events go to the renderer, the ad lifecycle
 * follows the activity, and fullscreen is reapplied on every resume.
 */
package com.game.SkaterBoy;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.LandeTo.API.CCHomeAdsInterface;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.application.CCAndroidApplication;

public class main extends CCAndroidApplication{
	private CCGameRenderer mUserRenderer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mUserRenderer = new CCGameRenderer();
		
		// width, height, antialiasing, max sprite batch, max mesh
		initialize(this, mUserRenderer, 534, 320, 1, 1024, 2048);
		
		Gbd.audio.init(1, 8, 45);
		Gbd.fontCache.init(2000, 4, 50);

		CCHomeAdsInterface.init(this, false);
		// 加载Banner广告位
		CCHomeAdsInterface.loadBannerAd();

		// 加载插屏广告位
		CCHomeAdsInterface.loadInterstitialAds();
	}
    
	/**
	 * If the renderer returns false, the super handler is skipped, so the platform's default key
	 * action does not run. Without a renderer, keys fall through to the default.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(mUserRenderer != null){
			if(mUserRenderer.onKeyDown(keyCode, event)){
				return super.onKeyDown(keyCode, event);
			}else{
				return false;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(mUserRenderer != null){
			if(mUserRenderer.onKeyUp(keyCode, event)){
				return super.onKeyUp(keyCode, event);
			}else{
				return false;
			}
		}
		
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUserRenderer.onTouchEvent(event);
	}
	
	/**
	 * A finishing activity destroys the ads; otherwise they are only paused.
	 */
	@Override
	protected void onPause(){
		if(isFinishing()){
			CCHomeAdsInterface.onDestroy();
        }else{
        	CCHomeAdsInterface.onPause();
        }
		super.onPause();
	}
	
	@Override
	protected void onResume(){
		// 调用恢复广告位接口
		CCHomeAdsInterface.onResume();
		super.onResume();
		FullScreen(true);
	}
	
	/**
	 * Sets or clears the fullscreen bit in the window attributes. FLAG_LAYOUT_NO_LIMITS is added
	 * in both cases.
	 */
	public void FullScreen(boolean isFull)
    {
		final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (isFull) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(attrs);
        getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}

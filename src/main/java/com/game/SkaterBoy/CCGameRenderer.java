/*
 * Adapts the engine's CCUserRenderer callbacks to a CCMain instance. Lifecycle, frame, key and
 * touch events are forwarded to it. The static helpers pass store, rating and interstitial
 * requests to CCHomeAdsInterface, so game code can call them without holding a renderer.
 */
package com.game.SkaterBoy;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.root.CCMain;
import com.rabbit.gbd.math.MathUtils;
import com.rabbit.gbd.surfaceview.CCUserRenderer;
import com.rabbit.gbd.utils.CCDebug;

import javax.microedition.khronos.opengles.GL10;

public class CCGameRenderer implements CCUserRenderer {

	/**
	 * Static and replaced on every construction, so it holds the latest renderer's CCMain.
	 */
	public static CCMain cMain = null;

	public CCGameRenderer() {
		cMain = new CCMain();
		// Seeding with System.nanoTime gives MathUtils.random a different sequence on each
		// construction.
		MathUtils.random.setSeed(System.nanoTime());
	}
	@Override
	public void onCreate() {
		
		
		cMain.init();
		
		// Debug output is switched off only after cMain.init has run.
		CCDebug.SetDebugEn( false );
	}

	

	
	

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		
	}

	@Override
	public void onDrawFrame() {
		// The catch prints any exception from a frame and returns, so the render loop keeps
		// calling onDrawFrame.
		try {
			cMain.onDrawFrame();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return cMain.onKeyDown(keyCode, event) ;
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		// Repeated key events are always reported as not handled.
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return cMain.onKeyUp(keyCode, event) ;
	}

	@Override
	public void onPause() {
		cMain.onPause();
		
	}

	@Override
	public void onResume() {
		cMain.onResume();
		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return cMain.onTouchEvent( event );
	}
	
	public static void moreGames () {
		CCHomeAdsInterface.searchApps();
	}
	
	public static void rate() {
		CCHomeAdsInterface.appRate();
	}

	public static void showInterstitialAdInGame() {
		CCHomeAdsInterface.showInterstitialAdsInGame();
	}

	public static void setInterstitialVisible(boolean visible) {
		CCHomeAdsInterface.setInterstitialAdsVisible(visible);
	}

	


	@Override
	public void onDestory() {
		
	}

	
	
	
}

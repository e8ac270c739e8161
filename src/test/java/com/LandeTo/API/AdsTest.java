/*
 * Drives the game through Host under Robolectric and checks the ad layer by its effects: whether
 * the banner shows on each screen, and how the static show and request counters of
 * PublisherInterstitialAd move. Each test reads those counters before acting and asserts on the
 * difference, since other tests have moved them already. Slots are set with parseCommand strings
 * of semicolon-separated commands whose first comma field picks the setting.
 */
package com.LandeTo.API;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Host;
import com.game.SkaterBoy.code.CCStageInf;
import com.game.SkaterBoy.code.CCStageRun;
import com.game.SkaterBoy.code.StageTest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The banner, the in-game interstitial and CCUserInfo's slot settings. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * The slot that showInterstitialAdsInGame passes to CCUserInfo.
	 */
	static final int GAME = CCUserInfo.InterstitialAdShowInGame;

	@After
	public void tearDown(){
		// The slots as the game's defaults leave them (statics outlive a test).
		CCUserInfo.parseCommand("0,1;1,0;2,0,480,1;3,1,180,50,1;5,0");
		CCUserInfo.setTotalOfThirdInterstitialAd(0, 0);
		CCHomeAds.mIsAmazonPlatform = false;
		CCStageInf.initDefault();
	}

	@Test
	public void bannerInStageAndInterstitialAfterDelay(){
		Host h = new Host().mainMenu();
		// As a house-ads answer would set it: in-game slot on, 40 s after start or the last one, 50 shows.
		CCUserInfo.parseCommand("3,1,40,50");
		CCStageInf.m_worldStageOpen[0] = 2;
		assertFalse("main menu", h.bannerShows());
		h.enterStage(1);
		CCStageRun sr = CCGameRenderer.cMain.cStageRun;
		assertEquals(1, sr.m_stage);
		assertTrue("stage", h.bannerShows());
		// Back is swallowed by the key listener and opens the pause menu, over which the banner is
		// hidden.
		h.key(KeyEvent.KEYCODE_BACK).run(0.1);
		assertTrue(sr.m_pauseMenu.m_isPause);
		assertFalse("pause menu", h.bannerShows());
		// (267, 174) in the 534x320 touch space: the pause menu's restart button.
		h.tap(267, 174).run(1);
		assertFalse(sr.m_pauseMenu.m_isPause);
		assertTrue("stage restarted from the pause menu", h.bannerShows());

		int shows = PublisherInterstitialAd.s_shows;
		StageTest.passStage(h, sr);
		// Seven seconds on the result screen: this first pass ends before 40 s have run since
		// init, so the slot's delay holds the ad back.
		h.run(7);
		assertEquals("result before the delay: none", shows, PublisherInterstitialAd.s_shows);
		// Restart from the result (its buttons are in by now) and pass again, past 40 s.
		h.tap(119, 280).run(1);
		assertFalse(sr.m_resultMenu.m_isAlive);
		StageTest.passStage(h, sr);
		// The second pass lands past the 40 s delay, so the result screen shows one ad and the
		// total goes from 50 to 49.
		h.run(0.5);
		assertEquals("result after the delay: one", shows + 1, PublisherInterstitialAd.s_shows);
		assertEquals(49, CCUserInfo.getTotalOfThirdInterstitialAd(GAME));
	}

	@Test
	public void inGameInterstitialRule(){
		Host h = new Host().mainMenu();
		int shows = PublisherInterstitialAd.s_shows;
		int requests = PublisherInterstitialAd.s_requests;
		// Status 0 alone blocks the show, although the delay is zero and shows remain.
		CCUserInfo.parseCommand("3,0,0,5");
		CCHomeAdsInterface.showInterstitialAdsInGame();
		assertEquals("slot off", shows, PublisherInterstitialAd.s_shows);
		// Status on, no delay, two shows left: the ready ad shows, the count drops to 1 and the
		// next ad is requested at once.
		CCUserInfo.parseCommand("3,1,0,2");
		CCHomeAdsInterface.showInterstitialAdsInGame();
		assertEquals(shows + 1, PublisherInterstitialAd.s_shows);
		assertEquals(1, CCUserInfo.getTotalOfThirdInterstitialAd(GAME));
		assertEquals("the next is requested", requests + 1, PublisherInterstitialAd.s_requests);
		// The request made by that show has not loaded before a frame runs, so isReady blocks this
		// call.
		CCHomeAdsInterface.showInterstitialAdsInGame();
		assertEquals("not loaded yet", shows + 1, PublisherInterstitialAd.s_shows);
		h.run(0.1);
		CCUserInfo.parseCommand("3,1,1,2");
		CCHomeAdsInterface.showInterstitialAdsInGame();
		assertEquals("1 s not passed since the last", shows + 1, PublisherInterstitialAd.s_shows);
		// Last show at t, now t + 1.1 s: 1100 ms is not under the 1000 ms delay, so the second
		// show goes through.
		h.run(1);
		CCHomeAdsInterface.showInterstitialAdsInGame();
		assertEquals(shows + 2, PublisherInterstitialAd.s_shows);
		h.run(0.1);
		// Zero shows left returns before the delay or readiness is looked at.
		CCUserInfo.parseCommand("3,1,0,0");
		CCHomeAdsInterface.showInterstitialAdsInGame();
		assertEquals("no shows left", shows + 2, PublisherInterstitialAd.s_shows);
	}

	@Test
	public void parseCommandSettingsAndErrors(){
		CCUserInfo.parseCommand("");
		// Selector 9 is unknown and passes without an exception; selector 5 sets the custom
		// parameter.
		CCUserInfo.parseCommand("0,0;1,1;2,1,30,-3;3,1,60,7;5,42;9,1");
		assertFalse(CCUserInfo.isStatusOfHomeInterstitialAd(0));
		assertTrue("selector 1: third slot 0", CCUserInfo.isStatusOfThirdInterstitialAd(0));
		assertEquals("its total forced to 1", 1, CCUserInfo.getTotalOfThirdInterstitialAd(0));
		assertTrue("selector 2: home slot 1", CCUserInfo.isStatusOfHomeInterstitialAd(1));
		assertEquals(30, CCUserInfo.getShowDelayOfHomeInterstitialAd(1));
		assertEquals("negative total clamped", 0, CCUserInfo.getTotalOfHomeInterstitialAd(1));
		assertTrue("selector 3: third slot 1", CCUserInfo.isStatusOfThirdInterstitialAd(1));
		assertEquals(60, CCUserInfo.getShowDelayOfThirdInterstitialAd(1));
		assertEquals(7, CCUserInfo.getTotalOfThirdInterstitialAd(1));
		assertEquals(42, CCUserInfo.getInterstitialCustomParam());
		CCUserInfo.parseCommand("3,1,10,1;3,0,20,2");
		assertFalse("a later command wins", CCUserInfo.isStatusOfThirdInterstitialAd(1));
		assertEquals(20, CCUserInfo.getShowDelayOfThirdInterstitialAd(1));

		// The type (fifth field) is kept when absent; the controller is told it.
		final int[] type = {-1};
		CCAdsCtrl old = CCUserInfo.getcAdsCtrlInterface();
		CCUserInfo.setcAdsCtrlInterface(new CCAdsCtrl(){
			public void onFailedToReceiveBannerAd(){}
			public void onFailedToReceiveInterstitialAd(int t){ type[0] = t; }
		});
		CCUserInfo.parseCommand("3,1,20,2,4;3,1,20,2");
		CCUserInfo.initAdmobInterstitialDefault();
		// The old controller is put back before any assertion, so a failure cannot leave the stub
		// in the static.
		CCUserInfo.setcAdsCtrlInterface(old);
		assertEquals(4, type[0]);
		assertEquals("default not applied over a set slot", 20, CCUserInfo.getShowDelayOfThirdInterstitialAd(1));

		// A non-numeric selector throws NumberFormatException; a selector-3 command with too few
		// fields throws ArrayIndexOutOfBoundsException.
		try{
			CCUserInfo.parseCommand("x,1");
			fail();
		}catch(NumberFormatException e){
		}
		try{
			CCUserInfo.parseCommand("3,1");
			fail();
		}catch(ArrayIndexOutOfBoundsException e){
		}
	}

	@Test
	public void setAdVisibleAndStoreLinkByPlatform(){
		Host h = new Host().mainMenu();
		CCAdView ad = CCHomeAdsInterface.getAdView();
		ad.setAdVisible(true);
		assertTrue(ad.isAdVisible());
		assertEquals("applied on the UI thread", View.GONE, CCAdView.adView.getVisibility());
		// One frame lets the visibility change posted to the UI thread land.
		h.run(0.1);
		assertEquals(View.VISIBLE, CCAdView.adView.getVisibility());
		ad.setAdVisible(false);
		h.run(0.1);
		assertEquals("GONE, out of the layout", View.GONE, CCAdView.adView.getVisibility());
		ad.onDestroy();
		ad.setAdVisible(true);
		h.run(0.1);
		assertFalse("no banner, nothing to show", ad.isAdVisible());

		// With the Amazon flag on, rate opens the Amazon store entry for this package, flagged as
		// a new task.
		CCHomeAds.mIsAmazonPlatform = true;
		CCUtils.rate();
		h.run(0.1);
		Intent it = h.started();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("http://www.amazon.com/gp/mas/dl/android?p=com.game.SkaterBoy", it.getDataString());
		assertTrue((it.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}

/*
 * Drives the rate prompt through real play with Host and also calls its open rule directly after
 * setting pass counts by hand. The rated flag and the CCStageInf arrays are static and shared by
 * every test in the run, so tearDown resets them after each one.
 */
package com.game.SkaterBoy.Menu;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.KeyEvent;

import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Host;
import com.game.SkaterBoy.code.CCStageInf;
import com.game.SkaterBoy.code.CCStageRun;
import com.game.SkaterBoy.code.CCToolKit;
import com.game.SkaterBoy.code.StageTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rate prompt (CCMenuRate) and the rule it opens by. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
	@After
	public void tearDown(){
		// Without this reset, the rated flag set by the store tap in one test would keep the
		// prompt shut in any test that runs later.
		CCToolKit.m_isRate = false;
		CCStageInf.initDefault();
	}

	@Test
	public void opensAfterFifteenPassedAndRateGoesToStoreForGood(){
		Host h = new Host().mainMenu();
		// 15 stages of world 1 passed (world 2 open), stage 16 open: the first of page 2.
		for(int i = 0; i < 15; i++){
			CCStageInf.m_isPass[i] = true;
		}
		CCStageInf.m_worldStageOpen[0] = 16;
		CCStageInf.m_worldStagePassNum[0] = 15;
		CCStageInf.m_worldStageOpen[1] = 1;
		// With more than 15 stages open, the select opens on page 2, so cell 0 there is stage
		// index 15, as the next assertion checks.
		h.enterStage(0);
		CCStageRun sr = CCGameRenderer.cMain.cStageRun;
		assertEquals(15, sr.m_stage);
		StageTest.passStage(h, sr);
		h.run(0.5);
		assertTrue(sr.m_rateMenu.m_isAlive);
		assertTrue(h.drew(716) && h.drew(717));
		assertNull(h.started());

		// The left button, Rate, closes the prompt and starts a view of the game's own store page.
		h.tap(180, 262).run(0.5);
		assertFalse(sr.m_rateMenu.m_isAlive);
		assertFalse(h.drew(716));
		assertTrue("result under it", h.drew(608));
		Intent it = h.started();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("market://details?id=com.game.SkaterBoy", it.getDataString());

		// Kept: after a restart the record says rated and the prompt does not open.
		h.restart().run(3.5);
		assertTrue(CCToolKit.m_isRate);
		assertTrue(CCStageInf.m_worldStagePassNum[0] >= 15);
		assertFalse(CCGameRenderer.cMain.cStageRun.m_rateMenu.isOpenMenu());
	}

	@Test
	public void openRule(){
		CCMenuRate rate = new CCMenuRate(null);
		CCStageInf.initDefault();
		CCStageInf.m_worldStagePassNum[0] = 10;
		CCStageInf.m_worldStagePassNum[3] = 4;
		CCStageInf.m_worldStagePassNum[4] = 9;
		rate.setFirstTime();
		// Worked sum: 10 + 0 + 0 + 4 = 14 over worlds 1 to 4; world 5's 9 is left out.
		assertFalse("14 in worlds 1-4 (world 5 not counted)", rate.isOpenMenu());
		CCStageInf.m_worldStagePassNum[1] = 1;
		assertTrue("exactly 15 opens at once", rate.isOpenMenu());
		CCStageInf.m_worldStagePassNum[1] = 2;
		assertFalse("not again within 6 minutes", rate.isOpenMenu());
		// Moving m_time back by one gap stands in for six minutes passing, without waiting.
		rate.m_time -= CCMenuRate.defRateGapTime;
		assertTrue("again after 6 minutes", rate.isOpenMenu());
		// It is moved back again so that only the rated flag can keep it shut.
		rate.m_time -= CCMenuRate.defRateGapTime;
		CCToolKit.m_isRate = true;
		assertFalse("never once rated", rate.isOpenMenu());
		CCToolKit.m_isRate = false;
		rate.m_isLate = true;
		assertFalse("never after Later", rate.isOpenMenu());
	}

	@Test
	public void laterAndBackCloseWithoutStore(){
		Host h = new Host().mainMenu();
		CCStageInf.m_worldStageOpen[0] = 2;
		h.enterStage(1);
		CCStageRun sr = CCGameRenderer.cMain.cStageRun;
		// openMenu shows the prompt without the pass rule, so its buttons can be tried on any
		// stage.
		sr.m_rateMenu.openMenu();
		h.run(0.1);
		assertTrue(h.drew(717));
		h.tap(350, 262).run(0.1);
		assertFalse(sr.m_rateMenu.m_isAlive);
		assertTrue(sr.m_rateMenu.m_isLate);
		assertFalse(h.drew(717));

		// Later set m_isLate; it is cleared here so the prompt can open again for the Back case.
		sr.m_rateMenu.m_isLate = false;
		sr.m_rateMenu.openMenu();
		h.run(0.1).key(KeyEvent.KEYCODE_BACK).run(0.1);
		assertFalse(sr.m_rateMenu.m_isAlive);
		assertTrue(sr.m_rateMenu.m_isLate);
		assertFalse("the stage goes on, not paused", sr.m_pauseMenu.m_isPause);
		assertNull(h.started());
		assertFalse(CCToolKit.m_isRate);
	}
}

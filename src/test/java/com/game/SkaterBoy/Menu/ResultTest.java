package com.game.SkaterBoy.Menu;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Host;
import com.game.SkaterBoy.code.CCMakeEatContinue;
import com.game.SkaterBoy.code.CCPlayer;
import com.game.SkaterBoy.code.CCStageInf;
import com.game.SkaterBoy.code.CCStageRun;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result, checkpoint and world unlock, and the CCMenuResult / CCMenuTip_Unlock / CCStageInf rules under it. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {
	Host h;
	CCStageRun s;
	CCMenuResult r;

	/** Stages 0..open-1 of world 1 open, cell entered, past the start animation. */
	void play(int open, int cell){
		h = new Host().mainMenu();
		CCStageInf.m_worldStageOpen[0] = open;
		h.enterStage(cell).run(1);
		s = CCGameRenderer.cMain.cStageRun;
		r = s.m_resultMenu;
		assertEquals(cell, s.m_stage);
	}

	/** The result (tip first, if any) has run until its buttons take input. */
	void settle(){
		// At most 80 steps of 0.1 s, 8 seconds, before the step check fails.
		for(int i = 0; i < 80 && r.m_step != CCMenuResult.defStepNormal; i++) h.run(0.1);
		assertEquals(CCMenuResult.defStepNormal, r.m_step);
	}


	@Test
	public void passedStageCountsUpShowsAchievementsAndNextPlaysOn(){
		play(2, 1);
		// Five cups give the 5000 checked below.
		for(int i = 0; i < 5; i++) s.m_gameInf.addCup();
		s.m_gameInf.updateInfWithBuf();
		s.m_player.toResultMenu(true);
		// Drains earlier sounds, so only the counting's sounds are checked.
		Gbd.audio.takeStartedSounds();
		h.run(0.2);
		assertTrue(h.drew(634));
		// At 0.2 s the count is still running; by 1.4 s it holds 5000.
		assertTrue("counting up", r.m_nowScoreShow > 0 && r.m_nowScoreShow < 5000);
		// Sound 19 plays while counting, 18 when it ends.
		assertTrue(Gbd.audio.takeStartedSounds().contains(19));
		assertFalse("cup not yet shown earned", h.drew(666));
		h.run(1.2);
		assertEquals(5000, r.m_nowScoreShow);
		assertTrue(Gbd.audio.takeStartedSounds().contains(18));
		settle();
		// cups and no death earned, score below the stage's 17000 not
		assertTrue(h.drew(666) && h.drew(644) && h.drew(649));
		// Restart, Menu and Next sit at x 55, 205 and 355.
		assertTrue(Host.drewAt(661, 55, 260) && Host.drewAt(662, 205, 260) && Host.drewAt(663, 355, 260));
		assertEquals(5000, CCStageInf.m_bestScore[1]);
		assertTrue(CCStageInf.m_isAllCup[1] && CCStageInf.m_isNoDead[1] && !CCStageInf.m_isHighScore[1]);
		h.tap(419, 280).run(0.5);
		assertFalse(r.m_isAlive);
		assertEquals(2, s.m_stage);
		assertEquals(160, s.m_player.m_x);
	}

	@Test
	public void failedStageOffersCheckpointAndUsingItSpendsOne(){
		play(2, 1);
		// One continue held makes the checkpoint button appear.
		CCMakeEatContinue.m_getNum = 1;
		CCPlayer p = s.m_player;
		// into the fire five times without jumping
		for(int f = 0; f < 60 * 30 && !r.m_isAlive; f++){
			if(p.m_flag == CCPlayer.defStay && f % 30 == 0) h.tap(120, 240);
			h.run(0.016);
		}
		assertTrue(r.m_isAlive);
		assertFalse(r.m_isComplete);
		settle();
		final int held = CCMakeEatContinue.m_getNum;
		assertTrue(h.drew(665) && h.drew(733));
		assertFalse("no next on a failed stage", h.drew(663));
		// With the checkpoint shown, Menu takes the place Next has on a pass.
		assertTrue("menu moved aside", Host.drewAt(662, 355, 260));
		h.tap(269, 280).run(0.5);
		// The checkpoint spends one continue and restores full lives at the checkpoint's x.
		assertEquals(held - 1, CCMakeEatContinue.m_getNum);
		assertFalse(r.m_isAlive);
		assertEquals(1216, p.m_x);
		assertEquals(CCPlayer.defLifeNum, p.m_lifeNum);
		assertEquals(1, s.m_stage);

		// no continue held: no checkpoint, a tap there does nothing; Back restarts the stage
		CCMakeEatContinue.m_getNum = 0;
		p.toResultMenu(false);
		settle();
		assertFalse(h.drew(665));
		// With no continue, the checkpoint spot at 269,280 must do nothing.
		h.tap(269, 280).run(0.5);
		assertTrue(r.m_isAlive);
		// Back on a failed result restarts the stage, with the player at x 160.
		h.key(KeyEvent.KEYCODE_BACK).run(0.5);
		assertFalse(r.m_isAlive);
		assertEquals(160, p.m_x);
		// a passed stage: Restart replays it, Menu leads to its stage select, Back goes next
		p.toResultMenu(true);
		settle();
		h.tap(119, 280).run(0.5);
		assertEquals(1, s.m_stage);
		assertFalse(r.m_isAlive);
		p.toResultMenu(true);
		settle();
		h.key(KeyEvent.KEYCODE_BACK).run(0.5);
		assertEquals(2, s.m_stage);
		p.toResultMenu(true);
		settle();
		// On a passed result, 269,280 is Menu.
		h.tap(269, 280).run(0.5);
		assertEquals("scr_menu_select.tex", Gbd.canvas.getTextName());
		assertEquals(1, CCGameRenderer.cMain.cMenuSelect.m_type);
	}

	@Test
	public void stageTenOpensNextWorldWithUnlockTip(){
		play(10, 9);
		s.m_player.toResultMenu(true);
		assertEquals(1, CCStageInf.m_worldStageOpen[1]);
		// 10 open, plus 2 for stage 10, plus 1 for a first pass: 13.
		assertEquals("10 open, +2 at stage 10, +1 for a first pass", 13, CCStageInf.m_worldStageOpen[0]);
		h.run(0.3);
		assertTrue(s.m_tipUnlockMenu.m_isAlive);
		assertTrue(h.drew(678) && h.drew(549) && h.drew(685));
		assertFalse("no OK during the animation", h.drew(684));
		// Taps during the lock animation are ignored.
		h.tap(268, 262).run(0.1);
		assertTrue("no input during the animation", s.m_tipUnlockMenu.m_isAlive);
		h.run(1.2);
		assertFalse("the lock broke", h.drew(685));
		h.tap(268, 262).run(0.1);
		assertFalse(s.m_tipUnlockMenu.m_isAlive);
		settle();
		// While world 2 is newly open, only Next is on.
		assertFalse("restart and menu are off", h.drew(661) || h.drew(662));
		h.tap(119, 280).run(0.5);
		assertTrue(r.m_isAlive);
		h.tap(419, 280).run(0.5);
		// 30 stages a world, so world 2 starts at index 30.
		assertEquals("world 2's first stage", 30, s.m_stage);
		assertEquals("scr_back2.tex", Gbd.canvas.getTextName());
		// passing it again: nothing more opens, no tip
		s.initStage(9);
		s.m_player.toResultMenu(true);
		assertEquals(13, CCStageInf.m_worldStageOpen[0]);
		assertFalse(s.m_tipUnlockMenu.m_isAlive);
		// world 4's stage 10: the end tip, Back leads to the world select
		s.initStage(99);
		s.m_player.toResultMenu(true);
		h.run(0.1);
		assertTrue(s.m_tipUnlockMenu.m_isAlive && h.drew(682));
		h.key(KeyEvent.KEYCODE_BACK).run(0.1);
		settle();
		assertFalse(h.drew(661) || h.drew(663));
		h.key(KeyEvent.KEYCODE_BACK).run(0.5);
		assertEquals(0, CCGameRenderer.cMain.cMenuSelect.m_type);
		assertTrue(CCGameRenderer.cMain.cMenuSelect.m_selWorld.m_isAutoPress);
		// replayed: no tip, Next still off, so Back takes Menu to its stage select
		CCGameRenderer.cMain.setObject(s);
		s.initStage(99);
		s.m_player.toResultMenu(true);
		settle();
		assertFalse(s.m_tipUnlockMenu.m_isAlive || h.drew(663));
		// With Next off, Back acts as Menu.
		h.key(KeyEvent.KEYCODE_BACK).run(0.5);
		assertEquals(99, s.m_stage);
		assertEquals(CCMenuSelect.defSel_Stage, CCGameRenderer.cMain.cMenuSelect.m_type);
	}

	/** initMenu's CCStageInf updates: first pass only counts, flags and best score only rise, open capped at 31. */
	@Test
	public void passAndOpenUpdates(){
		new Host().mainMenu();
		r = CCGameRenderer.cMain.cStageRun.m_resultMenu;
		// A failed run of 900 still stores a best score but opens nothing.
		r.initMenu(3, false, false, false, false, 900, 0);
		assertFalse(CCStageInf.m_isPass[3]);
		assertEquals(1, CCStageInf.m_worldStageOpen[0]);
		assertEquals("a failed run's score is kept too", 900, CCStageInf.m_bestScore[3]);
		// A first pass opens one more (1 to 2) and counts once.
		r.initMenu(3, true, true, true, true, 800, 900);
		assertTrue(CCStageInf.m_isPass[3]);
		assertEquals(2, CCStageInf.m_worldStageOpen[0]);
		assertEquals(1, CCStageInf.m_worldStagePassNum[0]);
		assertEquals(900, CCStageInf.m_bestScore[3]);
		assertEquals(900, r.m_maxScore);
		// A repeat pass changes neither the open nor the pass count, and flags earned before stay
		// set.
		r.initMenu(3, true, false, false, false, 2000, 900);
		assertEquals(2, CCStageInf.m_worldStageOpen[0]);
		assertEquals(1, CCStageInf.m_worldStagePassNum[0]);
		assertEquals(2000, CCStageInf.m_bestScore[3]);
		assertTrue(CCStageInf.m_isAllCup[3] && CCStageInf.m_isNoDead[3] && CCStageInf.m_isHighScore[3]);
		assertTrue("earned before: shown earned at once", r.m_isCup_OLD && r.m_isNoDead_OLD && r.m_isHighScore_OLD);
		CCStageInf.m_worldStageOpen[1] = 30;
		// Stage 39 is in world 2; a first pass would make it 31, the cap.
		r.initMenu(39, true, false, false, false, 0, 0);
		assertEquals(31, CCStageInf.m_worldStageOpen[1]);
	}
}

package com.game.SkaterBoy.code;

import static org.junit.Assert.*;

import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Host;
import com.game.SkaterBoy.Media;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: a stage played through the game's own screens and buttons (push x 0..240, jump x 294..534, y 160..320). */
@RunWith(RobolectricTestRunner.class)
public class StageTest {
	Host h;
	CCStageRun s;
	CCPlayer p;

	void enter(int cell){
		h = new Host().mainMenu();
		CCStageInf.initDefault();
		CCStageInf.m_worldStageOpen[0] = 2;
		h.enterStage(cell);
		s = CCGameRenderer.cMain.cStageRun;
		p = s.m_player;
	}


	// rides on, pushing every half second, until the player's x reaches x (or max seconds pass)
	void rideTo(int x, double max){
		for(double t = 0; p.m_x < x && p.m_flag != CCPlayer.defDead && t < max; t += 0.25){
			if(t % 0.5 == 0) h.tap(100, 240);
			h.run(0.25);
		}
	}

	int barX(){
		return 8 + (p.m_x - 160) * 200 / (2272 - 160);
	}

	@Test
	public void stagePushJumpGrindCheckpointFinish(){
		enter(1);
		assertEquals(160, p.m_x);
		assertEquals(640, p.m_y);
		h.run(1).tap(100, 240).run(0.5);
		assertEquals(CCPlayer.defNormal, p.m_flag);
		assertTrue(p.m_x > 160);
		assertEquals(Media.a_norgo_sfx, Gbd.audio.getChannelSound(CCPlayerMediaManage.defCh_Slip));
		assertTrue(Gbd.audio.isChannelLooping(CCPlayerMediaManage.defCh_Slip));
		assertEquals(2f * p.m_SlipSpeedFP / CCPlayer.defSpeedMax, Gbd.audio.getChannelRate(CCPlayerMediaManage.defCh_Slip), 0.05f);
		Gbd.audio.takeStartedSounds();
		h.run(0.2);
		assertFalse(Gbd.audio.takeStartedSounds().contains(Media.a_norgo_sfx)); // the loop is not restarted each frame
		rideTo(860, 6);
		// cups at 280, 340, 550, 830, stars at 220, 600: shown at once, not yet committed
		assertEquals(4, s.m_gameInf.m_cupNumBuf);
		assertEquals(0, s.m_gameInf.m_cupNum);
		assertTrue(Host.drewAt(538 + 4, 152, 16));
		assertTrue(Host.drewAt(CCProgressBar.act_player, barX(), 53));
		rideTo(1012, 2);
		assertEquals(CCPlayer.defRoad_Slip, p.m_roadFlag);
		assertEquals(5, p.m_showManage.m_state);
		assertEquals(Media.a_slip_sfx, Gbd.audio.getChannelSound(CCPlayerMediaManage.defCh_Slip));
		h.tap(400, 240);
		assertTrue(p.m_isAir);
		assertEquals(-1, Gbd.audio.getChannelSound(CCPlayerMediaManage.defCh_Slip));
		rideTo(1300, 3);
		// the checkpoint at 1216 commits the five cups
		assertEquals(5, s.m_gameInf.m_cupNum);
		assertEquals(4, s.m_gameInf.m_starNum);
		final int score = s.m_gameInf.m_score;
		assertTrue(score >= 5 * 1000 + 4 * 200);
		// into the fire at 1472 without a jump: a life lost, back at the checkpoint
		rideTo(1600, 3);
		assertEquals(CCPlayer.defDead, p.m_flag);
		assertEquals(4, p.m_lifeNum);
		h.run(1.5);
		assertEquals(CCPlayer.defStay, p.m_flag);
		assertEquals(1216, p.m_x);
		assertEquals(640, p.m_y);
		assertEquals(score, s.m_gameInf.m_score);
		assertTrue(Host.drewAt(538 + 4, 97, 16));
		assertTrue(Host.drewAt(CCProgressBar.act_player, barX(), 53));
		// this time jump the fire
		h.run(1).tap(100, 240);
		while(p.m_x < 1420) h.run(0.016);
		h.tap(400, 240);
		rideTo(1560, 2);
		assertEquals(CCPlayer.defNormal, p.m_flag);
		assertEquals(4, p.m_lifeNum);
		rideTo(2300, 8);
		for(int i = 0; i < 40 && !s.m_resultMenu.m_isAlive; i++) h.run(0.25);
		assertTrue(s.m_resultMenu.m_isAlive);
		h.run(0.5);
		assertTrue(h.drew(634));
		assertTrue(CCStageInf.m_isPass[1]);
		assertEquals(3, CCStageInf.m_worldStageOpen[0]);
		assertTrue(s.m_gameInf.m_score > score);
		assertEquals(s.m_gameInf.m_score, CCStageInf.m_bestScore[1]);
	}

	@Test
	public void tutorialHelpAndTips(){
		enter(0);
		assertTrue(h.drew(514));
		h.run(1.5);
		assertEquals(CCPlayer.defStay, p.m_flag);
		h.tap(267, 60);
		assertFalse(h.drew(514));
		assertTrue(h.drew(515));
		assertTrue(h.drew(516));
		h.run(2.5).tap(100, 240).run(0.3);
		assertEquals(CCPlayer.defNormal, p.m_flag);
		assertFalse(h.drew(515));
		assertTrue(h.drew(516));
		h.tap(400, 240).run(0.1);
		assertTrue(p.m_isAir);
		assertFalse(h.drew(516));
	}
}

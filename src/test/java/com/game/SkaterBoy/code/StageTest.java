package com.game.SkaterBoy.code;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Host;
import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.Menu.CCMenuSelectWorld;
import com.game.SkaterBoy.script.CCSpecialPieceCell;
import com.game.SkaterBoy.script.CCStageScript;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stage played through the game's own screens and buttons (push x 0..240, jump x 294..534, y 160..320). */
@RunWith(RobolectricTestRunner.class)
public class StageTest {
	/**
	 * Static progress lives on from test to test, so enter() resets it before opening the stage.
	 */
	Host h;
	CCStageRun s;
	CCPlayer p;

	void enter(int cell){
		h = new Host().mainMenu();
		CCStageInf.initDefault();
		// With two stages of world 0 open, cell 1 can be entered; passing it raises this to 3, as
		// asserted at the end of the stage test.
		CCStageInf.m_worldStageOpen[0] = 2;
		h.enterStage(cell);
		s = CCGameRenderer.cMain.cStageRun;
		p = s.m_player;
	}


	// rides on, pushing every half second, until the player's x reaches x (or max seconds pass)
	void rideTo(int x, double max){
		// The steps of 0.25 are exact binary fractions, so t % 0.5 is exactly 0 on every other
		// step; the ride also stops if the player dies.
		for(double t = 0; p.m_x < x && p.m_flag != CCPlayer.defDead && t < max; t += 0.25){
			if(t % 0.5 == 0) h.tap(100, 240);
			h.run(0.25);
		}
	}

	/** Rides sr's stage as ride does, and asserts it passed. */
	public static void passStage(Host h, CCStageRun sr){
		ride(h, sr);
		// ride also returns when the tutorial holds for its grind tip, and that case fails here.
		assertTrue("stage passed", sr.m_resultMenu.m_isAlive && sr.m_player.m_flag == CCPlayer.defPass);
	}

	/**
	 * Rides with push and jump until the result opens or the tutorial holds for its grind tip:
	 * pushes every 20 frames, jumps onto raised rails and over what comes along the ground or the
	 * rail, never under what flies overhead, and else whenever a jump is safe and misses no cup or
	 * star; over a rail it presses again for a grind trick each time one counts.
	 */
	static void ride(Host h, CCStageRun sr){
		final CCPlayer p = sr.m_player;
		final CCMap_SpecialPiece map = sr.m_map.m_specialPieceMap;
		// The cap of 9000 frames bounds a ride that never reaches a result.
		for(int f = 0; f < 9000 && !sr.m_resultMenu.m_isAlive && !sr.m_help.m_landGrindPause; f++){
			// Jump or grind is checked first, so a push tap never takes the frame a jump needs.
			if(p.m_flag == CCPlayer.defNormal && (p.m_isAir ? grindNow(p, map) : jumpNow(p, map))){
				h.tap(400, 250);
			}else if(f % 20 == 0){
				h.tap(100, 250);
			}else{
				h.run(0.016);
			}
		}
	}

	// a trick's text adds its score 1.33 s after it starts, unless a checkpoint or the finish clears it first
	static boolean trickCounts(CCPlayer p, CCMap_SpecialPiece map){
		// Speed in px/s, from 16.16 fixed point; at 300 px/s, a checkpoint or the finish up to 420
		// px ahead (1.4 s, a little over the trick's 1.33 s) makes a trick worthless.
		final float v = p.m_SlipSpeedFP / 65536f;
		for(int i = map.m_readIdx; i < map.m_nowLength; i++){
			final CCSpecialPieceCell c = map.m_cellQueue[i];
			if((c.m_type == 3 || c.m_type == 4) && c.m_x > p.m_x - 18 && c.m_x < p.m_x + 1.4f * v) return false;
		}
		return true;
	}

	static boolean grindNow(CCPlayer p, CCMap_SpecialPiece map){
		// the press is read next frame: only well above the rail is it a grind and not a new jump
		return p.m_roadFlag == CCPlayer.defRoad_Slip && p.m_tempReadPathRes.m_diffH > 12
			&& p.m_SlipJumpGapTime >= CCPlayer.defJumpSlipChangeGap
			&& (p.m_isJump || !p.m_jumpDelay_Flag) && trickCounts(p, map);
	}

	// a jump of 380 px/s up, at 1000 px/s^2, is highest after 0.38 s and lasts 0.76 s
	static boolean jumpNow(CCPlayer p, CCMap_SpecialPiece map){
		// reach is the ground covered in 0.8 s, about one jump's 0.76 s; at 300 px/s it is 240 px.
		final float v = p.m_SlipSpeedFP / 65536f, reach = 0.8f * v;
		boolean free = trickCounts(p, map);
		for(int i = map.m_readIdx; i < map.m_nowLength; i++){
			final CCSpecialPieceCell c = map.m_cellQueue[i];
			final int left = c.m_x + c.m_TOX, top = c.m_y + c.m_TOY, gap = left - (p.m_x + 18);
			// Type 5 cells come towards the player, so they block a free jump from further off
			// (reach + 500); other touchable cells block one when within reach + 40 and not
			// already behind the player's box.
			if(c.m_type == 5 ? c.m_x > p.m_x - 400 && gap < reach + 500
				: c.m_type != 0 && c.m_type != 3 && c.isCanTouch() && left + c.m_TOW > p.m_x - 18 && gap < reach + 40){
				free = false; // an obstacle near, or a pickup or the arrow under the jump
			}
			// Only type 5 cells ahead, within 600 px, and reaching above the feet are jumped over
			// or ducked.
			if(c.m_type != 5 || left + c.m_TOW < p.m_x - 18 || gap > 600 || top >= p.m_y) continue;
			if(top + c.m_TOH <= p.m_y - 64){
				if(gap < 250) return false; // overhead: stay down
				continue;
			}
			// the top of the jump meets the middle of the overlap
			final float vRel = v + (c.m_IdxName == CCSpecialPieceCell.def_DYNAMICFIRE ? 0 : 90);
			if(gap <= 0.38f * vRel - (c.m_TOW + 36) / 2) return true;
		}
		// Path pieces are {kind, x, y} and 128 px wide; kind 3 is a rail, and it counts as raised
		// when it is more than 20 px above the feet.
		for(int[] piece : CCStageScript.m_pathAll[p.m_mapPtr.m_stageNum]){
			final int gap = piece[1] - p.m_x;
			if(piece[0] != 3 || piece[2] >= p.m_y - 20 || gap + 128 < -10 || gap > reach + 30) continue;
			if(gap > 0 && gap <= 0.3f * v) return true;
			free = false; // a raised rail: only the jump onto it
		}
		return free;
	}

	int barX(){
		// This maps x from the start (160) to the finish (8032) onto bar pixels 8..208, with
		// integer division; at x 4096 it gives 108.
		return 8 + (p.m_x - 160) * 200 / (8032 - 160);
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
		// The loop plays at twice the speed's share of the maximum, so half the top speed plays at
		// rate 1.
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
		// In the air the slip channel is silent, which shows as -1.
		assertEquals(-1, Gbd.audio.getChannelSound(CCPlayerMediaManage.defCh_Slip));
		rideTo(1300, 3);
		// the checkpoint at 1216 commits the five cups
		assertEquals(5, s.m_gameInf.m_cupNum);
		assertEquals(4, s.m_gameInf.m_starNum);
		final int score = s.m_gameInf.m_score;
		// Each cup is worth 1000 and each star 200, and the tricks add the rest.
		assertTrue(score >= 5 * 1000 + 4 * 200);
		// into the fire at 1472 without a jump: a life lost, back at the checkpoint
		rideTo(1600, 3);
		assertEquals(CCPlayer.defDead, p.m_flag);
		assertEquals(4, p.m_lifeNum);
		h.run(1.5);
		assertEquals(CCPlayer.defStay, p.m_flag);
		assertEquals(1216, p.m_x);
		assertEquals(640, p.m_y);
		// The committed score survives the death.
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
		passStage(h, s);
		h.run(0.5);
		// 634 is drawn on a passed result; the failed result in TerrainTest shows 733 and not 634.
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

	@Test
	public void tutorialHoldsForTheGrindTipOnTheRailPast6000(){
		enter(0);
		h.tap(267, 60);
		ride(h, s);
		assertTrue(s.m_help.m_landGrindPause);
		assertTrue(p.m_x > 6000 && p.m_isAir);
		assertEquals(CCPlayer.defRoad_Slip, p.m_roadFlag);
		final int x = p.m_x;
		h.run(1);
		assertEquals("held", x, p.m_x);
		assertTrue(h.drew(517) && h.drew(518) && h.drew(516));
		h.tap(400, 250);
		assertFalse(s.m_help.m_landGrindPause);
		assertEquals(5, p.m_showManage.m_state);
		assertEquals(3, p.m_showManage.m_actFlag);
		assertFalse("push, jump and grind learnt", s.m_help.m_isLearnLevel);
		assertFalse(h.drew(517));
		assertTrue(p.m_x > x);
		passStage(h, s);
	}

	/**
	 * The stage of each world with its highest goal, ridden taking every cup and star and jumping
	 * whenever it is safe: the tricks make up the rest of TOP SCORE, counted on the world card.
	 */
	@Test
	public void everyCupAndStarTakenLightsTopScore(){
		// This is reset once and not per stage, so the high-score flags of all four stages add up
		// for TOP SCORE.
		CCStageInf.initDefault();
		for(int stage : new int[]{13, 48, 89, 119}){
			h = new Host().mainMenu();
			s = CCGameRenderer.cMain.cStageRun;
			// This starts the stage directly, without the world and stage menus.
			s.initStageFirst(stage);
			CCGameRenderer.cMain.setObject(s);
			int cups = 0, stars = 0;
			for(int[] cell : CCStageScript.m_specialPieceAll[stage]){
				cups += cell[1] == CCSpecialPieceCell.def_XCUP ? 1 : 0;
				stars += cell[1] == CCSpecialPieceCell.def_EATSTAR ? 1 : 0;
			}
			passStage(h, s);
			assertEquals(cups, s.m_gameInf.m_cupNum);
			assertEquals(stars, s.m_gameInf.m_starNum);
			assertTrue(s.m_gameInf.m_score >= CCStageScript.m_highScoreTBL[stage]);
			assertTrue(CCStageInf.m_isHighScore[stage]);
		}
		// This gives the result screen time to show its goals.
		h.run(7);
		assertTrue("TOP SCORE lit", h.drew(646));
		// Menu, then Back: world 4's card in the middle, 3 of its 90 achievements = 3 %
		h.tap(269, 280).run(1).key(KeyEvent.KEYCODE_BACK).run(1);
		assertTrue(h.describe(), Host.drewAt(CCMenuSelectWorld.act_num_02[3], 332, 271));
	}
}

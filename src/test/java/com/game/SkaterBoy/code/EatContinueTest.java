package com.game.SkaterBoy.code;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Host;
import com.game.SkaterBoy.script.CCSpecialPieceCell;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.math.MathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

/** The continue pickup, CCMakeEatContinue, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class EatContinueTest {
	/** A seed whose first draws place a pickup (or not) and pick star number pick of stars. */
	static long seed(boolean place, int stars, int pick){
		// Counts up from 0 and does not end if no seed fits.
		for(long s = 0; ; s++){
			Random r = new Random(s);
			// A draw equal to defMakeRandomValid still places.
			if((r.nextInt(CCMakeEatContinue.defMakeRandomMax) <= CCMakeEatContinue.defMakeRandomValid) == place
					&& (stars <= 0 || r.nextInt(stars) == pick)){
				return s;
			}
		}
	}


	@Test
	public void pickupCountsInSelectMenu(){
		Host h = new Host().mainMenu();
		CCStageInf.m_worldStageOpen[0] = 2;
		CCMakeEatContinue.m_getNum = 3;
		h.tap(450, 129).run(1).tap(260, 137).run(1);
		assertTrue(h.describe(), Host.drewAt(541, 60, 296)); // 3
		// a stage got none since any earlier pickup (so stage 2 may get one again)
		MathUtils.random.setSeed(seed(false, 0, 0));
		CCMakeEatContinue.make(CCGameRenderer.cMain.cStageRun.m_map.m_specialPieceMap);
		// stage 2 has 111 stars; the first, just ahead of the start, becomes the pickup
		MathUtils.random.setSeed(seed(true, 111, 0));
		h.tap(164, 85).run(2.5);
		assertTrue(h.describe(), h.drew(220)); // the continue, where the first star was
		h.tap(100, 280).run(0.5); // push: the player rolls onto it
		assertEquals(1, CCGameRenderer.cMain.cStageRun.m_stage);
		assertEquals(4, CCMakeEatContinue.m_getNum);
		// Back opens the pause menu; Menu at 267,238 leads to stage select.
		h.key(KeyEvent.KEYCODE_BACK).run(0.5).tap(267, 238).run(1);
		assertTrue(h.describe(), Host.drewAt(542, 60, 296)); // 4
	}

	@Test
	public void makeAndPickupRules(){
		new Host().start();
		CCMap map = CCGameRenderer.cMain.cStageRun.m_map;
		CCMap_SpecialPiece sp = map.m_specialPieceMap;
		CCSpecialPieceCell[] q = sp.m_cellQueue;
		map.m_stageNum = 5;
		// One memory point and three stars; pick 2 is the third star, q[3].
		sp.m_nowLength = 4;
		for(int i = 0; i < 4; i++){
			q[i].m_IdxName = i == 0 ? CCSpecialPieceCell.def_MEMORYPOINT : CCSpecialPieceCell.def_EATSTAR;
		}
		CCMakeEatContinue.m_getNum = 0;
		MathUtils.random.setSeed(seed(false, 0, 0));
		assertFalse(CCMakeEatContinue.make(sp));
		MathUtils.random.setSeed(seed(true, 3, 2));
		assertTrue(CCMakeEatContinue.make(sp));
		assertEquals(CCSpecialPieceCell.def_EATCONTINUE, q[3].m_IdxName);
		assertEquals(CCSpecialPieceCell.def_EATSTAR, q[1].m_IdxName);
		assertEquals(CCSpecialPieceCell.def_EATSTAR, q[2].m_IdxName);
		assertEquals(CCSpecialPieceCell.def_MEMORYPOINT, q[0].m_IdxName);
		// never twice in a row on one stage
		MathUtils.random.setSeed(seed(true, 2, 0));
		assertFalse(CCMakeEatContinue.make(sp));
		assertEquals(CCSpecialPieceCell.def_EATSTAR, q[1].m_IdxName);
		// none placed once nine are held
		CCMakeEatContinue.m_getNum = 9;
		MathUtils.random.setSeed(seed(true, 2, 0));
		assertFalse(CCMakeEatContinue.make(sp));
		// a stage without stars: Random(0) does not throw
		CCMakeEatContinue.m_getNum = 0;
		sp.m_nowLength = 1;
		MathUtils.random.setSeed(seed(true, 0, 0));
		assertTrue(CCMakeEatContinue.make(sp));
		// picking up adds one, at most nine, and cannot be picked twice
		CCMakeEatContinue.m_getNum = 8;
		// 8 plus one makes 9, then the cell stops taking touches.
		q[3].whenTouch(0, 0);
		assertEquals(9, CCMakeEatContinue.m_getNum);
		assertFalse(q[3].isCanTouch());
		q[3].init_EatContinue();
		// A re-inited cell adds again, but the count stays capped at 9.
		q[3].whenTouch(0, 0);
		assertEquals(9, CCMakeEatContinue.m_getNum);
	}
}

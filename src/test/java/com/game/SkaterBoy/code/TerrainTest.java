package com.game.SkaterBoy.code;

import static org.junit.Assert.*;

import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Host;
import com.game.SkaterBoy.script.CCPieceAttrScript;
import com.game.SkaterBoy.script.CCSpecialPieceCell;
import com.game.SkaterBoy.script.CCStageBinRead;
import com.game.SkaterBoy.script.CCStageScript;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules a stage rests on: terrain reading, stage files, landing and crash, touch boxes. */
@RunWith(RobolectricTestRunner.class)
public class TerrainTest {
	Host h;
	CCStageRun s;
	CCPlayer p;

	// stage 2 started as the stage menu starts it, the player standing at its start
	void stage(){
		h = new Host().mainMenu();
		s = CCGameRenderer.cMain.cStageRun;
		// Index 1 is the second stage.
		s.initStageFirst(1);
		CCGameRenderer.cMain.setObject(s);
		h.run(0.1);
		p = s.m_player;
	}

	@Test
	public void readPathOnFlatSlopeRailAndOff(){
		final int[][] attr = CCPieceAttrScript.attPieceAttrAll;
		// readPath returns y in 16.16 fixed point, and -1 for an x outside the piece's 128 px.
		assertEquals(640 << 16, CCPieceAttrScript.readPath(0, 0, 640, 64));
		assertSame(attr[0], CCPieceAttrScript.m_readRes.m_attrPtr);
		// slope up 384..512 from 640 to 608, slope down 640..768 back to 640
		assertEquals(640, CCPieceAttrScript.readPath(1, 384, 608, 384) >> 16);
		// This is linear between the ends: 640 - 32 * 64 / 128 = 624 halfway.
		assertEquals(624, CCPieceAttrScript.readPath(1, 384, 608, 448) >> 16);
		assertEquals(608, CCPieceAttrScript.readPath(1, 384, 608, 512) >> 16);
		assertEquals(624, CCPieceAttrScript.readPath(2, 640, 608, 704) >> 16);
		assertEquals(640, CCPieceAttrScript.readPath(2, 640, 608, 768) >> 16);
		assertEquals(-1, CCPieceAttrScript.readPath(1, 384, 608, 383));
		assertEquals(-1, CCPieceAttrScript.readPath(1, 384, 608, 513));
		// the rail: its surface, an iron row; the floor under it: a deadly row
		assertEquals(640 << 16, CCPieceAttrScript.readPath(3, 896, 640, 1000));
		assertSame(attr[3], CCPieceAttrScript.m_readRes.m_attrPtr);
		assertEquals(1, attr[3][3]);
		CCPieceAttrScript.readPath(4, 896, 736, 1000);
		assertEquals(1, CCPieceAttrScript.m_readRes.m_attrPtr[1]);
	}

	@Test
	public void allStageFilesReadAtStart(){
		// The stage data is cleared so that a pass proves the start reads every file again.
		for(int n = 0; n < CCStageScript.m_scriptStageNum; n++){
			CCStageScript.m_pathAll[n] = null;
			CCStageScript.m_pathLengthAll[n] = CCStageScript.m_specialPiecelengthAll[n] = 0;
		}
		new Host().start().run(1.5);
		for(int n = 0; n < CCStageScript.m_scriptStageNum; n++){
			final int[][] path = CCStageScript.m_pathAll[n], sp = CCStageScript.m_specialPieceAll[n];
			final int pathLen = CCStageScript.m_pathLengthAll[n], spLen = CCStageScript.m_specialPiecelengthAll[n];
			// the course up to the fire, as the tests ride it
			assertArrayEquals(new int[]{1, 384, 608}, path[3]);
			assertArrayEquals(new int[]{0, 5, 160, 576, 0}, sp[0]);
			assertArrayEquals(new int[]{3, 5, 1216, 576, 11}, sp[10]);
			assertArrayEquals(new int[]{5, 9, 1472, 592, 0}, sp[13]);
			// no more cells than the queue holds, in x order, the finish last, the path on past it
			assertTrue(spLen <= CCMap_SpecialPiece.defCellQueueLength);
			assertEquals(4, sp[spLen - 1][0]);
			// The finish sits at or beyond 8032, the end StageTest's progress bar uses.
			assertTrue(sp[spLen - 1][2] >= 8032 && path[pathLen - 1][1] > sp[spLen - 1][2]);
			// The map is the last piece's x plus its 128 px width.
			assertEquals(path[pathLen - 1][1] + 128, CCStageScript.m_MapWidthAll[n]);
			for(int i = 1; i < pathLen; i++){
				assertTrue(path[i - 1][1] <= path[i][1]);
			}
			// five cups, as the HUD's "N / 5" and the ALL CUPS goal count them
			int cups = 0;
			for(int i = 0; i < spLen; i++){
				assertTrue(i == 0 || sp[i - 1][2] <= sp[i][2]);
				cups += sp[i][1] == CCSpecialPieceCell.def_XCUP ? 1 : 0;
			}
			assertEquals("stage " + n, 5, cups);
		}
		final String name = CCStageBinRead.defBinFileName[5];
		try{
			// A missing file makes readBin return false; the finally block restores the name for
			// later tests.
			CCStageBinRead.defBinFileName[5] = "stage_script/none.bin";
			assertFalse(CCStageBinRead.readBin(5));
		}finally{
			CCStageBinRead.defBinFileName[5] = name;
		}
		assertTrue(CCStageBinRead.readBin(5));
	}

	@Test
	public void landingWindowCrashDeadlyAndLastLife(){
		stage();
		final int[][] attr = CCPieceAttrScript.attPieceAttrAll;
		// falling onto ground at 640: feet -5..+9 land, -6 does not
		p.m_isAir = true;
		// A positive jump speed is a fall (y grows downward); 634 is 6 px above the ground.
		p.m_JumpSpeedFP = 1;
		p.m_y = 634;
		assertEquals(CCPlayer.defRead_Null, p.fixYSit(640, attr[0]));
		assertTrue(p.m_isAir);
		p.m_y = 635;
		assertEquals(CCPlayer.defRead_Fix, p.fixYSit(640, attr[0]));
		assertEquals(640, p.m_y);
		assertFalse(p.m_isAir);
		p.m_y = 649;
		assertEquals(CCPlayer.defRead_Fix, p.fixYSit(640, attr[0]));
		assertEquals(640, p.m_y);
		// a fall through the surface within one step still lands; a rising player does not land
		p.m_oldY = 630;
		p.m_y = 660;
		assertEquals(CCPlayer.defRead_Fix, p.fixYSit(640, attr[0]));
		assertEquals(640, p.m_y);
		p.m_isAir = true;
		p.m_JumpSpeedFP = -1;
		assertEquals(CCPlayer.defRead_Null, p.fixYSit(640, attr[0]));
		assertTrue(p.m_isAir);
		// on the ground 10 px into a block: a crash; the thin rail has nothing 16 px down
		p.m_JumpSpeedFP = 0;
		// 16 px under the rail's surface there is nothing, so he neither crashes nor loses a life.
		p.m_y = 656;
		assertEquals(CCPlayer.defRead_Null, p.fixYSit(640, attr[3]));
		assertEquals(5, p.m_lifeNum);
		// 10 px into the ground block is a crash.
		p.m_y = 650;
		assertEquals(CCPlayer.defRead_Touch, p.fixYSit(640, attr[0]));
		assertEquals(CCPlayer.defDead, p.m_flag);
		assertEquals(4, p.m_lifeNum);
		// landing on the deadly floor kills; the last life ends in the failed result
		p.m_lifeNum = 1;
		p.m_y = 736;
		assertEquals(CCPlayer.defRead_Touch, p.fixYSit(736, attr[4]));
		assertEquals(0, p.m_lifeNum);
		// The wait allows up to 10 s for the failed result.
		for(int i = 0; i < 40 && !s.m_resultMenu.m_isAlive; i++) h.run(0.25);
		assertTrue(s.m_resultMenu.m_isAlive);
		h.run(0.5);
		assertTrue(h.drew(733));
		assertFalse(h.drew(634));
		assertFalse(CCStageInf.m_isPass[1]);
	}

	@Test
	public void touchBoxesOfCupStarFireAndArrow(){
		stage();
		p.m_y = 640;
		// star at 220: box x 226..250; cup at 280: box x 286..324 (the player's box: m_x -18..+18)
		p.m_x = 208;
		p.touchSpecialPiece();
		assertEquals(0, s.m_gameInf.m_starNumBuf);
		p.m_x = 209;
		p.touchSpecialPiece();
		assertEquals(1, s.m_gameInf.m_starNumBuf);
		p.m_x = 268;
		p.touchSpecialPiece();
		assertEquals(0, s.m_gameInf.m_cupNumBuf);
		p.m_x = 269;
		p.touchSpecialPiece();
		// A cup already taken counts only once.
		p.touchSpecialPiece();
		assertEquals(1, s.m_gameInf.m_cupNumBuf);
		// 1200 is one cup at 1000 plus one star at 200.
		assertEquals(1200, s.m_gameInf.m_scoreBuf);
		// fire at 1472: box x 1485..1514, y 610..670; feet at 610 clear it
		p.m_x = 1490;
		p.m_y = 610;
		p.touchSpecialPiece();
		// 1467 + 18 = 1485 stays on the box's edge, so he is not hit.
		p.m_x = 1467;
		p.m_y = 640;
		p.touchSpecialPiece();
		assertEquals(5, p.m_lifeNum);
		p.m_x = 1468;
		p.touchSpecialPiece();
		assertEquals(CCPlayer.defDead, p.m_flag);
		assertEquals(4, p.m_lifeNum);
		// up arrow at 1702: box x 1715..1752 launches him (strict edges: 1697 + 18 does not pass 1715)
		p.m_x = 1697;
		p.touchSpecialPiece();
		assertFalse(p.m_isAir);
		p.m_x = 1698;
		p.touchSpecialPiece();
		assertTrue(p.m_isAir);
		assertEquals(CCPlayer.defUpArrowSpeed, p.m_JumpSpeedFP);
	}

	/** The map runs a cell up to 634 px right of the view, but a moving kind waits, still and silent, until it is within 544. */
	@Test
	public void movingKindsWaitOffScreen(){
		new Host().mainMenu();
		for(int kind : new int[]{CCSpecialPieceCell.def_DYNAMICBIRD, CCSpecialPieceCell.def_DYNAMICMOTO, CCSpecialPieceCell.def_DYNAMICCAR01,
				CCSpecialPieceCell.def_DYNAMICPIG, CCSpecialPieceCell.def_DYNAMICSTONE, CCSpecialPieceCell.def_DYNAMICHAG, CCSpecialPieceCell.def_DYNAMIC04_BALL}){
			CCSpecialPieceCell c = new CCSpecialPieceCell();
			// The cell is {type 5, kind, x 600, y 500, ...}; with the view at 0 it is 600 px away
			// and waits, and at 100 it is 500 px away and moves.
			c.init(new int[]{5, kind, 600, 500, 640});
			Gbd.audio.takeStartedSounds();
			c.run(0.1f, 0, 0);
			assertEquals("kind " + kind, 600, c.m_x);
			assertEquals(0, c.m_actFlag);
			assertTrue(Gbd.audio.takeStartedSounds().isEmpty());
			c.run(0.1f, 100, 0);
			assertTrue("kind " + kind, c.m_x < 600 && c.m_actFlag == 1);
		}
	}

	/**
	 * Each world's two obstacles come at a rider on the ground, drawn, with their sound: those on
	 * the ground (under a rail) or at head height fell him; those overhead pass over him, unless he
	 * jumps into them. {name, first sprite, sound, 1 overhead}
	 */
	@Test
	public void obstaclesOfEachWorldMeetTheRider(){
		// Overhead kinds are met twice: standing, which he survives, and jumping into them, which
		// fells him.
		final int[][][] kinds = {
			{{CCSpecialPieceCell.def_DYNAMICPIG, 328, 12, 0}, {CCSpecialPieceCell.def_DYNAMICBIRD, 174, 15, 0}},
			{{CCSpecialPieceCell.def_DYNAMICCAR01, 166, 16, 0}, {CCSpecialPieceCell.def_DYNAMICMOTO, 165, 17, 0}},
			{{CCSpecialPieceCell.def_DYNAMICSTONE, 321, 14, 0}, {CCSpecialPieceCell.def_DYNAMICHAG, 320, 13, 1}},
			{{CCSpecialPieceCell.def_DYNAMIC04_BALL, 513, 21, 0}, {CCSpecialPieceCell.def_DYNAMIC04_ROCKET, 507, 22, 1}}};
		h = new Host().mainMenu();
		s = CCGameRenderer.cMain.cStageRun;
		p = s.m_player;
		for(int w = 0; w < 4; w++){
			for(int[] kind : kinds[w]){
				for(int jump = 0; jump <= kind[3]; jump++){
					meet(w * 30 + 1, kind, jump == 1);
					assertEquals(kind[3] == 1 && jump == 0 ? CCPlayer.defNormal : CCPlayer.defDead, p.m_flag);
				}
			}
		}
	}

	// stage started, the rider put on the ground 450 px before the kind's start at 350 px/s, until he
	// falls or it is behind him; jump: into it as it comes over him
	void meet(int stage, int[] kind, boolean jump){
		s.initStageFirst(stage);
		CCGameRenderer.cMain.setObject(s);
		// The wait lets the map queue the stage's cells before one is searched for.
		h.run(2.5);
		final CCMap_SpecialPiece map = s.m_map.m_specialPieceMap;
		CCSpecialPieceCell c = null;
		for(int i = 0; i < map.m_nowLength; i++){
			if(map.m_cellQueue[i].m_type == 5 && map.m_cellQueue[i].m_IdxName == kind[0]) c = map.m_cellQueue[i];
		}
		assertNotNull("stage " + stage + " holds " + kind[0], c);
		p.m_flag = CCPlayer.defNormal;
		p.m_x = c.m_begX - 450;
		// Position is also kept in 16.16 fixed point, so both forms are set.
		p.m_xFP = p.m_x << 16;
		p.m_SlipSpeedFP = 350 << 16;
		boolean drawn = false;
		final List<Integer> sounds = new ArrayList<>();
		Gbd.audio.takeStartedSounds();
		// The loop ends once the kind's right edge is behind the player's back edge (x - 18).
		for(int f = 0; f < 300 && p.m_flag == CCPlayer.defNormal && c.m_x + c.m_TOX + c.m_TOW >= p.m_x - 18; f++){
			// He jumps when its box is under 20 px from his front edge.
			if(jump && !p.m_isAir && c.m_x + c.m_TOX - (p.m_x + 18) < 20) h.tap(400, 250);
			else h.run(0.016);
			drawn |= h.drew(kind[1]);
			sounds.addAll(Gbd.audio.takeStartedSounds());
		}
		assertTrue(drawn);
		assertTrue(sounds.contains(kind[2]));
		assertTrue("it came at him", c.m_x < c.m_begX);
	}
}

package com.game.SkaterBoy.Menu;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Host;
import com.game.SkaterBoy.code.CCButton;
import com.game.SkaterBoy.code.CCMakeEatContinue;
import com.game.SkaterBoy.code.CCStageInf;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** World and stage select and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SelectMenuTest {
	Host h;

	CCMenuSelect sel(){
		return CCGameRenderer.cMain.cMenuSelect;
	}

	/** A finger drawn along y 30 (off the cards) from x0 to x1 in steps moves, then a second to settle. */
	void drag(int x0, int x1, int steps){
		h.touch(MotionEvent.ACTION_DOWN, x0, 30);
		for(int i = 1; i <= steps; i++){
			// Integer steps: 450 to 150 in 6 steps moves 50 px each.
			h.touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / steps, 30);
		}
		h.touch(MotionEvent.ACTION_UP, x1, 30).run(1);
	}

	/** A finger drawn along y 30 through xs, one a frame. */
	void dragThrough(int... xs){
		h.touch(MotionEvent.ACTION_DOWN, xs[0], 30);
		for(int i = 1; i < xs.length; i++){
			h.touch(MotionEvent.ACTION_MOVE, xs[i], 30);
		}
		// One point per touch call, so about 16 ms apart; a small last step reads as slowing.
		h.touch(MotionEvent.ACTION_UP, xs[xs.length - 1], 30).run(1);
	}

	void assertDrew(int id, int x, int y){
		if(!Host.drewAt(id, x, y)) fail("sprite " + id + " not at " + x + "," + y + ": " + h.describe());
	}

	@Test
	public void worldSelect(){
		h = new Host().mainMenu();
		h.tap(450, 129).run(1);
		assertEquals(CCMenuSelect.defSel_World, sel().m_type);
		assertDrew(551, 550, 95); // world 2's card is locked
		dragThrough(450, 410, 370, 365); // slowed at its end: no fling
		assertEquals(0, sel().m_selWorld.m_nowIndex);
		drag(450, 150, 6);
		assertEquals(1, sel().m_selWorld.m_nowIndex);
		h.tap(260, 137).run(1);
		assertEquals(CCMenuSelect.defSel_World, sel().m_type);
		// Two more drags end on world 5, index 3 + 1.
		drag(520, 10, 6);
		drag(450, 150, 6);
		assertEquals(4, sel().m_selWorld.m_nowIndex);
		h.tap(260, 137).run(0.1);
		assertTrue(h.started().getDataString().startsWith("market://details?id="));
		// The back button at 470,300 returns to the main menu.
		h.tap(470, 300).run(1);
		assertEquals("scr_menu_main.tex", Gbd.canvas.getTextName());
		h.tap(450, 129).run(1).tap(260, 137).run(1);
		assertEquals(CCMenuSelect.defSel_Stage, sel().m_type);
		assertEquals(0, sel().m_selStage.m_worldStyle);
	}

	@Test
	public void stageSelect(){
		h = new Host().mainMenu();
		CCStageInf.m_worldStageOpen[0] = 16;
		h.tap(450, 129).run(1).tap(260, 137).run(1);
		CCMenuSelectStage st = sel().m_selStage;
		assertEquals(1, st.m_nowPage); // more than 15 open: opens on the second page
		assertDrew(533, 282, 293);
		drag(150, 450, 4);
		assertEquals(0, st.m_nowPage);
		assertEquals(0f, st.m_StageBtnBegX, 0f);
		h.tap(470, 300).run(1);
		assertEquals(CCMenuSelect.defSel_World, sel().m_type);
		// Cell 1 of page 2 is index 16; only 0 to 15 are open, so it stays locked.
		h.tap(260, 137).run(1).tap(164, 85).run(1); // cell 17, locked
		assertEquals(CCMenuSelect.defSel_Stage, sel().m_type);
		assertEquals(0, st.m_selectRes);
		h.tap(59, 85).run(1.5); // cell 16
		assertEquals(15, CCGameRenderer.cMain.cStageRun.m_stage);
		assertEquals("scr_back1.tex", Gbd.canvas.getTextName());
	}

	/** ccTouchEnded: a drag too short to measure or slowed at its end snaps back, a moving one turns one page, the ends hold. */
	@Test
	public void stagePaging(){
		h = new Host().mainMenu();
		h.tap(450, 129).run(1).tap(260, 137).run(1);
		CCMenuSelectStage st = sel().m_selStage;
		// A single move is too short to measure, so the page snaps back to 0.
		drag(450, 350, 1);
		assertEquals(0, st.m_nowPage);
		assertEquals(0f, st.m_StageBtnBegX, 0f);
		drag(150, 450, 3);
		assertEquals(0, st.m_nowPage);
		dragThrough(450, 410, 370, 365);
		assertEquals(0, st.m_nowPage);
		assertEquals(0f, st.m_StageBtnBegX, 0f);
		dragThrough(450, 420, 390, 350);
		assertEquals(1, st.m_nowPage);
		// One page is 534 px wide.
		assertEquals(-534f, st.m_StageBtnBegX, 0f);
		// 30 stages fill 2 pages, so page 1 is the last and further drags hold.
		drag(450, 150, 3);
		assertEquals(1, st.m_nowPage);
		assertEquals(-534f, st.m_StageBtnBegX, 0f);
		assertEquals(CCMenuSelect.defSel_Stage, sel().m_type);
	}

	/** The world cards' xx/30 and achievement (updatePassNum), and the continue count, placed by showNum. */
	@Test
	public void worldCardNumbers(){
		h = new Host().mainMenu();
		CCStageInf.m_worldStageOpen[0] = 12;
		CCStageInf.m_worldStageOpen[1] = 1;
		CCStageInf.m_worldStageOpen[3] = 30;
		for(int i = 0; i < 15; i++){
			CCStageInf.m_isPass[i] = i < 7;
			CCStageInf.m_isAllCup[i] = CCStageInf.m_isNoDead[i] = CCStageInf.m_isHighScore[i] = true;
		}
		// Passes count only below a world's open count: index 31 in world 2 (open 1) and index 120
		// in world 5 do not, index 119 in world 4 does.
		CCStageInf.m_isPass[30] = CCStageInf.m_isPass[31] = CCStageInf.m_isPass[119] = CCStageInf.m_isPass[120] = true;
		CCMakeEatContinue.m_getNum = 7;
		h.tap(450, 129).run(1);
		CCMenuSelectWorld w = sel().m_selWorld;
		assertArrayEquals(new int[]{7, 1, 0, 1, 0}, w.m_complete);
		// All three flags on 15 of the 30 stages give 50.
		assertEquals(50, w.m_achievement[0]);
		assertDrew(588, 308, 241); // 07/30
		assertDrew(581, 296, 241);
		assertDrew(581, 342, 241);
		assertDrew(584, 330, 241);
		assertDrew(581, 332, 271); // 050%
		assertDrew(586, 320, 271);
		assertDrew(581, 308, 271);
		assertDrew(545, 60, 296); // 7/9
		assertDrew(547, 82, 296);
	}

	@Test
	public void buttonTouchBox(){
		CCButton b = new CCButton();
		// The box spans x 420 to 540 inclusive; y 280 to 343 touch, 279 and 345 do not.
		b.setPosition(420, 280, 120, 64, 0, 0);
		assertTrue(b.isTouch(420, 300, 0, 0) && b.isTouch(540, 300, 0, 0) && b.isTouch(470, 343, 0, 0));
		assertFalse(b.isTouch(419, 300, 0, 0) || b.isTouch(541, 300, 0, 0));
		assertFalse(b.isTouch(470, 279, 0, 0) || b.isTouch(470, 345, 0, 0));
		// press, a frame with no touch, release on it: a click
		assertEquals(0, b.run(0, 470, 300));
		// A frame of -1s between press and release keeps the press.
		assertEquals(-1, b.run(-1, -1, -1));
		assertEquals(2, b.run(2, 470, 300));
		assertEquals(CCButton.defClickUp, b.clickFlag);
		// press, moved off, released on it: none
		b.run(0, 470, 300);
		b.run(1, 10, 10);
		b.run(2, 470, 300);
		assertEquals(CCButton.defClickNull, b.clickFlag);
	}

	@Test
	public void touchRecordRing(){
		kTouchMoveManage r = new kTouchMoveManage();
		r.init();
		r.setThreshold(20);
		assertEquals(0, r.addElement(100, 30, 0));
		assertEquals(0, r.addElement(110, 35, 0.1f)); // jitter under the threshold is dropped
		assertEquals(1, r.getSize());
		r.setThreshold(2);
		// Twelve points, 100 down to -10, in a ring of 10: the oldest two drop, leaving 80 first
		// and -10 last.
		for(int i = 1; i <= 11; i++){
			assertEquals(-10, r.addElement(100 - 10 * i, 30, i));
		}
		assertEquals(10, r.getSize());
		assertEquals(80, r.getCellAtIndex(0).x);
		assertEquals(-10, r.getCellAtIndex(9).x);
		assertEquals(11f, r.getCellAtIndex(9).time, 0f);
	}
}

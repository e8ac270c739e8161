package com.game.SkaterBoy.Menu;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Host;
import com.game.SkaterBoy.code.CCStageInf;
import com.game.SkaterBoy.code.CCStageRun;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pause menu and the CCMenuPause / CCStageRun branches it rests on. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	Host h;
	CCStageRun s;

	/** Stage 1 (cell 1), past its start animation, the player pushing. */
	void play(){
		h = new Host().mainMenu();
		// Opens stages 0 and 1 of world 1, so cell 1 can be entered.
		CCStageInf.m_worldStageOpen[0] = 2;
		h.enterStage(1).run(1);
		s = CCGameRenderer.cMain.cStageRun;
		assertEquals(1, s.m_stage);
		// The tap sets the player pushing, so the x checks below can see it move.
		h.tap(120, 240).run(0.5);
	}


	@Test
	public void pauseButtonAndBackOpenItAndItsButtonsAct(){
		play();
		// The pause button sits at the top left.
		h.tap(32, 16).run(0.1);
		assertTrue(s.m_pauseMenu.m_isPause);
		assertTrue(h.drew(596) && h.drew(593) && h.drew(594) && h.drew(595));
		int x = s.m_player.m_x;
		// A second of clock must not move the player while paused.
		h.run(1);
		assertEquals("the stage stands still", x, s.m_player.m_x);
		h.tap(267, 110).run(0.5);
		assertFalse(s.m_pauseMenu.m_isPause);
		assertTrue("resumed: the player runs on", s.m_player.m_x > x);

		h.key(KeyEvent.KEYCODE_BACK).run(0.1);
		assertTrue(s.m_pauseMenu.m_isPause);
		// music off, then on again
		h.tap(216, 296).run(0.1);
		assertFalse(Gbd.audio.getMusicEnable());
		assertNull(Gbd.audio.getMusic());
		assertTrue(h.drew(526));
		h.tap(216, 296).run(0.1);
		assertTrue(Gbd.audio.getMusicEnable());
		assertEquals("audio/m_game.ogg", Gbd.audio.getMusic());
		assertTrue(h.drew(522));
		// sound off
		h.tap(270, 296).run(0.1);
		assertFalse(Gbd.audio.getSoundEnable());
		assertTrue(h.drew(527));
		h.tap(270, 296).run(0.1);
		assertTrue(Gbd.audio.getSoundEnable());
		// help: the big help over the menu, a tap closes it back to the menu
		h.tap(328, 296).run(0.1);
		assertTrue(s.m_help.m_isBigHelpAlive);
		assertTrue(h.drew(514));
		h.tap(100, 100).run(0.1);
		assertFalse(s.m_help.m_isBigHelpAlive);
		assertTrue(s.m_pauseMenu.m_isPause);
		// restart: the same stage from its start
		h.tap(267, 174).run(0.6);
		assertFalse(s.m_pauseMenu.m_isPause);
		assertEquals(1, s.m_stage);
		assertEquals(160, s.m_player.m_x);
		// menu: the stage select of this world
		h.run(2).tap(32, 16).run(0.1).tap(267, 238).run(0.6);
		assertEquals("scr_menu_select.tex", Gbd.canvas.getTextName());
		assertEquals(1, CCGameRenderer.cMain.cMenuSelect.m_type);
		assertEquals("audio/m_menu.ogg", Gbd.audio.getMusic());
	}

	@Test
	public void onlyAReleaseOnAButtonActsAndTheIconsFollowTheAudio(){
		play();
		// Sound is turned off before the menu opens, to check the icon reads the current setting.
		Gbd.audio.setSoundEnable(false);
		h.key(KeyEvent.KEYCODE_BACK).run(0.1);
		assertTrue("sound off before the menu opened: its off icon", h.drew(527));
		assertTrue(h.drew(522));
		// press on Menu: highlighted only; slide off and release elsewhere: nothing happens
		h.touch(MotionEvent.ACTION_DOWN, 267, 238).run(0.05);
		assertTrue(Host.drewAt(521, 192, 214));
		h.touch(MotionEvent.ACTION_MOVE, 267, 20).run(0.05);
		assertFalse(Host.drewAt(521, 192, 214));
		h.touch(MotionEvent.ACTION_UP, 267, 20).run(0.5);
		assertTrue(s.m_pauseMenu.m_isPause);
		assertEquals(1, s.m_stage);
		// Back in the menu resumes
		h.key(KeyEvent.KEYCODE_BACK).run(0.1);
		assertFalse(s.m_pauseMenu.m_isPause);
	}

	@Test
	public void stageAndWorldShownAndSystemPauseOpensItOnlyInPlay(){
		play();
		// 47 is world 2 (47 / 30 = 1), 18th stage (47 % 30 = 17).
		s.initStage(47);
		h.run(1);
		// A pause and resume of the activity stands for a system pause.
		h.pause().resume().run(0.1);
		assertTrue("a system pause in play opens the menu", s.m_pauseMenu.m_isPause);
		// world 2, stage 18
		assertTrue(Host.drewAt(605, 320, 53) && Host.drewAt(598, 296, 53) && Host.drewAt(599, 383, 53));
		h.tap(267, 110).run(0.1);
		s.m_player.toResultMenu(false);
		// Over the result, a system pause must not open the pause menu.
		h.pause().resume().run(0.1);
		assertFalse("no pause menu over the result", s.m_pauseMenu.m_isPause);
		assertTrue(s.m_resultMenu.m_isAlive);
	}
}

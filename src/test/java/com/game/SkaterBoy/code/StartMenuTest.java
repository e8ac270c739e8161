package com.game.SkaterBoy.code;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.game.SkaterBoy.Host;
import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.root.CCMain;
import com.game.SkaterBoy.script.CCStageScript;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The start, the main menu, progress kept; and the input rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {
	// main menu buttons (CCMenuMain.initDefault)
	static final int PLAY_X = 450, PLAY_Y = 129, MORE_X = 450, MORE_Y = 207;
	static final int MUSIC_X = 400, SOUND_X = 455, HELP_X = 510, BTN_Y = 300;

	/** With nothing saved: logo, initDefault's start loaded over a previous run's values, stages read, menu with music. */
	@Test
	public void startShowsLogoLoadsThenMenuWithMusic(){
		// These are planted values that the start must overwrite; the nulled paths must be read
		// again.
		CCStageInf.m_worldStageOpen[0] = 9;
		CCStageInf.m_isPass[0] = true;
		CCStageInf.m_bestScore[0] = 5;
		CCToolKit.m_lastOpenStage = 7;
		CCToolKit.m_isRate = true;
		CCMakeEatContinue.m_getNum = 4;
		CCStageScript.m_pathAll[0] = CCStageScript.m_pathAll[119] = null;
		// At 1.5 s the logo is still up and no music plays yet.
		Host h = new Host().start().run(1.5);
		assertEquals("scr_logo.tex", Gbd.canvas.getTextName());
		assertNull(Gbd.audio.getMusic());
		assertEquals(1, CCStageInf.m_worldStageOpen[0]);
		assertEquals(0, CCStageInf.m_worldStageOpen[1]);
		assertFalse(CCStageInf.m_isPass[0]);
		assertEquals(0, CCStageInf.m_bestScore[0]);
		assertEquals(0, CCToolKit.m_lastOpenStage);
		assertFalse(CCToolKit.m_isRate);
		assertEquals(0, CCMakeEatContinue.m_getNum);
		assertTrue(Gbd.audio.getMusicEnable() && Gbd.audio.getSoundEnable());
		assertTrue(CCStageScript.m_pathAll[0].length > 0 && CCStageScript.m_pathAll[119].length > 0);
		h.run(2);
		assertEquals("scr_menu_main.tex", Gbd.canvas.getTextName());
		assertTrue(h.drew(519) && h.drew(520) && h.drew(522) && h.drew(523) && h.drew(524));
		assertEquals(Media.m_menu_bgm, Gbd.audio.getMusic());
	}

	/** Help opens the picture and a tap closes it; More opens MoreGames; Play opens world select. */
	@Test
	public void menuHelpMorePlay(){
		Host h = new Host().mainMenu();
		h.tap(HELP_X, BTN_Y).run(0.1);
		assertTrue(h.drew(514));
		h.tap(100, 100).run(0.1);
		assertFalse(h.drew(514));
		h.tap(MORE_X, MORE_Y).run(0.1);
		// More leaves the game by an intent to this activity.
		assertEquals("com.LandeTo.API.MoreGames", h.started().getComponent().getClassName());
		h.tap(PLAY_X, PLAY_Y).run(1);
		assertEquals("scr_menu_select.tex", Gbd.canvas.getTextName());
	}

	/** Music and Sound off (icons, audio), still off after a restart, then on again. */
	@Test
	public void musicAndSoundKeptAcrossRestart(){
		Host h = new Host().mainMenu();
		h.tap(MUSIC_X, BTN_Y).tap(SOUND_X, BTN_Y).run(0.1);
		assertTrue(h.drew(526) && h.drew(527));
		assertNull(Gbd.audio.getMusic());
		assertFalse(Gbd.audio.getSoundEnable());
		// The 3.5 s gets past the logo to the menu.
		h.restart().run(3.5);
		assertTrue(h.drew(526) && h.drew(527));
		assertNull(Gbd.audio.getMusic());
		assertFalse(Gbd.audio.getMusicEnable() || Gbd.audio.getSoundEnable());
		h.tap(MUSIC_X, BTN_Y).tap(SOUND_X, BTN_Y).run(0.1);
		assertTrue(h.drew(522) && h.drew(523));
		assertEquals(Media.m_menu_bgm, Gbd.audio.getMusic());
		Gbd.audio.takeStartedSounds();
		h.tap(HELP_X, BTN_Y);
		// The click sound (id 1) starts again only now that sound is back on.
		assertEquals(Arrays.asList(1), Gbd.audio.takeStartedSounds());
	}

	/** Progress (open and passed stages, scores, each flag, last stage, rate, continues) comes back after a restart. */
	@Test
	public void progressKeptAcrossRestart(){
		Host h = new Host().start().run(0.5);
		CCStageInf.m_worldStageOpen[1] = 3;
		CCStageInf.m_worldStagePassNum[0] = 12;
		CCStageInf.m_bestScore[40] = 4321;
		CCStageInf.m_isAllCup[40] = CCStageInf.m_isPass[40] = true;
		CCStageInf.m_isNoDead[41] = true;
		CCStageInf.m_isHighScore[42] = true;
		CCToolKit.m_lastOpenStage = 40;
		CCToolKit.m_isRate = true;
		CCMakeEatContinue.m_getNum = 5;
		// Finishing and tearing down the activity gives the game its chance to save.
		h.m_activity.finish();
		h.m_ctrl.pause().stop().destroy();
		// The values in memory are wiped, so that only what was saved can bring them back.
		CCStageInf.initDefault();
		CCToolKit.m_lastOpenStage = 0;
		CCToolKit.m_isRate = false;
		CCMakeEatContinue.m_getNum = 0;
		h.start().run(0.1);
		assertEquals(3, CCStageInf.m_worldStageOpen[1]);
		assertEquals(12, CCStageInf.m_worldStagePassNum[0]);
		assertEquals(4321, CCStageInf.m_bestScore[40]);
		// Each stage's flags are kept apart; setting one sets no other.
		assertTrue(CCStageInf.m_isAllCup[40] && CCStageInf.m_isPass[40] && !CCStageInf.m_isNoDead[40] && !CCStageInf.m_isHighScore[40]);
		assertTrue(CCStageInf.m_isNoDead[41] && !CCStageInf.m_isPass[41] && !CCStageInf.m_isAllCup[41]);
		assertTrue(CCStageInf.m_isHighScore[42] && !CCStageInf.m_isNoDead[42]);
		assertEquals(40, CCToolKit.m_lastOpenStage);
		assertTrue(CCToolKit.m_isRate);
		assertEquals(5, CCMakeEatContinue.m_getNum);
	}

	/** C_KeyListener: Back swallowed, other keys handed on; a released key is read once. */
	@Test
	public void keyAnswers(){
		Host h = new Host().start();
		// key down only: a Back release stored here would end the JVM at the main menu
		assertFalse(h.m_activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// Keys other than Back return true.
		assertTrue(CCMain.m_keyInput.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		C_KeyListener k = new C_KeyListener();
		assertFalse(k.onKeyUp(KeyEvent.KEYCODE_BACK, null));
		assertTrue(k.onKeyUp(KeyEvent.KEYCODE_MENU, null));
		k.ReadKeyCode();
		assertTrue(k.isKeyUp());
		assertEquals(KeyEvent.KEYCODE_MENU, k.getKeyUpCode());
		// A second read without a new release clears the key.
		k.ReadKeyCode();
		assertFalse(k.isKeyUp());
	}

	/** C_MultiTouch: a tap acts once, not on later frames; the help overlay and the menu under it both see it. */
	@Test
	public void tapReadOnceAndByBothReadersOfAFrame(){
		Host h = new Host().mainMenu();
		Gbd.audio.takeStartedSounds();
		// Half a second of frames after one tap: the toggle and its click happen once.
		h.tap(MUSIC_X, BTN_Y).run(0.5);
		assertFalse(Gbd.audio.getMusicEnable());
		assertEquals(Arrays.asList(1), Gbd.audio.takeStartedSounds());
		h.tap(HELP_X, BTN_Y).run(0.1);
		assertTrue(h.drew(514));
		// One tap both closes the help and toggles Sound underneath it.
		h.tap(SOUND_X, BTN_Y).run(0.1);
		assertFalse(h.drew(514));
		assertTrue(h.drew(527));
		assertFalse(Gbd.audio.getSoundEnable());
	}

	/** C_MultiTouch: display pixels are scaled to the game's 534x320. */
	@Test
	@Config(qualifiers = "w1068dp-h640dp-land-mdpi")
	public void touchScaledToGameSpace(){
		Host h = new Host().mainMenu();
		// 1068x640 dp at mdpi is twice 534x320, so 911 scales down to 455 by integer division.
		h.tap(SOUND_X * 2 + 1, BTN_Y * 2).run(0.1);
		assertTrue(h.drew(527));
		assertFalse(Gbd.audio.getSoundEnable());
	}
}

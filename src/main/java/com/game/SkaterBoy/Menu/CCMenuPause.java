/*
 * Pause overlay for a running stage. openMenu freezes play, hides the ad view and lays out six
 * buttons; run is polled each frame to turn touch and back-key input into a button choice; show
 * draws the dimmed screen, the stage and world numbers and the buttons. Resume, music, sound and
 * help act at once inside run. Restart and back-to-menu instead record the choice in m_result and
 * start a fade to black, and fadeOutCompleted carries it out on the owning CCStageRun. run and
 * show do nothing until openMenu has set m_isPause.
 */
package com.game.SkaterBoy.Menu;

import android.view.KeyEvent;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.code.CCButton;
import com.game.SkaterBoy.code.CCMusicPlay;
import com.game.SkaterBoy.code.CCStageRun;
import com.game.SkaterBoy.code.CCToolKit;
import com.game.SkaterBoy.root.CCMain;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

public class CCMenuPause implements OnActionCompleted {
	public static final int defBtn_Null = -1;
	public static final int defBtn_Resume = 0;
	public static final int defBtn_Restart = 1;
	public static final int defBtn_toMenu = 2;
	public static final int defBtn_Music = 3;
	public static final int defBtn_Sound = 4;
	public static final int defBtn_Help = 5;
	public static final int defBtn_Num = 6;
	/**
	 * Ten sprite ids handed to CCToolKit.showNum when drawing the stage and world numbers.
	 */
	public static final int act_num[] = { Sprite.ACT_MENU_PAUSE04_ACT, Sprite.ACT_MENU_PAUSE05_ACT, Sprite.ACT_MENU_PAUSE06_ACT, Sprite.ACT_MENU_PAUSE07_ACT, Sprite.ACT_MENU_PAUSE08_ACT, Sprite.ACT_MENU_PAUSE09_ACT, Sprite.ACT_MENU_PAUSE0A_ACT, Sprite.ACT_MENU_PAUSE0B_ACT, Sprite.ACT_MENU_PAUSE0C_ACT, Sprite.ACT_MENU_PAUSE0D_ACT };

	/**
	 * True while the overlay is up; run and show both return without work when it is false.
	 */
	public boolean m_isPause = false;
	int m_stageNum;
	int m_worldNum;
	final CCButton m_btn[] = new CCButton[defBtn_Num];
	/**
	 * Choice waiting for the fade to finish; any value other than defBtn_Null makes run ignore
	 * input, so a second tap cannot fire during the fade.
	 */
	int m_result;
	/**
	 * Set when music is switched back on, so the next run call restarts the track rather than the
	 * same call.
	 */
	boolean m_isPlayMusic;

	/**
	 * Owning stage runner, used to resume the player, open help, restart the stage or reach the
	 * world menu.
	 */
	final CCStageRun m_targetPtr;

	// CTOR
	public CCMenuPause(CCStageRun target) {
		m_targetPtr = target;
		// create btn
		for (int i = 0; i < defBtn_Num; i++)
			m_btn[i] = new CCButton();
	}

	// menu build
	void setMenu(int stage_num) {
		// Splits a zero-based stage index into one-based numbers; with 10 stages per world, index
		// 25 gives stage 25 % 10 + 1 = 6 and world 25 / 10 + 1 = 3.
		m_stageNum = stage_num % CCMenuSelectStage.defWorldStageNum + 1;
		m_worldNum = stage_num / CCMenuSelectStage.defWorldStageNum + 1;
		// btn 1 || resume
		m_btn[defBtn_Resume].actDepth = 5;
		m_btn[defBtn_Resume].setBtn(Sprite.ACT_MENU_PAUSE00_ACT, Sprite.ACT_MENU_MAIN02_ACT, Sprite.ACT_MENU_PAUSE00_ACT, CCButton.defBtnFlag_Nor);
		m_btn[defBtn_Resume].setPosition(192, 86, 150, 48, 75, 24);
		// btn2 || restart
		m_btn[defBtn_Restart].actDepth = 5;
		m_btn[defBtn_Restart].setBtn(Sprite.ACT_MENU_PAUSE01_ACT, Sprite.ACT_MENU_MAIN02_ACT, Sprite.ACT_MENU_PAUSE01_ACT, CCButton.defBtnFlag_Nor);
		m_btn[defBtn_Restart].setPosition(192, 150, 150, 48, 75, 24);
		// btn3 || toMenu
		m_btn[defBtn_toMenu].actDepth = 5;
		m_btn[defBtn_toMenu].setBtn(Sprite.ACT_MENU_PAUSE02_ACT, Sprite.ACT_MENU_MAIN02_ACT, Sprite.ACT_MENU_PAUSE02_ACT, CCButton.defBtnFlag_Nor);
		m_btn[defBtn_toMenu].setPosition(192, 214, 150, 48, 75, 24);
		// btn4 || music
		m_btn[defBtn_Music].actDepth = 5;
		m_btn[defBtn_Music].setBtn(Sprite.ACT_MENU_MAIN03_ACT, Sprite.ACT_MENU_MAIN06_ACT, Sprite.ACT_MENU_MAIN07_ACT, CCButton.defBtnFlag_Nor);
		m_btn[defBtn_Music].setPosition(192, 272, 48, 48, 0, 0);
		// btn5 || sound
		m_btn[defBtn_Sound].actDepth = 5;
		m_btn[defBtn_Sound].setBtn(Sprite.ACT_MENU_MAIN04_ACT, Sprite.ACT_MENU_MAIN06_ACT, Sprite.ACT_MENU_MAIN08_ACT, CCButton.defBtnFlag_Nor);
		m_btn[defBtn_Sound].setPosition(246, 272, 48, 48, 0, 0);
		// btn6 || help
		m_btn[defBtn_Help].actDepth = 5;
		m_btn[defBtn_Help].setBtn(Sprite.ACT_MENU_MAIN05_ACT, Sprite.ACT_MENU_MAIN06_ACT, Sprite.ACT_MENU_MAIN05_ACT, CCButton.defBtnFlag_Nor);
		m_btn[defBtn_Help].setPosition(304, 272, 48, 48, 0, 0);
	}

	// open menu
	public void openMenu(int stage_num) {
		m_isPause = true;
		m_result = defBtn_Null;
		m_isPlayMusic = false;
		setMenu(stage_num);
		// Button looks follow the current audio settings, since they may have changed since the
		// menu was last open.
		if (Gbd.audio.getMusicEnable())
			m_btn[defBtn_Music].actFlag = CCButton.defBtnFlag_Nor;
		else
			m_btn[defBtn_Music].actFlag = CCButton.defBtnFlag_Dis;
		if (Gbd.audio.getSoundEnable())
			m_btn[defBtn_Sound].actFlag = CCButton.defBtnFlag_Nor;
		else
			m_btn[defBtn_Sound].actFlag = CCButton.defBtnFlag_Dis;
		// Clears any pressed highlight left from the last time the menu was open.
		for (int i = 0; i < defBtn_Num; i++)
			m_btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
		// The ad view is hidden while paused and shown again only on resume.
		if (CCHomeAdsInterface.getAdView() != null) {
			CCHomeAdsInterface.getAdView().setAdVisible(false);
		}
	}

	// run
	public void run(float t) {
		int res = defBtn_Null;
		if (m_isPause && m_result == defBtn_Null) {
			// restart music after it was re-enabled
			if (m_isPlayMusic) {
				m_isPlayMusic = false;
				CCMusicPlay.stopMusic();
				CCMusicPlay.playMusic(1, true);
			}
			// isTouch
			int tx = -1;
			int ty = -1;
			int touchMode = CCButton.defTouchTyp_Null;
			// key
			CCMain.m_keyInput.ReadKeyCode();
			// isTouch
			CCMain.m_Input.ReadTouch();
			if (CCMain.m_Input.getTouchDownId(0) != -1) {
				tx = CCMain.m_Input.getTouchDownX(0);
				ty = CCMain.m_Input.getTouchDownY(0);
				touchMode = CCButton.defTouchTyp_Down;
			} else if (CCMain.m_Input.getTouchMoveId(0) != -1) {
				tx = CCMain.m_Input.getTouchMoveX(0, 0);
				ty = CCMain.m_Input.getTouchMoveY(0, 0);
				touchMode = CCButton.defTouchTyp_Move;
			}
			// Checked after down and move, so a release in the same frame wins and drives the
			// selection.
			if (CCMain.m_Input.getTouchUpId(0) != -1) {
				tx = CCMain.m_Input.getTouchUpX(0);
				ty = CCMain.m_Input.getTouchUpY(0);
				touchMode = CCButton.defTouchTyp_Up;
			}
			// isTouch
			for (int i = 0; i < defBtn_Num; i++) {
				// While a finger is down or moving, only the button under it shows as pressed.
				if (touchMode == CCButton.defTouchTyp_Down || touchMode == CCButton.defTouchTyp_Move) {
					if (m_btn[i].isTouch(tx, ty, 0, 0))
						m_btn[i].actFlagBuf = CCButton.defBtnFlag_Pr;
					else
						m_btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
				} else if (touchMode == CCButton.defTouchTyp_Up) {
					// A release inside a button selects it; if buttons overlapped, the highest
					// index would win.
					if (m_btn[i].isTouch(tx, ty, 0, 0)) {
						m_btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
						res = i;
					}
				}
			}
			// key
			if (CCMain.m_keyInput.isKeyUp()) {
				// Back acts as resume and overrides a tap made in the same frame.
				if (CCMain.m_keyInput.getKeyUpCode() == KeyEvent.KEYCODE_BACK)
					res = defBtn_Resume;
			}
			// res
			if (res >= 0) {
				Gbd.audio.playSound(2, Media.a_jump_sfx);
				switch (res) {
				case defBtn_Resume:
					// Resume needs no fade: the overlay closes at once and the player is told to
					// continue.
					m_isPause = false;
					// ad
					if (CCHomeAdsInterface.getAdView() != null) {
						CCHomeAdsInterface.getAdView().setAdVisible(true);
					}
					m_targetPtr.m_player.onToResume();
					break;
				case defBtn_Restart:
					m_result = defBtn_Restart;
					closeView();
					break;
				case defBtn_toMenu:
					m_result = defBtn_toMenu;
					closeView();
					break;
				case defBtn_Music:
					// Turning music off stops it now, while turning it on only flags the restart
					// for the next run call.
					Gbd.audio.setMusicEnable(!Gbd.audio.getMusicEnable());
					if (Gbd.audio.getMusicEnable()) {
						m_btn[defBtn_Music].actFlag = CCButton.defBtnFlag_Nor;
						m_isPlayMusic = true;
					} else {
						m_btn[defBtn_Music].actFlag = CCButton.defBtnFlag_Dis;
						CCMusicPlay.stopMusic();
					}
					break;
				case defBtn_Sound:
					Gbd.audio.setSoundEnable(!Gbd.audio.getSoundEnable());
					if (Gbd.audio.getSoundEnable())
						m_btn[defBtn_Sound].actFlag = CCButton.defBtnFlag_Nor;
					else
						m_btn[defBtn_Sound].actFlag = CCButton.defBtnFlag_Dis;
					break;
				case defBtn_Help:
					m_targetPtr.m_help.openBigHelp();
					break;
				}
			}
		}
	}

	// show
	public void show() {
		if (m_isPause) {
			// back
			for (int x = 0; x < 534; x += 32) {
				Gbd.canvas.writeSprite(Sprite.ACT_MENU_BLACK00_ACT, x, 0, 5);
			}
			// stage_level_inf
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_PAUSE03_ACT, 200, 53, 5);
			// stage num
			CCToolKit.showNum(act_num, m_stageNum, 320, 53, 24, 2, 2 + 3, 0);
			// world num
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_PAUSE0E_ACT, 338, 53, 5);
			CCToolKit.showNum(act_num, m_worldNum, 383, 53, 24, 2, 2 + 3, 0);
			// btn
			for (int i = 0; i < defBtn_Num; i++) {
				m_btn[i].show();
				// Draws the pressed sprite over the normal one for the button under the finger.
				if (m_btn[i].actFlagBuf == CCButton.defBtnFlag_Pr)
					Gbd.canvas.writeSprite(m_btn[i].actName[CCButton.defBtnFlag_Pr], m_btn[i].x, m_btn[i].y, m_btn[i].actDepth);
			}
		}
	}

	// closeView
	void closeView() {
		// The listener is set before the fade starts, so its completion reaches fadeOutCompleted
		// here.
		Gbd.canvas.setCompletionListener(this);
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3f);
	}

	@Override
	public void fadeInCompleted() {

	}

	@Override
	public void fadeOutCompleted() {
		// Runs once the screen is black and acts on the choice saved in m_result.
		m_isPause = false;
		switch (m_result) {
		case defBtn_Resume:
			break;
		case defBtn_Restart:
			m_targetPtr.initStage(m_targetPtr.m_stage);
			break;
		case defBtn_toMenu:
			// Opens the select menu at the current stage and makes it the active object of the
			// outer owner.
			m_targetPtr.m_targetPtr.cMenuSelect.openMenu(1, m_targetPtr.m_stage);
			m_targetPtr.m_targetPtr.setObject(m_targetPtr.m_targetPtr.cMenuSelect);
			break;
		}
	}
}

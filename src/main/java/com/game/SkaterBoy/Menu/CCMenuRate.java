/*
 * Shows a rate-the-game prompt over a stage. isOpenMenu decides whether the prompt may appear,
 * openMenu lays out the rate and later buttons, run turns touch or back-key input into a choice,
 * and show draws the panel. Choosing rate triggers the rating call, sets CCToolKit.m_isRate and
 * saves records, after which isOpenMenu never allows the prompt again. Choosing later, or pressing
 * back, sets m_isLate, which blocks the prompt for the life of this object.
 */
package com.game.SkaterBoy.Menu;

import android.view.KeyEvent;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.code.CCButton;
import com.game.SkaterBoy.code.CCRecord;
import com.game.SkaterBoy.code.CCStageInf;
import com.game.SkaterBoy.code.CCStageRun;
import com.game.SkaterBoy.code.CCToolKit;
import com.game.SkaterBoy.root.CCMain;
import com.rabbit.gbd.Gbd;

import java.util.Calendar;

public class CCMenuRate {
	static final int defBaseSitX = 120;
	static final int defBaseSitY = 4;
	static final int defBtn_Rate = 0;
	static final int defBtn_Late = 1;
	static final int defBtnNum = 2;
	/**
	 * Minimum gap between prompts: 6 * 60 * 1000 = 360000 ms, six minutes.
	 */
	static final long defRateGapTime = 6 * 60 * 1000;
	/**
	 * Total passed stages before the first prompt can appear.
	 */
	static final int defFirstRateStageNum = 15;
	/**
	 * Vertical shift applied to the whole panel and its buttons.
	 */
	int m_BaseOffsetY;

	public boolean m_isAlive;
	boolean m_isLate;
	final CCButton m_Btn[] = new CCButton[defBtnNum];
	final CCStageRun m_targetPtr;

	/**
	 * Time in ms when the prompt last became allowed; 0 means the timer has not been started.
	 */
	public long m_time;

	public CCMenuRate(CCStageRun target) {
		m_targetPtr = target;
		m_isAlive = false;
		m_isLate = false;
		m_time = 0L;
		for (int i = 0; i < defBtnNum; i++)
			m_Btn[i] = new CCButton();
	}

	// openMenu
	public void openMenu() {
		m_isAlive = true;
		if (CCHomeAdsInterface.getAdView() != null && CCHomeAdsInterface.getAdView().isSuccessRecAd())
			m_BaseOffsetY = 0;
		else
			m_BaseOffsetY = 40;
		m_BaseOffsetY =40;
		m_Btn[defBtn_Rate].actDepth = 5;
		m_Btn[defBtn_Rate].setBtn(Sprite.ACT_MENU_RATE03_ACT, Sprite.ACT_MENU_RESULT1F_ACT, Sprite.ACT_MENU_RATE03_ACT, CCButton.defBtnFlag_Nor);
		// With the offset of 40 both buttons sit at y 4 + 40 + 198 = 242; rate at x 125, later at
		// x 289.
		m_Btn[defBtn_Rate].setPosition(defBaseSitX + 5, defBaseSitY + m_BaseOffsetY + 198, 128, 40, 0, 0);
		m_Btn[defBtn_Rate].actFlagBuf = CCButton.defBtnFlag_Nor;
		m_Btn[defBtn_Late].actDepth = 5;
		m_Btn[defBtn_Late].setBtn(Sprite.ACT_MENU_RATE04_ACT, Sprite.ACT_MENU_RESULT1F_ACT, Sprite.ACT_MENU_RATE04_ACT, CCButton.defBtnFlag_Nor);
		m_Btn[defBtn_Late].setPosition(defBaseSitX + 169, defBaseSitY + m_BaseOffsetY + 198, 128, 40, 0, 0);
		m_Btn[defBtn_Late].actFlagBuf = CCButton.defBtnFlag_Nor;
	}

	// run
	public void run(float dt) {
		if (m_isAlive) {
			// res
			int res = -1;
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
			if (CCMain.m_Input.getTouchUpId(0) != -1) {
				tx = CCMain.m_Input.getTouchUpX(0);
				ty = CCMain.m_Input.getTouchUpY(0);
				touchMode = CCButton.defTouchTyp_Up;
			}
			// isTouch
			for (int i = 0; i < defBtnNum; i++) {
				if (touchMode == CCButton.defTouchTyp_Down || touchMode == CCButton.defTouchTyp_Move) {
					if (m_Btn[i].isTouch(tx, ty, 0, 0))
						m_Btn[i].actFlagBuf = CCButton.defBtnFlag_Pr;
					else
						m_Btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
				} else if (touchMode == CCButton.defTouchTyp_Up) {
					if (m_Btn[i].isTouch(tx, ty, 0, 0)) {
						m_Btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
						res = i;
					}
				}
			}
			// key
			if (CCMain.m_keyInput.isKeyUp()) {
				// Back counts as later, so it also blocks further prompts for this object.
				if (CCMain.m_keyInput.getKeyUpCode() == KeyEvent.KEYCODE_BACK)
					res = defBtn_Late;
			}
			// res
			if (res >= 0) {
				Gbd.audio.playSound(2, Media.a_jump_sfx);
				// Any choice closes the panel before its action runs.
				m_isAlive = false;
				switch (res) {
				case defBtn_Rate:
					CCGameRenderer.rate();
					CCToolKit.m_isRate = true;
					// Saves records after m_isRate is set, so the rated state is stored along with
					// them.
					CCRecord.SaveInf();
					break;
				case defBtn_Late:
					m_isLate = true;
					break;
				}
			}
		}
	}

	// show
	public void show() {
		if (m_isAlive) {
			// center
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT00_ACT, defBaseSitX, defBaseSitY + m_BaseOffsetY, 4);
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RATE01_ACT, defBaseSitX + 15, defBaseSitY + m_BaseOffsetY + 42, 5);
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RATE00_ACT, defBaseSitX + 222, defBaseSitY + m_BaseOffsetY + 20, 5);
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RATE02_ACT, defBaseSitX + 23, defBaseSitY + m_BaseOffsetY + 106, 5);
			// btn
			for (int i = 0; i < defBtnNum; i++) {
				m_Btn[i].show();
				if (m_Btn[i].actFlagBuf == CCButton.defBtnFlag_Pr)
					Gbd.canvas.writeSprite(m_Btn[i].actName[CCButton.defBtnFlag_Pr], m_Btn[i].x, m_Btn[i].y, m_Btn[i].actDepth);
			}
		}
	}

	public boolean isOpenMenu() {
		boolean isOpen = false;
		// A prior rate, or a later choice, skips all counting.
		if (CCToolKit.m_isRate || this.m_isLate)
			return isOpen;
		int passNum = 0;
		// Adds the passed-stage counts of all worlds.
		for (int i = 0; i < CCMenuSelectWorld.defWorldNum; i++)
			passNum += CCStageInf.m_worldStagePassNum[i];
		if (passNum < defFirstRateStageNum)
			return isOpen;
		// At exactly 15 passes m_time becomes -360000, so nowTime - m_time is at least the gap for
		// any nonnegative time and the prompt opens without waiting.
		if (passNum == defFirstRateStageNum)
			m_time = -defRateGapTime;
		long nowTime = Calendar.getInstance().getTimeInMillis();
		// For example, with m_time at 1000000 the prompt opens once the clock reaches 1360000, and
		// m_time moves to that time.
		if (nowTime - m_time >= defRateGapTime) {
			m_time = nowTime;
			isOpen = true;
		}
		return isOpen;
	}

	public void setFirstTime() {
		// Starts the gap timer only once; later calls keep the first time.
		if (m_time == 0L) {
			m_time = Calendar.getInstance().getTimeInMillis();
		}
	}
}

/*
 * Runs the title screen. openMenu starts the music, loads the background and fades in, and input
 * stays locked until the fade completes. Each frame, the first finger's touch sets the pressed
 * highlight on buttons and a lift picks one. Play fades out, and fadeOutCompleted opens world
 * select. Music and sound toggle the audio settings, help opens the big help overlay, and more
 * calls the renderer's more-games action. Back saves the record and exits the process.
 */
package com.game.SkaterBoy.Menu;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.CCGameRenderer;
import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.Text;
import com.game.SkaterBoy.code.CCButton;
import com.game.SkaterBoy.code.CCMusicPlay;
import com.game.SkaterBoy.code.CCRecord;
import com.game.SkaterBoy.code.CCToolKit;
import com.game.SkaterBoy.root.CCMain;
import com.game.SkaterBoy.root.CCObject;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

/**
 * Title menu. It fades in, handles the five buttons, then fades out to world select. While
 * isViewLock is set, input is ignored.
 */
public class CCMenuMain implements CCObject, OnActionCompleted {
	public static final int defBtn_Play	=	0;
	public static final int defBtn_More	=	1;
	public static final int defBtn_Music	=	2;
	public static final int defBtn_Sound	=	3;
	public static final int defBtn_Help	=	4;
	public static final int defBtn_Num		=	defBtn_Help + 1;
	
	CCButton[] m_btn		=	new CCButton[defBtn_Num];
	
	final CCMain m_targetPtr;
	
	boolean m_isPlayMusic;
	boolean isViewLock;

	public CCMenuMain( CCMain targetPtr ) {
		m_targetPtr	= targetPtr;
		for( int idx = 0; idx < defBtn_Num; idx++ ) {
			m_btn[idx] = new CCButton();
		}
		
		initDefault();
	}

	void initDefault() {
		isViewLock	= false;
		
		m_btn[defBtn_Play].actDepth	= 0;
		m_btn[defBtn_Play]
			.setBtn( Sprite.ACT_MENU_MAIN00_ACT, Sprite.ACT_MENU_MAIN02_ACT, Sprite.ACT_MENU_MAIN00_ACT, CCButton.defBtnFlag_Nor );
		m_btn[defBtn_Play]
			.setPosition( 377, 105, 150, 48, 0, 0 );
		
		m_btn[defBtn_More].actDepth = 0;
		m_btn[defBtn_More]
			.setBtn( Sprite.ACT_MENU_MAIN01_ACT, Sprite.ACT_MENU_MAIN02_ACT, Sprite.ACT_MENU_MAIN01_ACT, CCButton.defBtnFlag_Nor );
		m_btn[defBtn_More]
			.setPosition( 377, 183, 150, 48, 0, 0 );
		
		m_btn[defBtn_Music].actDepth = 0;
		m_btn[defBtn_Music]
			.setBtn( Sprite.ACT_MENU_MAIN03_ACT, Sprite.ACT_MENU_MAIN06_ACT, Sprite.ACT_MENU_MAIN07_ACT, CCButton.defBtnFlag_Nor );
		m_btn[defBtn_Music]
			.setPosition( 377, 276, 48, 48, 0, 0 );
		
		m_btn[defBtn_Sound].actDepth = 0;
		m_btn[defBtn_Sound]
			.setBtn( Sprite.ACT_MENU_MAIN04_ACT, Sprite.ACT_MENU_MAIN06_ACT, Sprite.ACT_MENU_MAIN08_ACT, CCButton.defBtnFlag_Nor );
		m_btn[defBtn_Sound]
			.setPosition( 432, 276, 48, 48, 0, 0 );
		
		m_btn[defBtn_Help].actDepth = 0;
		m_btn[defBtn_Help]
			.setBtn( Sprite.ACT_MENU_MAIN05_ACT, Sprite.ACT_MENU_MAIN06_ACT, Sprite.ACT_MENU_MAIN05_ACT, CCButton.defBtnFlag_Nor );
		m_btn[defBtn_Help]
			.setPosition( 487, 276, 48, 48, 0, 0 );
	}
	
	/**
	 * Music is started directly here, and the button states mirror the current audio settings,
	 * with Dis used for an off setting. Registering as the completion listener routes the fade's
	 * end to fadeInCompleted.
	 */
	public void openMenu(){
		CCMusicPlay.playMusic(0, true);
		m_isPlayMusic = false;

		CCMain.m_Input.closeMulti();
		
		isViewLock		= true;
		Gbd.canvas.setCompletionListener(this);
		Gbd.canvas.loadText(Text.SCR_MENU_MAIN_SCR,0,0);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack,0,0.3f);
		
		if(Gbd.audio.getMusicEnable()) m_btn[defBtn_Music].actFlag	= CCButton.defBtnFlag_Nor;
		else m_btn[defBtn_Music].actFlag		= CCButton.defBtnFlag_Dis;
		if(Gbd.audio.getSoundEnable()) m_btn[defBtn_Sound].actFlag	= CCButton.defBtnFlag_Nor;
		else m_btn[defBtn_Sound].actFlag		= CCButton.defBtnFlag_Dis;
		
		for( int idx = 0; idx < defBtn_Num; idx++ ) {
			m_btn[idx].actFlagBuf = CCButton.defBtnFlag_Nor;
		}
		
		if (CCHomeAdsInterface.getAdView() != null) {
			CCHomeAdsInterface.getAdView().setAdVisible(false);
		}
	}
	
	void run( float gapTime ) {
		// check input
		int upRes = -1;
		int tx = -1, ty = -1;
		int mode = CCButton.defTouchTyp_Null; // 0 = down , 1 = move , 2 = up
		
		if(isViewLock) return;
		// Set when music is switched back on, so the track restarts on the next frame.
		if(m_isPlayMusic){
			m_isPlayMusic = false;
			CCMusicPlay.stopMusic();
			CCMusicPlay.playMusic(0, true);
		}
		if (m_targetPtr.cStageRun.m_help.m_isBigHelpAlive) {
			m_targetPtr.cStageRun.m_help.run( gapTime );
		}
		
		CCMain.m_keyInput.ReadKeyCode();
		CCMain.m_Input.ReadTouch();
		// Only finger 0 is read, and a lift in the same frame overrides a down or move.
		if(CCMain.m_Input.getTouchDownId(0)!=-1){
			tx=CCMain.m_Input.getTouchDownX(0);
			ty=CCMain.m_Input.getTouchDownY(0);
			mode=CCButton.defTouchTyp_Down;
		}else if(CCMain.m_Input.getTouchMoveId(0)!=-1){
			tx=CCMain.m_Input.getTouchMoveX(0,0);
			ty=CCMain.m_Input.getTouchMoveY(0,0);
			mode=CCButton.defTouchTyp_Move;
		}
				
		if( CCMain.m_Input.getTouchUpId(0) != -1 ) {
			tx=CCMain.m_Input.getTouchUpX(0);
			ty=CCMain.m_Input.getTouchUpY(0);
			mode = CCButton.defTouchTyp_Up;
		}
				
		// Down or move highlights the button under the finger and clears the rest; a lift over a
		// button selects it, and if buttons overlap the highest index wins.
		for( int idx = 0; idx < defBtn_Num; idx++ ) {
			if( mode == CCButton.defTouchTyp_Down || mode == CCButton.defTouchTyp_Move ) {
				if( m_btn[idx].isTouch( tx, ty, 0, 0 ) ) {
					m_btn[idx].actFlagBuf = CCButton.defBtnFlag_Pr;
					CCHomeAdsInterface.setHomeAdsVisible(false);
					CCHomeAdsInterface.setInterstitialAdsVisible(false);
				} else {
					m_btn[idx].actFlagBuf = CCButton.defBtnFlag_Nor;
				}
			} else if( mode == CCButton.defTouchTyp_Up ) {
				if( m_btn[idx].isTouch( tx, ty, 0, 0 ) ) {
					m_btn[idx].actFlagBuf = CCButton.defBtnFlag_Nor;
					upRes = idx;
					CCHomeAdsInterface.setHomeAdsVisible(false);
					CCHomeAdsInterface.setInterstitialAdsVisible(false);
				}
			}
		}
		
		if( upRes >= 0 ) {
			Gbd.audio.playSound( 0, Media.a_jump_sfx );
		}
		switch( upRes ) {
			case defBtn_Play:
				closeView();
				break;
			// Returns at once, so the back-key check below is skipped for this frame.
			case defBtn_More:
				CCGameRenderer.moreGames();
				return;
			case defBtn_Music:
				Gbd.audio.setMusicEnable(!Gbd.audio.getMusicEnable());
				if(Gbd.audio.getMusicEnable()){
					m_btn[defBtn_Music].actFlag = CCButton.defBtnFlag_Nor;
					m_isPlayMusic = true;
				}
				else{
					m_btn[defBtn_Music].actFlag = CCButton.defBtnFlag_Dis;
					CCMusicPlay.stopMusic();
				}
				break;
			case defBtn_Sound:
				Gbd.audio.setSoundEnable(!Gbd.audio.getSoundEnable());
				if(Gbd.audio.getSoundEnable()) m_btn[defBtn_Sound].actFlag = CCButton.defBtnFlag_Nor;
				else m_btn[defBtn_Sound].actFlag = CCButton.defBtnFlag_Dis;
				break;
			case defBtn_Help:
				m_targetPtr.cStageRun.m_help.openBigHelp();
				break;
			default:
				break;
		}
		
		// Saves before exit because System.exit ends the process without further lifecycle calls.
		if( CCMain.m_keyInput.isKeyUp() && CCMain.m_keyInput.getKeyUpCode() == KeyEvent.KEYCODE_BACK){
			// save information
			CCRecord.SaveInf();
			System.exit(0);
		}
	}
	
	/**
	 * The pressed highlight is drawn on top of the button at its position plus its show offsets.
	 */
	void show() {
		if (m_targetPtr.cStageRun.m_help.m_isBigHelpAlive) {
			m_targetPtr.cStageRun.m_help.show();
		}
		for( int idx = 0; idx < defBtn_Num; idx++ ) {
			m_btn[idx].show();
			if( m_btn[idx].actFlagBuf == CCButton.defBtnFlag_Pr ) {
				Gbd.canvas.writeSprite( m_btn[idx].actName[CCButton.defBtnFlag_Pr], m_btn[idx].x + m_btn[idx].showOX, m_btn[idx].y + m_btn[idx].showOY,
						m_btn[idx].actDepth );
			}
		}
	}
	
	void closeView(){
		isViewLock = true;
		Gbd.canvas.setCompletionListener(this);
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3f);
	}
	
	/**
	 * World select opens at the last opened stage from CCToolKit.
	 */
	void toSelectMenu(){
		m_targetPtr.cMenuSelect.openMenu(CCMenuSelect.defSel_World, CCToolKit.m_lastOpenStage);
		m_targetPtr.setObject(m_targetPtr.cMenuSelect);
	}

	@Override
	public void fadeInCompleted() {
		isViewLock = false;
	}

	@Override
	public void fadeOutCompleted() {
		isViewLock = false;
		toSelectMenu();
	}

	@Override
	public void onUpdate(float deltatime) {
		run(deltatime);
		show();
	}

	@Override
	public void onPause() {
		
	}
	
	@Override
	public void onResume() {
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * Only stores the event; run consumes it on the next frame through ReadTouch.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCMain.m_Input.handleTouch(event);
		return false;
	}
}

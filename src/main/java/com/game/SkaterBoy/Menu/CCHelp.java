/*
 * Drives two overlays for a stage run: a full-screen big help image and learning-level tips. Any
 * finger lift closes the big help. The push and jump tips disappear once the matching when* method
 * is called. The land-grind tip raises m_landGrindPause at a set point of the run, and
 * whenPrLandGrind clears it. The learning mode ends by itself once all three tips are cleared.
 */
package com.game.SkaterBoy.Menu;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.code.CCPlayer;
import com.game.SkaterBoy.code.CCStageRun;
import com.game.SkaterBoy.code.C_MultiTouch;
import com.game.SkaterBoy.root.CCMain;
import com.rabbit.gbd.Gbd;

public class CCHelp {
	public boolean m_isBigHelpAlive;
	public boolean m_isLearnLevel;
	
	boolean m_pushBtnTip;
	boolean m_jumpBtnTip;
	public boolean m_landGrindPause;
	boolean m_landGrindTip;
	
	final CCStageRun m_target;

	public CCHelp( CCStageRun mainPtr ) {
		m_target = mainPtr;
		
		initDefault();
	}
	
	public void initDefault() {
		m_isBigHelpAlive	= false;
		m_isLearnLevel		= false;
	}
	
	public final void run( float time_part ) {
		if( m_isBigHelpAlive ) {
			runBig();
		}
		if( m_isLearnLevel ) {
			runTip( time_part );
		}
	}
	
	public final void show() {
		if( m_isLearnLevel ) {
			showTip();
		}
		
		if( m_isBigHelpAlive ) {
			showBig();
		}
	}
	
	// ---- ---- ---- BigHelp ---- ---- ----
	public void openBigHelp() {
		m_isBigHelpAlive = true;
	}
	
	public void closeBigHelp() {
		m_isBigHelpAlive = false;
	}
	
	/**
	 * Reads touch input itself; a lift by any finger closes the image and shows the ad view again
	 * if one exists.
	 */
	void runBig() {
		CCMain.m_Input.ReadTouch();
		for(int i=0;i<C_MultiTouch.defFingerNum;i++){
			if(CCMain.m_Input.getTouchUpId(i)!=-1){
				m_isBigHelpAlive = false;
				if (CCHomeAdsInterface.getAdView() != null) {
					CCHomeAdsInterface.getAdView().setAdVisible(true);
				}
			}
		}
	}
	
	void showBig() {
		Gbd.canvas.writeSprite( Sprite.ACT_HELP_BIG00_ACT, 0, 0, 5 );
	}
	
	// ---- ---- ---- Tips ---- ---- ----
	public void openHelpTip() {
		m_isLearnLevel		= true;
		m_pushBtnTip		= true;
		m_jumpBtnTip		= true;
		m_landGrindTip		= true;
		m_landGrindPause	= false;
	}
	
	public void closeHelpTip() {
		m_isLearnLevel		= false;
		m_pushBtnTip		= false;
		m_jumpBtnTip		= false;
		m_landGrindTip		= false;
		m_landGrindPause	= false;
	}
	
	public final void whenPrPush() {
		m_pushBtnTip		= false;
	}
	
	public final void whenPrJump() {
		m_jumpBtnTip		= false;
	}
	
	/**
	 * Acts only while the land-grind pause is raised: it ends the pause, retires the tip and sets
	 * the player's show flag and last flag to 3.
	 */
	public final void whenPrLandGrind() {
		if( m_landGrindPause ) {
			m_landGrindPause	= false;
			m_landGrindTip		= false;
			m_target.m_player.m_showManage.m_actFlag
				= m_target.m_player.m_showManage.m_actFlagLast	= 3;
		}
	}
	
	/**
	 * Fires once the player is past x 6000, airborne and on a slip road, and the slip-jump gap has
	 * reached defJumpSlipChangeGap. Zeroing the gap time keeps the check from firing again
	 * straight away.
	 */
	final void chkLandGrind() {
		if( m_landGrindTip ) {
			final CCPlayer playerPtr = m_target.m_player;
			if( playerPtr.m_x > 6000 && playerPtr.m_isAir
				&& !m_landGrindPause
				&& playerPtr.m_roadFlag == CCPlayer.defRoad_Slip && playerPtr.m_SlipJumpGapTime >= CCPlayer.defJumpSlipChangeGap ) {
				playerPtr.m_SlipJumpGapTime	= 0;
				m_landGrindPause	= true;
			}
		}
	}
	
	void runTip( float time_part ) {
		chkLandGrind();
		
		// due checking end
		if( !m_pushBtnTip && !m_jumpBtnTip
			&& !m_landGrindTip ) {
			m_isLearnLevel = false;
		}
	}
	
	/**
	 * The land-grind pause draws two extra tip sprites and repeats the jump tip, even after that
	 * tip was cleared.
	 */
	void showTip() {
		if( m_pushBtnTip ) {
			Gbd.canvas.writeSprite( Sprite.ACT_HELP_TIP00_ACT, 100, 226, 3 );
		}
		
		if( m_jumpBtnTip ) {
			Gbd.canvas.writeSprite( Sprite.ACT_HELP_TIP01_ACT, 434, 226, 3 );
		}
		
		if( m_landGrindPause ) {
			// when landGrind
			Gbd.canvas.writeSprite( Sprite.ACT_HELP_TIP02_ACT, 257, 87, 3 );
			Gbd.canvas.writeSprite( Sprite.ACT_HELP_TIP03_ACT, 389, 66, 3 );
			Gbd.canvas.writeSprite( Sprite.ACT_HELP_TIP01_ACT, 434, 226, 3 );
		}
	}
}

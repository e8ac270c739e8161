/*
 * Tracks the in-game HUD for a stage: hearts, cups, stars, score, the stage label, a pause button
 * and a fixed pool of floating jump texts. Pickups and finished texts add to buffer counters, not
 * the committed totals. show draws committed plus buffered values, updateInfWithBuf folds the
 * buffers in, and clrBuf or reInit drop them. Each frame, run advances the texts and fly effects,
 * then show draws the HUD, the owner's progress bar, the texts and the pause button. The touch
 * handlers for the pause button open the owner's pause menu.
 */
package com.game.SkaterBoy.Menu;

import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.code.CCButton;
import com.game.SkaterBoy.code.CCChar_Jump;
import com.game.SkaterBoy.code.CCMakeEatContinue;
import com.game.SkaterBoy.code.CCStageRun;
import com.game.SkaterBoy.code.CCToolKit;
import com.game.SkaterBoy.script.CCStageScript;
import com.rabbit.gbd.Gbd;

public class CCGameInf {
	public static final int defCupScore		=	1000;
	public static final int defStarScore	=	200;
	
	/**
	 * Number of score thresholds; actScoreLevel has one extra entry, so index 0 means no threshold
	 * has been reached yet and index 8 means all of them have.
	 */
	static final int defScoreLevelNum		=	8; 
	static final int[] actScoreLevel		=	new int[]{ Sprite.ACT_GAMEINF_SCORELEVEL00_ACT, Sprite.ACT_GAMEINF_SCORELEVEL01_ACT, Sprite.ACT_GAMEINF_SCORELEVEL02_ACT, Sprite.ACT_GAMEINF_SCORELEVEL03_ACT, Sprite.ACT_GAMEINF_SCORELEVEL04_ACT, Sprite.ACT_GAMEINF_SCORELEVEL05_ACT, Sprite.ACT_GAMEINF_SCORELEVEL06_ACT, Sprite.ACT_GAMEINF_SCORELEVEL07_ACT, Sprite.ACT_GAMEINF_SCORELEVEL08_ACT };
	public static final int defJumpStringLength	=	8;
	/**
	 * The first defSlipStringBeg (4) entries are the jump texts; the ones after them are reached
	 * through addSlipItem.
	 */
	public static final int defJumpString[]	=	new int[]{
		Sprite.ACT_CHAR_JUMPINF04_ACT, Sprite.ACT_CHAR_JUMPINF05_ACT, Sprite.ACT_CHAR_JUMPINF06_ACT, Sprite.ACT_CHAR_JUMPINF07_ACT, Sprite.ACT_CHAR_JUMPINF08_ACT,
		Sprite.ACT_CHAR_JUMPINF01_ACT, Sprite.ACT_CHAR_JUMPINF02_ACT, Sprite.ACT_CHAR_JUMPINF03_ACT
	};
	public static final int defJumpScore	=	300;
	public static final int defSlipStringBeg	=	4;
	/**
	 * m_charJump is a ring of this many reusable texts, so at most eight can be alive at once.
	 */
	public static final int defJumpQueueLength	=	8;
	
	public static final int defGameInfOffsetX	=	37;
	
	public final CCButton m_btn_pause		=	new CCButton();
	
	public int m_heartNum;
	public int m_starNum;
	public int m_starNumBuf;
	public int m_cupNum;
	public int m_cupNumBuf;
	public int m_score;
	public int m_scoreBuf;
	public int m_worldNum;
	public int m_stageInWorldNum;
	int m_stage;
	
	public final CCChar_Jump[] m_charJump	=	new CCChar_Jump[defJumpQueueLength];
	/**
	 * The next ring slot to reuse and the count of live texts; addJumpItem wraps the first and
	 * stops accepting texts at the limit.
	 */
	int m_charJumpArrayFreeBegIdx, m_charJumpLength;
	
	final CCStageRun m_targetPtr;

	public CCGameInf( CCStageRun mainPtr ) {
		for( int idx = 0; idx < defJumpQueueLength; idx++ )
			m_charJump[idx] = new CCChar_Jump( mainPtr );
		
		m_targetPtr = mainPtr;
		initDefault();
	}
	
	/**
	 * Resets everything, including hearts and committed totals, unlike reInit, which clears only
	 * the buffers and keeps the totals.
	 */
	public void initDefault() {
		m_cupNum = m_cupNumBuf = 0;
		m_starNum = m_starNumBuf = 0;
		m_heartNum = 0;
		m_score = m_scoreBuf = 0;
		m_worldNum = m_stageInWorldNum = 0;
		m_stage = 0;
		
		m_btn_pause.actDepth = 5;
		m_btn_pause.setBtn( Sprite.ACT_GAME_INF05_ACT, Sprite.ACT_GAME_INF06_ACT, Sprite.ACT_GAME_INF05_ACT, CCButton.defBtnFlag_Nor );
		m_btn_pause.setPosition( 8, 0, 48, 32, 0, 4 );
		m_btn_pause.actFlagBuf	= CCButton.defBtnFlag_Nor;
		
		clrJumpItem();
		
		CCMakeEatContinue.initFlyDefault();
	}
	
	void reInit() {
		m_cupNumBuf = 0;
		m_starNumBuf = 0;
		m_scoreBuf = 0;
		
		m_btn_pause.actDepth = 5;
		m_btn_pause.setBtn( Sprite.ACT_GAME_INF05_ACT, Sprite.ACT_GAME_INF06_ACT, Sprite.ACT_GAME_INF05_ACT, CCButton.defBtnFlag_Nor );
		m_btn_pause.setPosition(
			8, 0, 48, 32, 0, 4 );
		m_btn_pause.actFlagBuf	= CCButton.defBtnFlag_Nor;
		
		clrJumpItem();
		
		CCMakeEatContinue.initFlyDefault();
	}
	
	/**
	 * A text that dies during its run adds defJumpScore to the buffer. The loop stops once the
	 * decremented length reaches zero, and the length is then set to the number still alive.
	 */
	public void run( float time_part ) {
		int count = 0;
		for( int idx = 0 ; idx < defJumpQueueLength
			&& m_charJumpLength > 0;
			idx++ ) {
			if( m_charJump[idx].m_isAlive ) {
				m_charJump[idx].run( time_part );
				if( !m_charJump[idx].m_isAlive ) {
					m_scoreBuf += defJumpScore;
					m_charJumpLength--;
				} else {
					count++;
				}
			}
		}
		m_charJumpLength = count;
		
		CCMakeEatContinue.runFly( time_part );
	}
	
	public void show(int offsetY) {
		final int showCupNum = m_cupNum + m_cupNumBuf;
		int showScore = m_score + m_scoreBuf;
		
		
		Gbd.canvas.writeSprite( Sprite.ACT_GAME_INF01_ACT, 45, 8,5 ); // heart
		Gbd.canvas.writeSprite( Sprite.ACT_GAME_INF04_ACT, 71, 10,5 ); // x
		CCToolKit.showNum( CCMenuSelectWorld.act_num, m_heartNum, 97, 16, 24, 1, 5, 0 );
		
		Gbd.canvas.writeSprite( Sprite.ACT_GAME_INF02_ACT, 117, 6,5 ); // cup
		CCToolKit.showNum( CCMenuSelectWorld.act_num, showCupNum, 152, 16, 24, 1, 5, 0 );
		
		Gbd.canvas.writeSprite( Sprite.ACT_MENU_SELWORLD09_ACT, 165, 16,5 ); // star
		Gbd.canvas.writeSprite( CCMenuSelectWorld.act_num[5], 175, 16,5 ); // 5
		// - - - - no star count
		
		// ---- score
		if( showScore > 99999 ) showScore = 99999;
		// The score was capped at 99999 above, so the drawn number never needs more than five
		// digits.
		Gbd.canvas.writeSprite( Sprite.ACT_GAMEINF_LV01_ACT, 462, offsetY+16,5 );
		CCToolKit.showNum( CCMenuSelectWorld.act_num, showScore, 522, offsetY+16, 12, 5, 5, 0 );
		// ---- -------
		
		// ---- score level
		int idx = 0, showIdx = 0, baseScore = 0, maxScore = 0;
		// The badge step is the stage's table high score shifted right by 3 (divided by eight),
		// and each full step reached raises the badge by one, up to 8. For example, a table value
		// of 8000 gives a step of 1000, so a score of 2500 passes 1000 and 2000 but not 3000 and
		// draws index 2. An out-of-range stage leaves the step at 0, which any non-negative score
		// passes every time, giving index 8.
		final int tmpScore = m_score + m_scoreBuf;
		if( m_stage >= 0 && m_stage < CCStageScript.m_scriptStageNum ) {
			baseScore = CCStageScript.m_highScoreTBL[m_stage] >> 3;
		}
		maxScore = baseScore;
		for( idx = 0; idx < defScoreLevelNum && tmpScore >= maxScore;
			idx++, maxScore += baseScore ) {
			showIdx++;
		}
		if( showIdx > defScoreLevelNum ) {
			showIdx = defScoreLevelNum;
		}
		Gbd.canvas.writeSprite( actScoreLevel[showIdx], 435,
			offsetY+5,5 );
		
		//continue
		Gbd.canvas.writeSprite( Sprite.ACT_GAMEINF_LV00_ACT, 382, offsetY+15,5 );
		CCToolKit.showNum( CCMenuSelectWorld.act_num, m_stageInWorldNum, 420, offsetY+16, 13, 2, 5, 0 );
		
		//ProgressBar
		m_targetPtr.m_map.m_ProgressBar.show(8,53);
		
		// Show String
		for( idx = 0; idx < defJumpQueueLength
			&& m_charJumpLength > 0; idx++ ) {
			if( m_charJump[idx].m_isAlive ) {
				m_charJump[idx].show();
			}
		}
		
		CCMakeEatContinue.showFly();
		
		//Button
		m_btn_pause.showWithRun();
	}
	
	public final void onPauseBtnDown( int fingerId, int x, int y ) {
		if( m_btn_pause.isTouch( x, y, 0, 0 ) ) {
			m_btn_pause.actFlag		= CCButton.defBtnFlag_Pr;
			m_btn_pause.actFlagBuf	= CCButton.defBtnFlag_Pr;
			m_btn_pause.fingerId	= fingerId;
		}
	}
	
	/**
	 * A finger sliding onto the button claims it only if no finger owns it (fingerId -1); the
	 * owning finger sliding off releases it.
	 */
	public final void onPauseBtnMove( int fingerId, int x, int y ) {
		if( m_btn_pause.isTouch( x, y, 0, 0 ) ) {
			if( m_btn_pause.fingerId == -1 ) {
				m_btn_pause.actFlag		= CCButton.defBtnFlag_Pr;
				m_btn_pause.actFlagBuf	= CCButton.defBtnFlag_Pr;
				m_btn_pause.fingerId	= fingerId;
			}
		} else if( fingerId == m_btn_pause.fingerId ) {
			m_btn_pause.actFlag	= CCButton.defBtnFlag_Nor;
			m_btn_pause.actFlagBuf	= CCButton.defBtnFlag_Nor;
			m_btn_pause.fingerId	= -1;
		}
	}
	
	/**
	 * Any finger lifted inside the button opens the pause, not only the finger that pressed it.
	 */
	public final void onPauseBtnUp( int fingerId, int x, int y ) {
		if( m_btn_pause.isTouch( x, y, 0, 0 ) ) {
			onPauseBeg();
			Gbd.audio.playSound(2,Media.a_jump_sfx);
		}
	}
	
	/**
	 * Resets the button first so it is not left drawn as pressed after the pause.
	 */
	public final void onPauseBeg() {
		m_btn_pause.actFlag		= CCButton.defBtnFlag_Nor;
		m_btn_pause.actFlagBuf	= CCButton.defBtnFlag_Nor;
		m_btn_pause.fingerId	= -1;
		
		// Open Pause Menu
		m_targetPtr.m_pauseMenu.openMenu( m_targetPtr.m_stage );
		m_targetPtr.m_player.onToPause();
	}
	
	/**
	 * showStage is zero-based, and world and stage-in-world become one-based through division and
	 * remainder; the raw value is kept for the high-score lookup in show.
	 */
	public final void setShowStage( int showStage ) {		
		m_worldNum = showStage / CCMenuSelectStage.defWorldStageNum +1;
		m_stageInWorldNum = showStage % CCMenuSelectStage.defWorldStageNum +1;
		
		m_stage = showStage;
	}
	
	public final void updateHeart( int num ) {
		m_heartNum = num;
	}
	
	// ---- ---- ---- ---- String Item ---- ---- ---- ----
	public final void clrJumpItem() {
		for( int idx = 0; idx < defJumpQueueLength; idx++ ) {
			m_charJump[idx].initDefault();
		}
		m_charJumpArrayFreeBegIdx = 0;
		m_charJumpLength = 0;
	}
	
	/**
	 * Ids at or beyond defJumpStringLength are ignored, and a new text is dropped when eight are
	 * already alive. A stray length or index is pulled back into range before the slot is filled.
	 */
	public final void addJumpItem( int useId ) {
		if( useId >= defJumpStringLength ) return;
		
		if( m_charJumpLength >= defJumpQueueLength ) {
			m_charJumpLength = defJumpQueueLength;
			return;
		} else if( m_charJumpLength < 0 ) {
			m_charJumpLength = 0;
		}
		
		if( m_charJumpArrayFreeBegIdx >= defJumpQueueLength
			|| m_charJumpArrayFreeBegIdx < 0 ) {
			m_charJumpArrayFreeBegIdx = 0;
		}
		m_charJump[m_charJumpArrayFreeBegIdx]
			.initBeg( defJumpString[useId] );
		m_charJumpArrayFreeBegIdx++;
		if( m_charJumpArrayFreeBegIdx >= defJumpQueueLength ) {
			m_charJumpArrayFreeBegIdx = 0;
		}
		m_charJumpLength++;
	}
	
	/**
	 * Maps slip ids 0..3 onto entries 4..7; for example, id 1 queues entry 5.
	 */
	public final void addSlipItem( int useId ) {
		if( useId >= 4 ) return;
		
		addJumpItem( useId + defSlipStringBeg );
	}
	
	// ---- ---- ---- ---- Static Item ---- ---- ---- ----
	public final void addCup() {
		m_cupNumBuf++;
		m_scoreBuf += defCupScore;
	}
	
	public final void addStar() {
		m_starNumBuf++;
		m_scoreBuf += defStarScore;
	}
	
	// ---- ---- ---- ---- Buffer ---- ---- ---- ----
	public final void updateInfWithBuf() {
		m_score += m_scoreBuf;
		m_cupNum += m_cupNumBuf;
		m_starNum += m_starNumBuf;
		
		clrBuf();
	}
	
	public final void clrBuf() {
		m_scoreBuf = 0;
		m_cupNumBuf = 0;
		m_starNumBuf = 0;
		
		clrJumpItem();
	}
}

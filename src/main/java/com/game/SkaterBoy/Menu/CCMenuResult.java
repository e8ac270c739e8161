/*
 * Runs the stage result screen. initMenu writes the run's outcome into the shared static
 * CCStageInf tables, opens stages and worlds, and chooses which of the four buttons are live;
 * openMenu then resets the per-showing state. Each frame, run either advances the reveal sequence
 * (score count-up, then each earned achievement icon shrinking into place, then the buttons
 * sliding up) or, once m_step reaches defStepNormal, reads touch and the back key to pick a
 * button. A pick stores m_result and starts a fade to black, and the canvas then calls
 * fadeOutCompleted, which saves records and carries out the choice on the owning CCStageRun. show
 * draws the panel, icons, scores and buttons from the same state.
 */
package com.game.SkaterBoy.Menu;

import android.app.Activity;
import android.view.KeyEvent;

import com.LandeTo.API.CCHomeAdsInterface;
import com.LandeTo.API.CCWebConn;
import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.code.CCButton;
import com.game.SkaterBoy.code.CCMakeEatContinue;
import com.game.SkaterBoy.code.CCRecord;
import com.game.SkaterBoy.code.CCSimpleACTManage;
import com.game.SkaterBoy.code.CCStageInf;
import com.game.SkaterBoy.code.CCStageRun;
import com.game.SkaterBoy.code.CCToolKit;
import com.game.SkaterBoy.root.CCMain;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

public class CCMenuResult implements OnActionCompleted
{
	/**
	 * Button indices into m_btn. defBtn_Null doubles as "no button" for m_result and nowPressBtn,
	 * and as the actFlag value that marks a button disabled, which run skips when handling touch.
	 */
	public static final int 	defBtn_Null = -1;
	
	public static final int 	defBtn_Restart = 0;
	public static final int 	defBtn_toMenu = 1;
	public static final int 	defBtn_toNext = 2;
	public static final int 	defBtn_checkPoint = 3;
	public static final int 	defBtn_Num = 4;

	/**
	 * Icons start at 3.2 times size, and their shrink rate grows by defScale_SubInc per second, so
	 * the loss is about 40*t*t and the 2.2 down to scale 1 takes about 0.23 s.
	 */
	public static final float 	defScale_Max = 3.2f;
	public static final float 	defScale_SubInc = 80;
	
    static final int      		defScoreCountSpeed = 10000;	//跳數正項一秒移動速度
	
	final static int 			defBaseSitX = 120;
	final static int 			defBaseSitY = 2;
	
	static final int      		defBtnSpeedInc = -1600;		//按鈕彈進速率

	static final int      		defIdxCup = 0;
	static final int      		defIdxLife = 1;
	static final int      		defIdxStar = 2;
	static final int      		defIdxNum_Achieve = 3;
	
	/**
	 * Values of m_step: -1 counts the score, 0 to 2 reuse the defIdx achievement indices, 3 slides
	 * the buttons in, and 255 accepts input. defStepBtnMove equals defIdxNum_Achieve, so m_step <
	 * defIdxNum_Achieve selects exactly the achievement steps.
	 */
	static final int 			defStepBtnMove = 3;
	static final int 			defStepScoreCount = -1;
	static final int 			defStepNormal = 255;
		  
	static final int 			actStarShineLength = 10;
	static final int 			actStarShine_FrameTime = 3;
	
	/**
	 * Buttons slide from y 330 up to 218, both plus m_BaseOffsetY. At defBtnSpeedInc the 112-pixel
	 * rise takes about sqrt(112/800), or 0.37 s.
	 */
	static final int 			defBtnBegY = 330;
	static final int 			defBtnEndY = 218;
	
    /**
     * Ten sprites handed to CCToolKit.showNum to draw the stage number, the world number and both
     * scores.
     */
    public static final int[]	act_num = {Sprite.ACT_MENU_RESULT12_ACT,Sprite.ACT_MENU_RESULT13_ACT,Sprite.ACT_MENU_RESULT14_ACT,Sprite.ACT_MENU_RESULT15_ACT,Sprite.ACT_MENU_RESULT16_ACT,Sprite.ACT_MENU_RESULT17_ACT,Sprite.ACT_MENU_RESULT18_ACT,Sprite.ACT_MENU_RESULT19_ACT,Sprite.ACT_MENU_RESULT1A_ACT,Sprite.ACT_MENU_RESULT1B_ACT};

    /**
     * Frames of the star burst that runAchieve adds over each earned icon as it lands.
     */
    static final int[]   		actStarShine = {Sprite.ACT_MENU_RESSTARSHINE00_ACT,Sprite.ACT_MENU_RESSTARSHINE01_ACT,Sprite.ACT_MENU_RESSTARSHINE02_ACT,Sprite.ACT_MENU_RESSTARSHINE03_ACT,Sprite.ACT_MENU_RESSTARSHINE04_ACT,Sprite.ACT_MENU_RESSTARSHINE05_ACT,Sprite.ACT_MENU_RESSTARSHINE06_ACT,Sprite.ACT_MENU_RESSTARSHINE07_ACT,Sprite.ACT_MENU_RESSTARSHINE08_ACT,Sprite.ACT_MENU_RESSTARSHINE09_ACT};
	public static final float	defAchieveWaitTime = 0.2f;
	
	/**
	 * Checkpoint button pulse: the phase grows 4.5 rad per second and the scale swings 1 plus or
	 * minus 0.1, one full cycle about every 1.4 s.
	 */
	public static final float 	def_CHKP_Scale_SinInc = 4.5f;
	public static final float 	def_CHKP_Scale_Max = 0.1f;

	public boolean				m_isAlive;
	
	int       					m_result;
	
	final CCButton				m_btn[];
	final CCStageRun 			m_targetPtr;
	final CCSimpleACTManage 	m_simpleAct;
	/**
	 * True once an achievement's step has finished, whether skipped as unearned or after its icon
	 * landed. show lights an icon only when this flag and the matching earned flag both hold.
	 */
	boolean[]					m_isAchieve;
	boolean						m_isHighScore;
	boolean						m_isNoDead;
	boolean						m_isCup;
	boolean						m_isComplete;
	boolean						m_isPassStage;
	boolean						m_isUnlockWorld;
	/**
	 * Stored flags read before initMenu writes this run's results, so show can light records from
	 * earlier runs from the first frame.
	 */
	boolean						m_isCup_OLD;
	boolean						m_isHighScore_OLD;
	boolean						m_isNoDead_OLD;
	/**
	 * Set on the first clear of the last stage of world index 3. It makes toMenu open cMenuSelect
	 * with (0, 0) and turn on m_selWorld auto press.
	 */
	boolean						m_isOverNewPlayerGame;
	
	//checkPoint scale inf
	float 	m_chkP_scale;
	float 	m_chkP_count;
	int  	m_chkP_step;
	
	/**
	 * Per-step animation state reset by initAchieveStep. m_scale and m_scaleSub drive the icon
	 * shrink, and m_count times the holds after the count-up and after each icon lands.
	 */
	float						m_scale;
	float						m_scaleSub;
	float						m_count;
	/**
	 * Sound timer. During the count-up it repeats the tick; in achievement steps it is set to 100
	 * to mark the sound as played.
	 */
	float	  					m_mediaTime;
	float	  					m_nowScoreShowFloat;
	
	/**
	 * m_nowScoreShow is the integer part of m_nowScoreShowFloat, the count-up value drawn in place
	 * of m_nowScore.
	 */
	int							m_nowScore;
	int							m_nowScoreShow;
	int							m_maxScore;
	int							m_worldNum;
	int							m_stageNum;
	int							m_step;
	float	  					m_btnSpeed;
	/**
	 * Vertical shift added to every panel and button position; initMenu sets it to 42.
	 */
	int		  					m_BaseOffsetY;
	
	/**
	 * Only allocates. Buttons get sprites and positions in initMenu, not in openMenu, so initMenu
	 * has to come first; m_isAlive stays false, so run and show do nothing until openMenu.
	 */
	public CCMenuResult(CCStageRun targetPtr)
	{
		m_isAchieve = new boolean[defIdxNum_Achieve];
		m_simpleAct = new CCSimpleACTManage(5);
		m_btn = new CCButton[defBtn_Num];
		m_targetPtr = targetPtr;
		m_isAlive = false;

		for(int i=0;i<defBtn_Num;i++)
			m_btn[i] = new CCButton();
	}
	
	/**
	 * stageNum is a global stage index: stageNum = 3*defWorldStageNum + 9 gives worldNum 3 and
	 * stageInWorld 10. Every m_isPass check before the pass block reads the state from before this
	 * run, because m_isPass is set only near the end.
	 */
	public void initMenu(int stageNum,boolean isComplete,boolean isCup,boolean isNoDead,boolean isHighScore,int nowScore,int maxScore)
	{
		if(CCHomeAdsInterface.getAdView() != null)
			CCHomeAdsInterface.getAdView().setAdVisible(true);

		m_BaseOffsetY = 42;
		
		int worldNum = stageNum / CCMenuSelectStage.defWorldStageNum;
		int stageInWorld = (stageNum %CCMenuSelectStage.defWorldStageNum) + 1;

		m_isComplete = isComplete;
		m_isCup = isCup;
		m_isNoDead = isNoDead;
		m_isHighScore = isHighScore;
		m_nowScore = nowScore;
		m_maxScore = maxScore;
		m_nowScoreShow = 0;
		m_isPassStage = false;
		// Read before the writes below, so the _OLD copies hold only earlier results.
		m_isCup_OLD = CCStageInf.m_isAllCup[stageNum];
		m_isNoDead_OLD = CCStageInf.m_isNoDead[stageNum];
		m_isHighScore_OLD = CCStageInf.m_isHighScore[stageNum];
			
		// 1-based values used for display and by the toNext branch in fadeOutCompleted.
		m_stageNum = stageNum % CCMenuSelectStage.defWorldStageNum + 1;
		m_worldNum = stageNum / CCMenuSelectStage.defWorldStageNum + 1;
		 
		m_btn[CCMenuResult.defBtn_Restart].actDepth = 5;
		m_btn[CCMenuResult.defBtn_Restart].setBtn(Sprite.ACT_MENU_RESULT1C_ACT,Sprite.ACT_MENU_RESULT1F_ACT,Sprite.ACT_MENU_RESULT1C_ACT,CCButton.defBtnFlag_Nor);
		// All buttons start at defBtnBegY, below their final row, and runAchieve slides them up.
		m_btn[CCMenuResult.defBtn_Restart].setPosition(55,defBtnBegY+m_BaseOffsetY,128,40,0,0);
		
		m_btn[CCMenuResult.defBtn_toMenu].actDepth = 5;
		m_btn[CCMenuResult.defBtn_toMenu].setBtn(Sprite.ACT_MENU_RESULT1D_ACT,Sprite.ACT_MENU_RESULT1F_ACT,Sprite.ACT_MENU_RESULT1D_ACT,CCButton.defBtnFlag_Nor);
		m_btn[CCMenuResult.defBtn_toMenu].setPosition(205,defBtnBegY+m_BaseOffsetY,128,40,0,0);
		
		//按鈕設定
		m_btn[CCMenuResult.defBtn_toNext].actDepth = 5;
		m_btn[CCMenuResult.defBtn_toNext].setBtn(Sprite.ACT_MENU_RESULT1E_ACT,Sprite.ACT_MENU_RESULT1F_ACT,Sprite.ACT_MENU_RESULT1E_ACT,CCButton.defBtnFlag_Nor);
		m_btn[CCMenuResult.defBtn_toNext].setPosition(355,defBtnBegY+m_BaseOffsetY,128,40,0,0);
		
		m_btn[CCMenuResult.defBtn_checkPoint].actDepth = 5;
		m_btn[CCMenuResult.defBtn_checkPoint].setBtn(Sprite.ACT_MENU_RESULT20_ACT,Sprite.ACT_MENU_RESULT1F_ACT,Sprite.ACT_MENU_RESULT20_ACT,CCButton.defBtnFlag_Nor);
		// Checkpoint shares toMenu's slot and starts disabled. It is enabled only for a failed
		// run, where toMenu moves over to toNext's slot.
		m_btn[CCMenuResult.defBtn_checkPoint].setPosition(205,defBtnBegY+m_BaseOffsetY,128,40,0,0);
		m_btn[CCMenuResult.defBtn_checkPoint].actFlag = CCMenuResult.defBtn_Null;

		m_isUnlockWorld = false;
		m_isOverNewPlayerGame = false;
		
		if(!isComplete)
		{		
			m_btn[CCMenuResult.defBtn_toMenu].setPosition(355,defBtnBegY+m_BaseOffsetY,128,40,0,0);
			m_btn[CCMenuResult.defBtn_toNext].actFlag = CCMenuResult.defBtn_Null;
			
			// The continue is offered only while CCMakeEatContinue.m_getNum is positive; picking
			// it spends one.
			if(CCMakeEatContinue.m_getNum > 0)
			{
				m_btn[CCMenuResult.defBtn_checkPoint].actFlag = CCButton.defBtnFlag_Nor;
			}
		}
		else
		{		
			//當完成第十關 開啟下個關卡
			if(stageInWorld == 10 && !CCStageInf.m_isPass[stageNum])
				CCStageInf.m_worldStageOpen[worldNum] += 2;
				
			// Reaching stage 10 or later in a world opens the next world, when its index is below
			// 4. Restart and toMenu are disabled then, so only toNext leads on.
			if(stageInWorld >= 10 && CCStageInf.m_worldStageOpen[worldNum+1] <= 0 && worldNum+1 < CCMenuSelectWorld.defWorldNum)
			{
				CCStageInf.m_worldStageOpen[worldNum + 1] = 1;
				
				// m_isUnlockWorld later makes toNext start the first stage of the world just
				// opened.
				m_isUnlockWorld = true;
				m_btn[CCMenuResult.defBtn_Restart].actFlag = CCMenuResult.defBtn_Null;
				m_btn[CCMenuResult.defBtn_toMenu].actFlag = CCMenuResult.defBtn_Null;
				
				// The tip menu opens only for next-world indices 1 to 3.
				if(worldNum + 1 == 1 || worldNum + 1 == 2 || worldNum + 1 == 3)
					m_targetPtr.m_tipUnlockMenu.openMenu(worldNum);
			}
			else if(stageInWorld == 10 && worldNum == 3)
			{
				// Last stage of world index 3 with no further world opened: only toMenu stays
				// live, and on a first clear the tip menu opens and toMenu is rerouted.
				m_btn[CCMenuResult.defBtn_Restart].actFlag = CCMenuResult.defBtn_Null;
				m_btn[CCMenuResult.defBtn_toNext].actFlag = CCMenuResult.defBtn_Null;
				
				if(!CCStageInf.m_isPass[stageNum])
				{
					m_isOverNewPlayerGame = true;
					m_targetPtr.m_tipUnlockMenu.openMenu(worldNum);
				}
			}
			
       		// The rate menu opens only when neither the unlock path nor the new-player path was
       		// taken.
       		if(!m_isUnlockWorld && !m_isOverNewPlayerGame && m_targetPtr.m_rateMenu.isOpenMenu())
       			m_targetPtr.m_rateMenu.openMenu();
		}
 
		//紀錄最高分數
		if(m_nowScore > CCStageInf.m_bestScore[stageNum])
		{
			// Also runs for failed runs, and m_maxScore follows it so the best-score figure
			// includes this run.
			CCStageInf.m_bestScore[stageNum] = m_nowScore;
			m_maxScore = m_nowScore;
		}
			
		if(isComplete)
		{
			// On a first clear the world's open count and pass count each rise by one. Together
			// with the +2 above, a first clear of stage 10 raises the open count by 3 in total.
			if(!CCStageInf.m_isPass[stageNum])
			{
				m_isPassStage = true;
				
				CCStageInf.m_worldStageOpen[worldNum]++;
				CCStageInf.m_worldStagePassNum[worldNum]++;
			}
			
			CCStageInf.m_isPass[stageNum] = true;
			
			// Flags are only set here, never cleared, so a weaker later run keeps earlier records.
			if(isCup)
				CCStageInf.m_isAllCup[stageNum] = isCup;
				
			if(isNoDead)
				CCStageInf.m_isNoDead[stageNum] = isNoDead;
			
			if(isHighScore)
				CCStageInf.m_isHighScore[stageNum] = isHighScore;
		}
		
		// Caps the open count at 31 after both increments.
		if(CCStageInf.m_worldStageOpen[worldNum] >= 31)
				CCStageInf.m_worldStageOpen[worldNum] = 31;
		
		// Resets the reveal sequence; openMenu repeats this.
		initAchieve();
	}
	
	/**
	 * Clears any previous m_result so run accepts input again, restarts the checkpoint pulse and
	 * the reveal, and clears pressed highlights. Button layout and flags are kept from initMenu.
	 */
	public void openMenu()
	{
		m_isAlive = true; 
		m_result = defBtn_Null;
		m_chkP_scale = 1;
		m_chkP_count = 0;
		m_chkP_step = 0;
		
		initAchieve();
		for(int i=0;i<defBtn_Num;i++)
			m_btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
	    
		CCHomeAdsInterface.showHomeAdsInGame();
		CCHomeAdsInterface.showInterstitialAdsInGame();
	}
	
	/**
	 * Once m_result is set, run returns early and waits for the fade callback, so no second button
	 * can be picked during the fade.
	 */
	public void run(float tpf)
	{
		if(!m_isAlive)
			return;
		
		if(m_result != defBtn_Null)
			return;
		
		m_simpleAct.run();
		
		// Buttons are not in place during the reveal. runAchieve reads input itself, so a tap can
		// skip the count-up.
		if(m_step != defStepNormal)
		{
			runAchieve(tpf);
			return;
		}
			
        int nowPressBtn = defBtn_Null;
        int touchX = -1;
        int touchY = -1;
        int touchMode = CCButton.defTouchTyp_Null;

        CCMain.m_keyInput.ReadKeyCode();
        CCMain.m_Input.ReadTouch();
        
        if(CCMain.m_Input.getTouchDownId(0) != -1)
        {
        	touchX = CCMain.m_Input.getTouchDownX(0);
        	touchY = CCMain.m_Input.getTouchDownY(0);
        	touchMode = CCButton.defTouchTyp_Down;
        }
        else if(CCMain.m_Input.getTouchMoveId(0) != -1 )
        {
        	touchX = CCMain.m_Input.getTouchMoveX(0,0);
        	touchY = CCMain.m_Input.getTouchMoveY(0,0);
        	touchMode = CCButton.defTouchTyp_Move;
        }
		
        // A release in the same frame overrides a down or move, so its coordinates decide the
        // pick.
        if(CCMain.m_Input.getTouchUpId( 0 ) != -1 )
        {
        	touchX = CCMain.m_Input.getTouchUpX( 0 );
            touchY = CCMain.m_Input.getTouchUpY( 0 );
            touchMode = CCButton.defTouchTyp_Up;
        }
        
        // If a release lands inside more than one enabled button, the highest index wins, because
        // the loop keeps going.
        for(int i=0;i<defBtn_Num;i++)
        {
        	if(m_btn[i].actFlag == defBtn_Null)
        		continue;
        	
        	if(touchMode == CCButton.defTouchTyp_Down || touchMode == CCButton.defTouchTyp_Move)
        	{
        		if(m_btn[i].isTouch(touchX,touchY,0,0))
        			m_btn[i].actFlagBuf = CCButton.defBtnFlag_Pr;
        		else
        			m_btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
        	}
        	else if(touchMode == CCButton.defTouchTyp_Up)
        	{
        		if(m_btn[i].isTouch(touchX,touchY,0,0))
        		{
        			m_btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
        			nowPressBtn = i;
        		}
        	}
		}
        
        // Example: width 128 and scale 1.1 give showOX = (int)(-0.1 * 64) = -6, moving the draw
        // point left by half the growth.
        if(m_btn[CCMenuResult.defBtn_checkPoint].actFlag != defBtn_Null)
        {
        	m_chkP_count += def_CHKP_Scale_SinInc * tpf;
        	m_chkP_scale = def_CHKP_Scale_Max * (float)Math.sin(m_chkP_count) + 1;
        	m_btn[CCMenuResult.defBtn_checkPoint].showOX = (int)(-(m_chkP_scale - 1) * (m_btn[CCMenuResult.defBtn_checkPoint].width >> 1));
        	m_btn[CCMenuResult.defBtn_checkPoint].showOY = (int)(-(m_chkP_scale - 1) * (m_btn[CCMenuResult.defBtn_checkPoint].height >> 1));
        }
        
		if(CCMain.m_keyInput.isKeyUp())
		{		
			int keyCode = CCMain.m_keyInput.getKeyUpCode();
			
			switch(keyCode)
			{
				// The back key picks the default way forward. On a complete stage that is next, or
				// menu where next is off. Otherwise it is restart.
				case KeyEvent.KEYCODE_BACK: // back key
					if(m_isComplete)
					{
						if(m_btn[defBtn_toNext].actFlag == defBtn_Null)
							nowPressBtn = defBtn_toMenu;
						else
							nowPressBtn = defBtn_toNext;
					}
					else
					{
						nowPressBtn = defBtn_Restart;
					}
					break;
			}
		}
		
		// The sound plays for back-key picks as well as for touches.
		if(nowPressBtn >= 0)
			Gbd.audio.playSound(2, Media.a_jump_sfx);

		switch(nowPressBtn)
		{
			case defBtn_Null:
				break;
			case defBtn_Restart:
				m_result = defBtn_Restart;
				closeView();
				break;
			case defBtn_toMenu:
			    m_result = defBtn_toMenu;
				closeView();
				break;
			case defBtn_toNext:
				m_result = defBtn_toNext;
				closeView();
				break;
			case defBtn_checkPoint:	
		    	// The continue is spent here, before the fade; the player is reset from the saved
		    	// point in fadeOutCompleted.
		    	CCMakeEatContinue.m_getNum--;
				CCMakeEatContinue.chkThingNum();	    			
				m_result = defBtn_checkPoint;
				closeView();
				break;
		}
	}

	/**
	 * Draws nothing until openMenu sets m_isAlive, and draws every frame after that, including
	 * during the reveal.
	 */
	public void show()
	{
		if(!m_isAlive)
			return;
		
		// Tiles the black sprite every 32 px from x 0 to 512, 17 copies.
		for(int i=0;i<534;i += 32)
		{
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_BLACK00_ACT,i,0,4);
		}
		
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT00_ACT,defBaseSitX,defBaseSitY + m_BaseOffsetY,4);
		
		if(m_isComplete)
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT01_ACT,206,defBaseSitY+4 + m_BaseOffsetY,5);
		else
			Gbd.canvas.writeSprite(Sprite.ACT_CHAR_LEVELOVER02_ACT,267,defBaseSitY + 12 + m_BaseOffsetY,5);
	
		CCToolKit.showNum(act_num,m_stageNum, 361, defBaseSitY + 5 + m_BaseOffsetY, 12, 2, 5, 0);
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT11_ACT, 370, defBaseSitY + 5 + m_BaseOffsetY, 5);
		CCToolKit.showNum(act_num,m_worldNum, 382, defBaseSitY + 5 + m_BaseOffsetY, 12, 1, 5, 0);
		
		//分隔標題
		//達成目標
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT02_ACT,defBaseSitX+10,defBaseSitY+36 + m_BaseOffsetY,5);
		
		// An icon is lit when it was earned this run and its reveal step is done, or when it was
		// already stored. While it animates, showAchieve draws the scaled copy over the unlit one.
		if((m_isCup && m_isAchieve[defIdxCup]) || m_isCup_OLD)
		{
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT06_ACT,180,defBaseSitY+77+2 + m_BaseOffsetY,5);			
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT0200_ACT,134,defBaseSitY+100+2 + m_BaseOffsetY,5);
		}
		else
		{
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT09_ACT,180,defBaseSitY+77+2 + m_BaseOffsetY,5);
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT0201_ACT,134,defBaseSitY+100+2 + m_BaseOffsetY,5);
		}
		
		if((m_isNoDead && m_isAchieve[defIdxLife]) || m_isNoDead_OLD)
		{
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT05_ACT,270,defBaseSitY+77+2 + m_BaseOffsetY,5);
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT0B_ACT,239,defBaseSitY+100+2 + m_BaseOffsetY,5);
		}
		else
		{
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT08_ACT,270,defBaseSitY+77+2 + m_BaseOffsetY,5);
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT0E_ACT,239,defBaseSitY+100+2 + m_BaseOffsetY,5);
		}
		
		if((m_isHighScore && m_isAchieve[defIdxStar]) || m_isHighScore_OLD)
		{
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT07_ACT,360,defBaseSitY+77+2 + m_BaseOffsetY,5);
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT0D_ACT,326,defBaseSitY+100+2 + m_BaseOffsetY,5);
		}
		else
		{
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT0A_ACT,360,defBaseSitY+77+2 + m_BaseOffsetY,5);
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT10_ACT,326,defBaseSitY+100+2 + m_BaseOffsetY,5);
		}
		
		//分隔標題
		//所得分數
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT03_ACT,defBaseSitX+11,defBaseSitY+127+2 + m_BaseOffsetY,5);
		CCToolKit.showNum(act_num,m_nowScoreShow, 215, defBaseSitY+156 + m_BaseOffsetY, 14, 6, 5, 1);
		
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT04_ACT,defBaseSitX+152,defBaseSitY+127+2 + m_BaseOffsetY,5);
		CCToolKit.showNum(act_num,m_maxScore, 375, defBaseSitY+156 + m_BaseOffsetY, 14, 6, 5, 1);
		
    	// Checkpoint is drawn by hand with the pulse scale; the other three use CCButton.show plus
    	// a pressed overlay.
    	for(int i=0;i<defBtn_Num;i++)
    	{
    		if(i != defBtn_checkPoint)
    		{
    			m_btn[i].show();
  
    			if(m_btn[i].actFlagBuf == CCButton.defBtnFlag_Pr)
    				Gbd.canvas.writeSprite(m_btn[i].actName[CCButton.defBtnFlag_Pr],m_btn[i].x + m_btn[i].showOX, m_btn[i].y + m_btn[i].showOY, m_btn[i].actDepth);
    		
    		}
    		else if(m_btn[i].actFlag != defBtn_Null)
    		{
    			if(m_btn[i].actName[m_btn[i].actFlag] != CCButton.defBtnNullName)
    				Gbd.canvas.writeSprite(m_btn[i].actName[m_btn[i].actFlag],m_btn[i].x + m_btn[i].showOX, m_btn[i].y + m_btn[i].showOY, m_btn[i].actDepth,1,1,1,1,m_chkP_scale,m_chkP_scale,0,false,false);
    			
    			if(m_btn[i].actFlagBuf == CCButton.defBtnFlag_Pr)
    				Gbd.canvas.writeSprite(m_btn[i].actName[CCButton.defBtnFlag_Pr],m_btn[i].x + m_btn[i].showOX, m_btn[i].y + m_btn[i].showOY, m_btn[i].actDepth,1,1,1,1,m_chkP_scale,m_chkP_scale,0,false,false);
        	}
		}

    	m_simpleAct.show(0, 0);
    	
		// The continue counter appears only after the reveal and only for a failed run. It sits
		// lower when the checkpoint button is hidden.
		if(m_step != defStepNormal)
		{
			showAchieve();
		}
		else
		{
			if(!m_isComplete)
			{
				if(m_btn[defBtn_checkPoint].actFlag != defBtn_Null)
					CCMakeEatContinue.showNumInSelectMenu(235,defBaseSitY+204 + m_BaseOffsetY);
				else
					CCMakeEatContinue.showNumInSelectMenu(235,defBaseSitY+236 + m_BaseOffsetY);
			}
		}
	}

	/**
	 * Rewinds the reveal to the count-up: clears the achievement flags, removes running star
	 * bursts, and zeroes the count-up and the button speed. It does not move the buttons back
	 * down; initMenu places them.
	 */
	void initAchieve()
	{
		for(int i = 0;i < defIdxNum_Achieve;i++)
			m_isAchieve[i] = false;
		
		m_step = defStepScoreCount;

		m_simpleAct.init();
		initAchieveStep();
		m_btnSpeed = 0;
		m_nowScoreShow = 0;
		m_nowScoreShowFloat = 0;
		m_mediaTime = 0;
	}
	
	/**
	 * Clearing m_count matters, because the landing code adds its star burst only while m_count is
	 * still 0.
	 */
	void initAchieveStep()
	{
		m_scale = defScale_Max;
		m_scaleSub = 0;
		m_count = 0;
		m_mediaTime = 0;
	}
	
	void runAchieve(float tpf)
	{		
		CCMain.m_keyInput.ReadKeyCode();
        CCMain.m_Input.ReadTouch();
       
		if(m_step == defStepScoreCount)
		{
		   // A tap release jumps the count to the final score and raises m_count to 0.2, which
		   // cuts the 0.5 s hold after the count to 0.3 s.
		   if(CCMain.m_Input.getTouchUpId( 0 ) != -1)
		   {
			   m_nowScoreShowFloat = m_nowScore;
			   
			   if(m_count < defAchieveWaitTime)
				   m_count = defAchieveWaitTime;
		   }
			
			if(m_nowScoreShowFloat < m_nowScore)
			{
				// At 10000 per second, a score of 5000 counts up in 0.5 s, about 167 per frame at
				// 60 frames per second.
				m_nowScoreShowFloat += defScoreCountSpeed * tpf;
			
				// Plays the tick when the timer is at 0, lets the timer run to 0.08 s, then zeroes
				// it, so ticks repeat about every 0.08 s while counting.
				if(m_mediaTime <= 0)
				{
					m_mediaTime = 0;
					Gbd.audio.playSound(0, Media.a_res_scorecount_sfx);
				}
				
				m_mediaTime += tpf;
				
				if(m_mediaTime >= 0.08f)
					m_mediaTime = 0;
			}
			
			if(m_nowScoreShowFloat >= m_nowScore)
			{
				m_nowScoreShowFloat = m_nowScore;
				
				m_count += tpf;
				if(m_count > 0.5f)
				{
					// Step 0 starts the achievements; stopSound(0) stops the tick, which was
					// played with first argument 0.
					m_step = defIdxCup;
					
					Gbd.audio.stopSound(0); 
					initAchieveStep();
				}
			}
			
			m_nowScoreShow = (int)m_nowScoreShowFloat;
		}
		else
		{
			// Unearned achievements finish in the same frame with no animation; earned ones fall
			// out of the switch to the shrink below. Any other step slides the buttons.
			switch(m_step)
			{
				case defIdxCup:
					//沒有達標無動畫 下一個達標
					if(!m_isCup)
					{
						m_isAchieve[defIdxCup] = true;
						
						initAchieveStep();
						m_step++;
						return;
					}
					break;
				case defIdxLife:
					//沒有達標無動畫 下一個達標
					if(!m_isNoDead)
					{
						m_isAchieve[defIdxLife] = true;

						initAchieveStep();
						m_step++;
						return;
					}
					break;
				case defIdxStar:
					//沒有達標無動畫 下一個達標
					if(!m_isHighScore)
					{
						m_isAchieve[defIdxStar] = true;
						
						initAchieveStep();
						m_step++;
						return;
					}
					break;
				default:
					m_step = defStepBtnMove;
					
					// The speed grows more negative by 1600 per second, so the buttons speed up as
					// they rise.
					m_btnSpeed += defBtnSpeedInc * tpf;
					
					for(int i=0;i<defBtn_Num;i++)
						m_btn[i].y += m_btnSpeed * tpf;
					
					// All buttons share one y, so checking button 0 is enough, and any overshoot
					// is snapped back to the end row.
					if(m_btn[0].y <= defBtnEndY+m_BaseOffsetY)
					{
						for(int i=0;i<defBtn_Num;i++)
							m_btn[i].y = defBtnEndY+m_BaseOffsetY;
						
						m_step = defStepNormal;
					}
					break;	
			}
			
			if(m_step < defIdxNum_Achieve)
			{
                // Setting 100 makes the sound play once per achievement. initAchieveStep resets
                // m_mediaTime to 0 for the next one.
                if(m_mediaTime <= 0)
                {
                	m_mediaTime = 100;
                	Gbd.audio.playSound(0, Media.a_starbomb_sfx);
                }
				
				// The rate is applied before it grows, so the shrink speeds up each frame until
				// the scale drops below 1.
				m_scale -= m_scaleSub * tpf;
				m_scaleSub += defScale_SubInc * tpf;
				
				if(m_scale < 1)
				{
					m_scale = 1;
					m_isAchieve[m_step] = true;
					
					// m_count is 0 only on the first landed frame, so each earned icon gets one
					// star burst at its own x: defBaseSitX+60 is 180, the cup icon's x in show.
					if(m_count <= 0)
					{
						m_count = 0;
						
						switch(m_step)
						{
							case CCMenuResult.defIdxCup:
								m_simpleAct.addElement(actStarShine,defBaseSitX+60,defBaseSitY+77+2 + m_BaseOffsetY,actStarShine_FrameTime,0,actStarShineLength,4,1);
								break;
							case CCMenuResult.defIdxLife:
								m_simpleAct.addElement(actStarShine,defBaseSitX+150,defBaseSitY+77+2 + m_BaseOffsetY,actStarShine_FrameTime,0,actStarShineLength,4,1);
								break;
							case CCMenuResult.defIdxStar:
								m_simpleAct.addElement(actStarShine,defBaseSitX+240,defBaseSitY+77+2 + m_BaseOffsetY,actStarShine_FrameTime,0,actStarShineLength,4,1);
								break;
						}
					}

					m_count += tpf;
					
					// Holds the landed icon for 0.2 s before the next step; after step 2 this
					// leads into the button slide.
					if(m_count > defAchieveWaitTime)
					{
						initAchieveStep();
						m_step++;
					}
				}
			}
		}
	}
	
	/**
	 * Draws the current step's icon at m_scale, only if it was earned; steps outside 0 to 2 draw
	 * nothing here.
	 */
	void showAchieve()
	{
		switch(m_step)
		{
			case defIdxCup:
				if(m_isCup)
					Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT06_ACT,180,defBaseSitY+77+2 + m_BaseOffsetY,5,1,1,1,1,m_scale,m_scale,0,false,false);
				break;
			case defIdxLife:
				if(m_isNoDead)
					Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT05_ACT,270,defBaseSitY+77+2 + m_BaseOffsetY,5,1,1,1,1,m_scale,m_scale,0,false,false);
				break;
			case defIdxStar:
				if(m_isHighScore)
					Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT07_ACT,360,defBaseSitY+77+2 + m_BaseOffsetY,5,1,1,1,1,m_scale,m_scale,0,false,false);
				break;
		}
	}
	
	/**
	 * Does not change screens itself; the canvas calls fadeOutCompleted when the 0.3 s fade to
	 * black ends.
	 */
	void closeView()
	{
		Gbd.canvas.setCompletionListener(this);
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3f);
	}
	
	public void fadeInCompleted(){}
	
	/**
	 * Saves the CCStageInf changes made in initMenu, hides the menu, then acts on m_result.
	 */
	public void fadeOutCompleted() 
	{
		CCRecord.SaveInf();
	    
	    if(m_isComplete && m_isPassStage)
	    {
			// Counts only on a first clear: the per-world pass counts are summed, and
			// CCWebConn.connectServer is called when the total is exactly 72, so it fires on the
			// clear that reaches that total.
			int allPassNum = 0;
		    
			for(int i=0;i<CCMenuSelectWorld.defWorldNum;i++)
				allPassNum += CCStageInf.m_worldStagePassNum[i];

			if(allPassNum == 72)
				CCWebConn.connectServer((Activity)Gbd.app, "http://www.counter.example/w/BasCount/cust1?pd=com.game.SkaterBoy");
	    }
		
		m_isAlive = false;
		
		switch(m_result)
		{
			case defBtn_Null:
				break;
			case defBtn_Restart:
				m_targetPtr.initStage(m_targetPtr.m_stage);
				break;
			case defBtn_toMenu:
				if(!m_isOverNewPlayerGame)
				{
					m_targetPtr.m_targetPtr.cMenuSelect.openMenu(1,m_targetPtr.m_stage);
				    m_targetPtr.m_targetPtr.setObject(m_targetPtr.m_targetPtr.cMenuSelect);
				}
				else
				{
					m_targetPtr.m_targetPtr.cMenuSelect.openMenu(0, 0);
					m_targetPtr.m_targetPtr.setObject(m_targetPtr.m_targetPtr.cMenuSelect);
					m_targetPtr.m_targetPtr.cMenuSelect.m_selWorld.m_isAutoPress = true;
					m_targetPtr.m_targetPtr.cMenuSelect.m_selWorld.m_autoPressTime = 0;
				}
				break;
			case defBtn_toNext:
				if(m_isUnlockWorld)
				{
					// m_worldNum is 1-based, so m_worldNum * defWorldStageNum is the global index
					// of the first stage of the world just opened.
					m_targetPtr.initStage((m_worldNum - 1 + 1) * CCMenuSelectStage.defWorldStageNum);
				}
				else if(m_stageNum == CCMenuSelectStage.defWorldStageNum)
				{
				    // Last stage of a world with no unlock: opens cMenuSelect with (0, stage)
				    // instead of starting a stage.
				    m_targetPtr.m_targetPtr.cMenuSelect.openMenu(0,m_targetPtr.m_stage);
				    m_targetPtr.m_targetPtr.setObject(m_targetPtr.m_targetPtr.cMenuSelect);
				}
				else
				{
					m_targetPtr.toNextStage();
				}
				break;
			case defBtn_checkPoint:
				// The stage is not reloaded for a continue; game info and player life are reset,
				// and the player is restored through loadMemory.
				m_targetPtr.m_gameInf.reInit();	    			
				m_targetPtr.m_player.initBegLife();	    	
				m_targetPtr.m_player.loadMemory();
				break;
		}
	}
}

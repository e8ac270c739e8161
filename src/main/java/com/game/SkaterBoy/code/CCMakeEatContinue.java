/*
 * Keeps static state for a collectible counted in m_getNum and capped at defMaxNum. make may turn
 * one cell whose m_IdxName equals def_EATSTAR into this item. The fly routines animate a picked-up
 * icon into a count panel: initStartFly starts the flight, then runFly and showFly run every
 * frame. runFly also drives runInfMove, which slides the panel in, waits and slides it out. All
 * fields are static, so only one flight exists at a time and a new initStartFly restarts it.
 */
package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Menu.CCMenuSelectWorld;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.script.CCSpecialPieceCell;
import com.rabbit.gbd.Gbd;

public class CCMakeEatContinue {
	
	public static final int defMakeRandomMax = 10000;
	public static final int defMakeRandomValid = 2500;
	static private int m_lastStage = -1;
	public static int m_getNum = 0;
	public static final int defMaxNum = 9;
	public static final int defInfMoveBegX = 564;
	public static final int defFlyDesX = 469;
	public static final int defFlyDesY = 100;
	public static final float defFlyTime = 0.5F;
	public static final int defMoveStep_In = 0;
	public static final int defMoveStep_WaitIn = 1;
	public static final int defMoveStep_WaitOut = 2;
	public static final int defMoveStep_Out = 3;
	public static final float defInfMoveTime = 0.2f;
	public static final float defWaitOutTime = 1.0f;
	public static final float defInfMoveSpeed = -475.0f;
	public static final float defFlyTimePara = defFlyTime * 4f;
	public static final float def_LogoScale_Max = 0.25f;
	public static final float def_LogoScale_SinInc = 4.5f;
	
	public static float m_flySpeedX;
	public static float m_flySpeedY;

	public static boolean m_isFly = false;
	public static int m_infStep;
	public static float m_infX;
	public static float m_flyX;
	public static float m_flyY;
	public static float m_flyScale;
	public static float m_flyTimeCount;
	public static int m_flyStep;
	public static float m_infTimeCount;
	public static int m_infShowNum;
	
	/**
	 * Clamps m_getNum into 0 to defMaxNum: for example, 12 becomes 9 and -1 becomes 0.
	 */
	public static final void chkThingNum(){
		if(m_getNum < 0){
			m_getNum = 0;
		}
		if(m_getNum >= defMaxNum){
			m_getNum = defMaxNum;
		}
	}
	public static final  boolean make(CCMap_SpecialPiece target){
		CCSpecialPieceCell[] cellQueue = target.m_cellQueue;
		int queueLength = target.m_nowLength;
		
		if(m_getNum >= defMaxNum){
			//还有多少根木香，就不要再出现了
			m_lastStage = -1;
			return false;
		}
		if(CCToolKit.Random(defMakeRandomMax) > defMakeRandomValid ){
			//随机
			m_lastStage = -1;
			return false;
		}
		// After a success for a stage, the next call for that stage fails and clears m_lastStage,
		// so the call after it may succeed again. Every rejection clears it.
		if(target.m_mapPtr.m_stageNum == m_lastStage){
			m_lastStage = -1;
			return false;
		}
		m_lastStage = target.m_mapPtr.m_stageNum;
		
		
		// count the cells with index name 7, then turn a random one of them
		int eatCount = 0;
		for(int i=0 ; i < queueLength ; i++){
			if(cellQueue[i].m_IdxName == CCSpecialPieceCell.def_EATSTAR){
				eatCount ++;
			}
		}
		
		// The second pass counts matching cells again in queue order and converts the one at
		// position changeIdx.
		int changeIdx = CCToolKit.Random(eatCount);
		eatCount = 0;
		for(int i=0 ; i < queueLength ; i++){
			if(cellQueue[i].m_IdxName == CCSpecialPieceCell.def_EATSTAR){
				if(eatCount == changeIdx){
					cellQueue[i].init_EatContinue();
					return true;
				}
				eatCount++;
			}
		}
		
		
		
		return true;
	}
	
	/**
	 * x and y place the icon. The count starts 30 to its right, and the two further sprites sit at
	 * offsets 42 and 52.
	 */
	public static final void showNumInSelectMenu(int x, int y){
		Gbd.canvas.writeSprite(Sprite.ACT_EATCONTINUE00_ACT, x, y + 1, 5);
 		CCToolKit.showNum(CCMenuSelectWorld.act_num,
				m_getNum,
				x + 30, y,
				13,
				1, 5, 0
				);
 		Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELWORLD09_ACT, x + 42, y, 5);
 		Gbd.canvas.writeSprite(CCMenuSelectWorld.act_num[9], x + 52, y, 5);
	}
	public static void initFlyDefault(){
		m_isFly = false;
	}
	public static void initStartFly(int x, int y){
		m_flyX = x;
		m_flyY = y;
		// Doubling the distance makes the icon land in defFlyTime, 0.5 s. For example, from (269,
		// 200) the speed is (400, -200), which reaches (469, 100).
		m_flySpeedX = (defFlyDesX - x) * 2f;
		m_flySpeedY = (defFlyDesY - y) * 2f;
		
		m_flyScale = 1f;
		m_flyTimeCount = 0f;
		m_flyStep = 0;

		m_infStep = defMoveStep_In;
		m_infX = defInfMoveBegX;
		m_infTimeCount = 0f;
		m_infShowNum = m_getNum;
		
		m_isFly = true;
	}
	public static void runFly(float dt){
		if(m_isFly == false){
			return;
		}
		switch(m_flyStep){
		case defMoveStep_In:
	    	m_flyX += m_flySpeedX * dt;
	    	m_flyY += m_flySpeedY * dt;
			m_flyTimeCount += dt;
			if(m_flyTimeCount >= defFlyTime){
				m_flyScale = 1.0f;
				m_flyTimeCount = 0;
				m_flyStep ++;
				// Reading the count again on landing lets the panel show a value of m_getNum
				// changed during the flight.
				m_infShowNum = m_getNum;
			}
			break;
		case 1:
    		// Pulses the landed icon from 1 up to 1.25 and back over about 0.7 s (3.14 / 4.5),
    		// then lets the panel start its wait.
    		m_flyTimeCount += dt * def_LogoScale_SinInc;
    		m_flyScale = 1 + def_LogoScale_Max * (float)Math.sin(m_flyTimeCount);
    		if(m_flyTimeCount >= 3.14f){
    			m_flyStep++;
    			m_infStep = defMoveStep_WaitOut;
    		}
			break;
		default:
			break;
		}
		runInfMove(dt);
	}
	public static final void showFly(){
		if(m_isFly == false){
			return;
		}
		showInfMove();
		switch(m_flyStep){
		case 0:
			Gbd.canvas.writeSprite(Sprite.ACT_EATCONTINUE00_ACT, m_flyX, m_flyY, 5);
			break;
		case 1:
			Gbd.canvas.writeSprite(Sprite.ACT_EATCONTINUE00_ACT, defFlyDesX, defFlyDesY, 5,
    				1.0f, 1.0f, 1.0f, 1f,
    				m_flyScale, m_flyScale,
    				0f,
    				false ,false);
			break;
		default:
			break;
		}
	}
	public static void runInfMove(float dt){
		switch(m_infStep){
		case defMoveStep_In:
	    	// Starting from 564 at 475 per second, the panel reaches 469 in 0.2 s and is then held
	    	// there while the step stays In.
	    	m_infX += defInfMoveSpeed * dt;
	    	if(m_infX <= defFlyDesX){
	    		m_infX = defFlyDesX;
	    		m_infStep = defMoveStep_In;
	    	}
			break;
		case defMoveStep_WaitIn:
	    	m_infTimeCount = 0f;
			break;
		case defMoveStep_WaitOut:
	    	m_infTimeCount += dt;
	    	if(m_infTimeCount >= defWaitOutTime){
	    		m_infTimeCount = 0f;
	    		m_infStep = defMoveStep_Out;
	    	}
			break;
		case defMoveStep_Out:
	    	// Sliding back right at the same speed takes another 0.2 s, and reaching 564 ends the
	    	// whole flight.
	    	m_infX -= defInfMoveSpeed * dt;
	    	if(m_infX >= defInfMoveBegX){
		    	m_isFly = false;
	    		m_infStep++;
	    	}
			break;
		default:
	    	m_isFly = false;
			break;
		}
	}
	public static final void showInfMove(){
		int showY = 100,showX = (int)m_infX;
		Gbd.canvas.writeSprite(Sprite.ACT_EATCONTINUE00_ACT, showX, showY+1, 5);
 		CCToolKit.showNum(CCMenuSelectWorld.act_num,
 				m_infShowNum,
				showX + 30, showY,
				13,
				1, 5, 0
				);
 		Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELWORLD09_ACT, showX + 42, showY, 5);
 		Gbd.canvas.writeSprite(CCMenuSelectWorld.act_num[9], showX + 52, showY, 5);
	}
}

/*
 * Shows a pop-up panel that either plays a world-unlock animation or shows a congratulation
 * screen, and closes when its OK button is released or the back key is pressed. openMenu resets
 * the state for the chosen type and places the button. Each frame, run advances the animation and
 * reads input, and show draws the panel. While an unlock animation still runs (m_actFlag is 1),
 * run returns before reading input and show returns before drawing the button, so the panel can
 * only close after the animation. Closing plays a sound and clears m_isAlive, after which run and
 * show do nothing.
 */
package com.game.SkaterBoy.Menu;

import static com.game.SkaterBoy.code.CCActDefine.defPopMenuDepth;

import android.view.KeyEvent;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.code.CCButton;
import com.game.SkaterBoy.code.CCStageRun;
import com.game.SkaterBoy.code.CCToolKit;
import com.game.SkaterBoy.root.CCMain;
import com.rabbit.gbd.Gbd;

public class CCMenuTip_Unlock{

	/**
	 * Types 0 to 2 also index actWorldLogo and actWorldChar, so they must stay in step with those
	 * three-entry arrays; type 3 takes the congratulation path instead.
	 */
	static final int defUnlock_World2=0, defUnlock_World3=1, defUnlock_World4=2;
	/**
	 * defBaseSitX and defBaseSitY place the panel; every y coordinate below adds defBaseSitY and
	 * m_BaseOffsetY.
	 */
	static final int defOverNewPlay=3, defBaseSitX=120, defBaseSitY=4;
	
	public boolean m_isAlive;
	int m_type;
	final CCButton m_okBtn;
	
	/**
	 * Vertical shift added to every drawn item and to the button's position.
	 */
	int m_BaseOffsetY;
	
	//共用
	int m_actFlag;
	/**
	 * Fractional frame index into actUnlockBoom; m_actFlag above is 1 while the unlock animation
	 * runs and holds off input and the OK button.
	 */
	float m_actIdx;
	/**
	 * Phase of runUnlockMenu: 0 waits, 1 plays the burst, 2 pauses briefly, and any later value
	 * means done.
	 */
	int m_step;
	int m_alpha;
	static final float defAlphaSub=3f;

	//解鎖相關
	final static int[] actWorldLogo={Sprite.ACT_MENU_SELWORLD_LOGO00_ACT,Sprite.ACT_MENU_SELWORLD_LOGO01_ACT,Sprite.ACT_MENU_SELWORLD_LOGO200_ACT};
	final static int[] actWorldChar={Sprite.ACT_MENU_UNLOCK02_ACT,Sprite.ACT_MENU_UNLOCK03_ACT,Sprite.ACT_MENU_SELWORLD_LOGO304_ACT};
	/**
	 * 1 while the closed box sprite is drawn; it drops to 0 once the burst passes its second
	 * frame.
	 */
	int m_actLockFlag;
	/**
	 * Seconds timer reused by the two waiting phases.
	 */
	float m_timeCount;
	int m_actUnlockBoomFlag, m_actChipFlag;
	final static int[] actUnlockBoom={Sprite.ACT_MENU_UNLOCKBOOM09_ACT,Sprite.ACT_MENU_UNLOCKBOOM0A_ACT,Sprite.ACT_MENU_UNLOCKBOOM0B_ACT,Sprite.ACT_MENU_UNLOCKBOOM0C_ACT,Sprite.ACT_MENU_UNLOCKBOOM0D_ACT,Sprite.ACT_MENU_UNLOCKBOOM0E_ACT};
	/**
	 * Six burst frames stepped at 20 per second last 0.3 s.
	 */
	final static int actUnlockBoom_Length=6, actUnlockBoom_FrameTime=20;
	
	final static int[] actUnlockChip={Sprite.ACT_MENU_UNLOCKCHIP00_ACT,Sprite.ACT_MENU_UNLOCKCHIP01_ACT,Sprite.ACT_MENU_UNLOCKCHIP02_ACT,Sprite.ACT_MENU_UNLOCKCHIP03_ACT,Sprite.ACT_MENU_UNLOCKCHIP04_ACT,Sprite.ACT_MENU_UNLOCKCHIP05_ACT,Sprite.ACT_MENU_UNLOCKCHIP06_ACT,Sprite.ACT_MENU_UNLOCKCHIP07_ACT};
	final static int actUnlockChip_Length=8;

	/**
	 * Position and velocity of each chip in pixels and pixels per second, one slot per
	 * actUnlockChip entry.
	 */
	float[] m_chipX, m_chipY;
	float[] m_chipSpeedX, m_chipSpeedY;
		
	final CCStageRun m_targetPtr;

	/**
	 * Allocates the button and the chip arrays once so openMenu can reuse them; the menu starts
	 * closed.
	 */
	public CCMenuTip_Unlock(CCStageRun target) {
		
		m_okBtn=new CCButton();
		m_chipX=new float[actUnlockChip_Length];
		m_chipY=new float[actUnlockChip_Length];
		m_chipSpeedX=new float[actUnlockChip_Length];
		m_chipSpeedY=new float[actUnlockChip_Length];		
		
		m_targetPtr=target;
		
		m_isAlive=false;

	}

	/**
	 * Must be called before run and show have any effect; for types 0 to 2 the type also picks the
	 * world logo and character drawn.
	 */
	public void openMenu(int type){
		m_isAlive=true;
		m_type=type;
		
		if ( CCHomeAdsInterface.getAdView() != null && CCHomeAdsInterface.getAdView().isSuccessRecAd()== true ){
			m_BaseOffsetY=0;
		}else{
			m_BaseOffsetY=40;
		}
		// the offset is always fixed at 40, whatever the ad state
		m_BaseOffsetY=40;
		
		
		switch(m_type){
		case defUnlock_World2:
		case defUnlock_World3:
		case defUnlock_World4:
			initUnlockMenu();
			break;
		case defOverNewPlay:
			initCongratulationMenu();
			break;
		}

		// With the offset of 40 the button's hit area spans x 204 to 332 and y 242 to 281
		// (4+198+40 = 242, height 40).
		m_okBtn.actDepth=defPopMenuDepth;
		m_okBtn.setBtn(Sprite.ACT_MENU_UNLOCK06_ACT, Sprite.ACT_MENU_RESULT1F_ACT, Sprite.ACT_MENU_UNLOCK06_ACT, CCButton.defBtnFlag_Nor);
		m_okBtn.setPosition(204, defBaseSitY+198+m_BaseOffsetY, 128, 40, 0, 0);
		m_okBtn.actFlagBuf=CCButton.defBtnFlag_Nor;
	}

	public void run(float dt){
		// res stays -1 unless the button is released on or back is pressed; touchM stays Null when
		// no touch event came this frame.
		int res=-1, tx=-1, ty=-1, touchM=CCButton.defTouchTyp_Null;
        
		if(m_isAlive==true){
			switch(m_type){
			case defUnlock_World2:
			case defUnlock_World3:
			case defUnlock_World4:
				runUnlockMenu(dt);
				// Returning here keeps touches made during the animation from pressing the button.
				if( m_actFlag == 1 ) return;
				break;
			case defOverNewPlay:
				runCongratulationMenu(dt);
				break;
			}
			
			CCMain.m_keyInput.ReadKeyCode();
			CCMain.m_Input.ReadTouch();

			if(CCMain.m_Input.getTouchDownId(0)!=-1) {
				tx=CCMain.m_Input.getTouchDownX(0);
				ty=CCMain.m_Input.getTouchDownY(0);
				touchM=CCButton.defTouchTyp_Down;
			}
			else if(CCMain.m_Input.getTouchMoveId(0)!=-1){
				tx=CCMain.m_Input.getTouchMoveX(0,0);
				ty=CCMain.m_Input.getTouchMoveY(0,0);
				touchM=CCButton.defTouchTyp_Move;
			}
			
			// The release is checked after down and move, so when both arrive in one frame the
			// release wins.
			if(CCMain.m_Input.getTouchUpId(0)!=-1){
				tx=CCMain.m_Input.getTouchUpX(0);
				ty=CCMain.m_Input.getTouchUpY(0);
				touchM=CCButton.defTouchTyp_Up;
			}
			
			//okBtn
			switch( touchM){
			case CCButton.defTouchTyp_Down:
			case CCButton.defTouchTyp_Move:
				// isTouch gets no extra area, so only the button's own 128 by 40 rectangle counts.
				if(m_okBtn.isTouch(tx, ty, 0, 0) == true){
					m_okBtn.actFlagBuf=CCButton.defBtnFlag_Pr;
				}else{
					m_okBtn.actFlagBuf=CCButton.defBtnFlag_Nor;
				}
				break;
			case CCButton.defTouchTyp_Up:
				// A release outside the button does not close the panel.
				if(m_okBtn.isTouch(tx, ty, 0, 0) == true){
					m_okBtn.actFlagBuf=CCButton.defBtnFlag_Nor;
					res=1;
				}
				break;
			}
			
			if(CCMain.m_keyInput.isKeyUp()==true) {
				switch(CCMain.m_keyInput.getKeyUpCode()) {
				case KeyEvent.KEYCODE_BACK:
					res=1;
	                break;
				}
			}
		
			if(res>=0){
				//關閉圖片
				Gbd.audio.playSound( 2, Media.a_jump_sfx);
				// Clearing m_isAlive makes both run and show do nothing from the next call on.
				m_isAlive=false;
			}			
		}
	
	}

	/**
	 * Draws the panel for the current type, then the button in its normal look with the pressed
	 * sprite on top while it is held.
	 */
	public void show(){
		if(m_isAlive==true){
			switch(m_type){
			case defUnlock_World2:
			case defUnlock_World3:
			case defUnlock_World4:
				showUnlockMenu();
				// Skips the button while the unlock animation runs, matching run.
				if( m_actFlag == 1 ) return;
				break;
			case defOverNewPlay:
				showCongratulationMenu();
				break;
			}			
			
			m_okBtn.show();
			if(m_okBtn.actFlagBuf==CCButton.defBtnFlag_Pr){
				Gbd.canvas.writeSprite(m_okBtn.actName[CCButton.defBtnFlag_Pr], m_okBtn.x, m_okBtn.y,m_okBtn.actDepth);
			}	
		}		
	}
	
	//Method		=======================================================
	
	
	
	
	void initUnlockMenu(){
		// Resets every phase so reopening the panel replays the animation from the start, with the
		// box closed and no chips.
		m_actFlag=1;
		m_actIdx=0f;
		m_alpha=1;
		m_step= 0;
		m_actLockFlag=1;
		m_timeCount=0.f;
		m_actUnlockBoomFlag=0;
		m_actChipFlag=0;
	}
	/**
	 * Steps the unlock animation: wait 0.5 s, play the burst sound and frames, pause 0.2 s, then
	 * clear m_actFlag.
	 */
	void runUnlockMenu(float dt){
		// Chips move before the m_actFlag check, so they keep falling after the animation ends and
		// the button is live.
		runChip(dt);
		
		if( m_actFlag==0 ) return;
		switch(m_step){
		case 0:
			m_timeCount+=dt;
			if(m_timeCount>0.5f){
				m_timeCount=0.f;
				m_step++;
				//playSound
				Gbd.audio.playSound( 0, Media.a_unlock_boom_sfx);
			}			
			break;
		case 1:
			m_actUnlockBoomFlag=1;
			// At 20 frames per second the index passes 2 after 0.1 s, the moment the box
			// disappears and the chips spawn.
			m_actIdx+=(actUnlockBoom_FrameTime*dt);
	
			if(m_actIdx>2f){
				m_actLockFlag=0;
				// m_actChipFlag keeps the chips from being respawned on each later frame of the
				// burst.
				if(m_actChipFlag!=1){
					initUnlockChip();
				}
			}
			
			// The index only changes here and is reset as soon as it reaches 6, so
			// actUnlockBoom[(int)m_actIdx] in showUnlockMenu stays within the six frames.
			if(m_actIdx>=actUnlockBoom_Length){
				m_actIdx=0f;
				m_actUnlockBoomFlag=0;
				m_timeCount=0f;
				m_step++;
			}
			break;
		case 2:
			m_timeCount+=dt;
			if(m_timeCount>0.2f){
				m_actFlag=0;
				m_timeCount=0.f;
				m_step++;
			}			
			break;
		default:
			//Action END;
			m_actFlag=0;
			break;
		}
	}
	/**
	 * Draws the background one depth below the rest, then the tip, the world logo at half scale,
	 * the box while m_actLockFlag is 1, the chips, the burst frame and the world character.
	 */
	void showUnlockMenu(){
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT00_ACT, defBaseSitX, defBaseSitY+m_BaseOffsetY,defPopMenuDepth-1);
		//Tip.
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_UNLOCK00_ACT, 270, defBaseSitY+24+m_BaseOffsetY, defPopMenuDepth);
		//Line3
		Gbd.canvas.writeSprite(actWorldLogo[m_type], 127, defBaseSitY+58+m_BaseOffsetY,defPopMenuDepth, 1f, 1f, 1f, 1f, 0.5f, 0.5f, 0f, false, false);

		//Box
		//Line2
		if(m_actLockFlag==1){
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_UNLOCK0200_ACT, 156, defBaseSitY+75+m_BaseOffsetY,defPopMenuDepth);
		}
		showChip();
		if(m_actUnlockBoomFlag==1){
			// x 178 and y +75+33 match the chip spawn point in initUnlockChip, so the chips start
			// from the burst.
			Gbd.canvas.writeSprite(actUnlockBoom[(int)m_actIdx], 178, defBaseSitY+75+33+m_BaseOffsetY,defPopMenuDepth);
		}
		
		//f/u
		//Line1
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_UNLOCK01_ACT, 240, defBaseSitY+75+m_BaseOffsetY,defPopMenuDepth);
		Gbd.canvas.writeSprite(actWorldChar[m_type], 284, defBaseSitY+120+m_BaseOffsetY,defPopMenuDepth);
	}

	/**
	 * No animation here: m_actFlag 0 lets run and show reach the button at once.
	 */
	void initCongratulationMenu(){
		m_actFlag=0;
	}
	void runCongratulationMenu(float dt){
		m_actFlag=0;
	}
	void showCongratulationMenu(){
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_RESULT00_ACT, defBaseSitX, defBaseSitY+m_BaseOffsetY,defPopMenuDepth-1);
		//Tip.
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_UNLOCK04_ACT, 270, defBaseSitY+24+m_BaseOffsetY, defPopMenuDepth);
		//Line3
		for(int i=0;i<CCMenuSelectWorld.defWorldNum;i++){
			// World icons sit 60 pixels apart from x 154 at 0.28 scale, one per entry up to
			// CCMenuSelectWorld.defWorldNum.
			Gbd.canvas.writeSprite(CCMenuSelectWorld.act_world[i], 154+(i*60), defBaseSitY+68+m_BaseOffsetY,defPopMenuDepth, 1f, 1f, 1f, 1f, 0.28f, 0.28f, 0f, false, false);
		}
		
		//f/u
		//Line1
		Gbd.canvas.writeSprite(Sprite.ACT_MENU_UNLOCK05_ACT, 135, defBaseSitY+140+m_BaseOffsetY,defPopMenuDepth);
	}

	/**
	 * Spawns all chips at the burst point and sets m_actChipFlag so runChip and showChip handle
	 * them from now on.
	 */
	void initUnlockChip(){
		m_actChipFlag=1;
		for(int i=0;i<actUnlockChip_Length;i++){
			m_chipX[i]=178;
			m_chipY[i]=defBaseSitY+75+33+m_BaseOffsetY;
			// Horizontal speed is 30..249; vertical speed starts upward at 40..139, and the sign
			// of Y is negative for up.
			m_chipSpeedX[i]=CCToolKit.Random(220)+30;
			m_chipSpeedY[i]=-(CCToolKit.Random(100)+40);
			// odd chips fly to the left
			if((i&0x1)==1) m_chipSpeedX[i]=-m_chipSpeedX[i];
		}
	}
	/**
	 * Each position moves by the old velocity before gravity of 1000 pixels per second squared is
	 * added, so a chip launched at -100 stops rising after 0.1 s.
	 */
	final void runChip(float dt){
		if(m_actChipFlag==1){
			// gravity
			float gChange=1000*dt;
			
			for(int i=0;i<actUnlockChip_Length;i++){
				m_chipX[i]+=(m_chipSpeedX[i]*dt);
				m_chipY[i]+=(m_chipSpeedY[i]*dt);				
				m_chipSpeedY[i]+=gChange;
			}
		}
	}
	/**
	 * Chips are drawn only after they have spawned.
	 */
	final void showChip(){
		if(m_actChipFlag==1){	
			for(int i=0;i<actUnlockChip_Length;i++){
				Gbd.canvas.writeSprite(actUnlockChip[i], m_chipX[i], m_chipY[i],defPopMenuDepth);
			}
		}
	}	

}

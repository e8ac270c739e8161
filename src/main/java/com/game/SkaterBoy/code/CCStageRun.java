/*
 * Runs the in-game screen. initStage sets up a stage: help, ad banner, music, background, info
 * panel and player, then starts a fade-in. onUpdate runs each frame and steps just one thing: the
 * help overlay, the pause menu, the unlock tip, the rate menu, the result menu, or the play itself
 * (map, player and info). It then draws all of them. The canvas fade callbacks read m_event, and a
 * finished fade-out with defEvent_ToNextStage loads the following stage.
 */
package com.game.SkaterBoy.code;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.Menu.CCGameInf;
import com.game.SkaterBoy.Menu.CCHelp;
import com.game.SkaterBoy.Menu.CCMenuPause;
import com.game.SkaterBoy.Menu.CCMenuRate;
import com.game.SkaterBoy.Menu.CCMenuResult;
import com.game.SkaterBoy.Menu.CCMenuSelectStage;
import com.game.SkaterBoy.Menu.CCMenuTip_Unlock;
import com.game.SkaterBoy.Text;
import com.game.SkaterBoy.root.CCMain;
import com.game.SkaterBoy.root.CCObject;
import com.game.SkaterBoy.script.CCStageScript;
import com.google.ads.AdSize;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

public class CCStageRun implements CCObject, OnActionCompleted
{
	static final int defAd_MoveFlag_Null = 0;           //广告空闲状态
	static final int defAd_MoveFlag_PullDown = 1;       //广告发布下来的状态
	static final int defAd_MoveFlag_PushUp = 2;
	static final int defAd_MoveSpeed = AdSize.BANNER.getHeight()*4; //广告条升降的速度
	static final int defAd_EndSitY = 0;                 //广告条拉下的最终Y坐标	
	
	static final int defEvent_Null = 0;                  //空闲中
    static final int defEvent_NewStage = 1;              //新建关卡中（渐入）
    static final int defEvent_ToNextStage = 2;         //到下一关中（渐出）
    
    //关卡场景背景数目
    public static final int defStageBackNum = 3;
	
	static final int defAd_NewWaitPullDownTime = 0;
	/**
	 * World whose background is currently loaded. -1 forces the next initStage to reload it.
	 */
	int m_nowBackIdx;
    
    public int m_stage;                             //当前游戏关卡号

    public final CCMain       m_targetPtr;          //主类实例指针
    public final CCMap        m_map;                //地图类
    public final CCPlayer     m_player;             //玩家类
    public final CCMenuPause  m_pauseMenu = new CCMenuPause(this); //暂停菜单
    public final CCGameInf    m_gameInf   = new CCGameInf(this);   //游戏中的信息
    public final CCMenuResult m_resultMenu   = new CCMenuResult(this);
    public final CCMenuTip_Unlock m_tipUnlockMenu = new CCMenuTip_Unlock(this);
    public final CCMenuRate       m_rateMenu      = new CCMenuRate(this);
    public final CCHelp           m_help         = new CCHelp(this);

    
    /**
     * Play and menus are only stepped while this is defEvent_Null.
     */
    int             m_event;      
    
    public CCStageRun(CCMain target)
    {
        m_targetPtr = target;
        m_map = new CCMap();
        m_player = new CCPlayer(this);
        
        m_event = defEvent_Null;
        m_nowBackIdx = -1;
    }
        
    public void initStageFirst(int num) {
    	// Clearing the index makes the background reload even when the world has not changed.
    	m_nowBackIdx = -1;
    	initStage(num);
    }
    
    public void initStage(int num)
    {
    	m_rateMenu.setFirstTime();
		CCToolKit.m_lastOpenStage = num;
    	
    	// Stage 0 opens the big help and its tip and hides the banner ad. Every other stage closes
    	// them and shows the ad. This check, and m_lastOpenStage above, use num before the range
    	// check below.
    	if(num==0) {
    		m_help.openBigHelp();
    		m_help.openHelpTip();
    		if(CCHomeAdsInterface.getAdView()!=null)
    			CCHomeAdsInterface.getAdView().setAdVisible(false);
    	} else {
    		m_help.closeBigHelp();
    		m_help.closeHelpTip();
    		if(CCHomeAdsInterface.getAdView()!=null)
    			CCHomeAdsInterface.getAdView().setAdVisible(true);
    	}
    	
        CCMusicPlay.playMusic(1, true);
        
        if(num>=CCStageScript.m_scriptStageNum || num<0)
            num = 0;
        
        CCMain.m_Input.openMulti();
        
        int backIdx;
        // World index is num / defWorldStageNum. Only worlds 0 to 3 load an image, so any other
        // value keeps the old image even though m_nowBackIdx changes.
        backIdx = num/CCMenuSelectStage.defWorldStageNum;
        if(m_nowBackIdx!=backIdx)
        {
	        m_nowBackIdx = backIdx;	        
	        switch(m_nowBackIdx)
	        {
	        case 0:
	        	Gbd.canvas.loadText(Text.SCR_BACK1_SCR, 0, 0);
	        	break;
	        case 1:
	        	Gbd.canvas.loadText(Text.SCR_BACK2_SCR, 0, 0);
	        	break;
	        case 2:
	        	Gbd.canvas.loadText(Text.SCR_BACK3_SCR, 0, 0);
	        	break;
	        case 3:
	        	Gbd.canvas.loadText(Text.SCR_BACK4_SCR, 0, 0);
	        	break;        
	        }
        }
        
        // This sets m_event to NewStage, but the end of initStage sets it back to Null at once, so
        // the stage runs during the fade.
        viewOpen(defEvent_NewStage, 0.5f);
        
        m_pauseMenu.m_isPause = false;
        m_gameInf.initDefault();
        m_gameInf.setShowStage(num);
        m_stage = num;
        
        m_player.init(num);
        CCMakeEatContinue.make(m_map.m_specialPieceMap);
        
        m_event = defEvent_Null;
        
    }
 	   	
    @Override
	public void onUpdate(float deltaTime)
	{
		// Set only when the play itself was stepped this frame. It decides whether the info panel
		// is moved down by the ad height.
		boolean isAdMoveRun = false;
		
		if(m_event==defEvent_Null) {
			
			m_help.run(deltaTime);
			// While the big help is up, nothing else is stepped. Otherwise the first open overlay
			// wins, in the order pause, unlock tip, rate, result.
			if(!m_help.m_isBigHelpAlive) {
			if(m_pauseMenu.m_isPause)
				m_pauseMenu.run(deltaTime);
			else if(m_tipUnlockMenu.m_isAlive)
				m_tipUnlockMenu.run(deltaTime);
			else if(m_rateMenu.m_isAlive)
				m_rateMenu.run(deltaTime);
			else if(m_resultMenu.m_isAlive)
				m_resultMenu.run(deltaTime);
			else {
				
				// Keys are read before the map and player run, so the back-key test below sees
				// this frame's input.
				CCMain.m_keyInput.ReadKeyCode();
				
				isAdMoveRun = true;
				
				m_map.run(deltaTime);
				m_player.run(deltaTime);
				m_gameInf.run(deltaTime);
				
				if(CCMain.m_keyInput.isKeyUp() && CCMain.m_keyInput.getKeyUpCode()==KeyEvent.KEYCODE_BACK) {
					m_gameInf.onPauseBeg();				
				}
				
				// The pause flag may have just been set by onPauseBeg above, so the player is told
				// about it in the same frame.
				if(m_pauseMenu.m_isPause) {
					m_player.onToPause();
				}
				
			}
			}//if(!help)
		}
		// Drawing happens every frame whatever m_event is, so the stage stays visible under fades
		// and menus.
		m_player.show(m_map.m_mapShowBegX, m_map.m_mapShowBegY);
		m_map.showMap();
		
		// The info panel is hidden while the result menu is up. During play it moves down by the
		// ad height once an ad has been received.
		if(!m_resultMenu.m_isAlive) {
			if(isAdMoveRun) {
				int gameInfOffsetY = 0;
				if(CCHomeAdsInterface.getAdView()!=null && CCHomeAdsInterface.getAdView().isSuccessRecAd())
					gameInfOffsetY = CCHomeAdsInterface.getAdView().m_adHeight;
				m_gameInf.show(gameInfOffsetY);
			}
			else m_gameInf.show(0);
		}

		m_pauseMenu.show();
		// Only one of these three is drawn, in the same order of priority as the update step.
		if(m_tipUnlockMenu.m_isAlive) m_tipUnlockMenu.show();
		else if(m_rateMenu.m_isAlive) m_rateMenu.show();
		else m_resultMenu.show();
		m_help.show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event) {
		return false;
	}
	
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event) {
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		CCMain.m_Input.handleTouch(event);
		return false;	
	}
	
	@Override
	public void onPause()
	{
		// Opens the pause only when neither the pause menu, the unlock tip nor the result menu is
		// already up. The player is told to pause in every case.
		if(!m_pauseMenu.m_isPause && !m_tipUnlockMenu.m_isAlive && !m_resultMenu.m_isAlive)
			m_gameInf.onPauseBeg();
		
		m_player.onToPause();
	}
	
	@Override
	public void onResume() {
		
	}
	
   @Override
   public void fadeInCompleted() {
	   m_event = defEvent_Null;
   }

   @Override
   public void fadeOutCompleted() {
	   // Only a fade-out started with defEvent_ToNextStage does anything. Other events are ignored
	   // here.
	   switch(m_event)
	   {
	   case defEvent_ToNextStage:
		   toNextStage();
		   break;
	   default:
		   break;
	   }
   }
   
   void viewOpen(int event, float time)
   {
	   // The listener is set before the fade starts, so its completion comes back to
	   // fadeInCompleted or fadeOutCompleted.
	   Gbd.canvas.setCompletionListener(this);
	   Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, time);
       m_event = event;
   }
   
   void viewDark(int event, float time)
   {
	   Gbd.canvas.setCompletionListener(this);
	   Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, time);
       m_event = event;
   }
   
   public void toNextStage()
   {
       // Going past the last script stage wraps to stage 0. Because m_nowBackIdx is kept, the
       // background reloads only when the world changes.
       int num = m_stage + 1;
       if(num>=CCStageScript.m_scriptStageNum || num<0)
           num = 0;
       
       initStage(num);
   }
   
}

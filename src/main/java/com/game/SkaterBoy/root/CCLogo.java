/*
 * Shows the logo screen, loads game data behind it, then hands control to the main menu. init
 * draws the logo and starts a 0.5 s fade-in, with this object as the canvas completion listener,
 * and fadeInCompleted marks loading as ready. The next onUpdate loads ads, graphics, sound and
 * stage data, while a timer keeps the logo up for at least 2 s. Once both hold, a fade-out starts,
 * and fadeOutCompleted switches CCMain to the main menu.
 */
package com.game.SkaterBoy.root;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.Text;
import com.game.SkaterBoy.code.CCRecord;
import com.game.SkaterBoy.script.CCStageBinRead;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

public class CCLogo 
    implements CCObject, OnActionCompleted {
    /**
     * CCMain 类的指针
     */
    private CCMain m_ccMainPtr;
    /**
     * 读取结束
     */
    private boolean m_isLoadOver;
    /**
     * 显示停留时间
     */
    private float m_runTime;
    boolean m_isLoadHomeAds;
    /**
     * Set once the stage data has been read, so the loading block in onUpdate runs only once per
     * init.
     */
    boolean m_isLoadStage;
       
    CCLogo(CCMain _ptr) {
        m_ccMainPtr = _ptr;
        m_isLoadOver = false;
        m_runTime = 0;
        m_isLoadHomeAds = false;
    }
    
    public void init() {
        Gbd.fontCache.loadFont(Gbd.files.internal("font/font2.fnt"), Gbd.files.internal("font/font2.png"), 0, false);
        m_isLoadOver = false;
        m_runTime = 0;
        
        // Registered before the fade starts, so the end of the fade-in calls back into
        // fadeInCompleted.
        Gbd.canvas.setCompletionListener(this);
        Gbd.canvas.loadText(Text.SCR_LOGO_SCR, 0, 0);
        Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.5f);
        CCRecord.LoadRecord();
        m_isLoadOver = false;
        m_runTime = 0;
        m_isLoadHomeAds = false;
        m_isLoadStage = false;
    }    
    
    @Override
    public void onUpdate(float deltatime) {
        if( m_isLoadOver && !m_isLoadStage ) {
            // Load Home Ads.
            CCHomeAdsInterface.loadHomeAds();
            // Load Resource.
            loadResources();
            // Load Stage
            CCStageBinRead.readBinAll();
            m_isLoadStage = true;
        }
        // Keep the logo on screen for at least 2 seconds before fading out
        if(m_runTime < 2) {
            // Under CCMain.onDrawFrame each step is at most 0.02857, so at least 71 updates pass
            // before the timer reaches 2 (70 × 0.02857 = 1.9999).
            m_runTime += deltatime;
        } else if(m_isLoadOver) {
            // The listener is set again so fadeOutCompleted reaches this object, and clearing
            // m_isLoadOver afterwards starts the fade-out only once.
            Gbd.canvas.setCompletionListener(this);
            Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.5f);
            m_isLoadOver = false;
        }
    }
        
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
      }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
    
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void fadeInCompleted() {
        loadResources();
        m_isLoadOver = true;
    }
    
    @Override
    public void fadeOutCompleted() {
        m_ccMainPtr.setCtrl(CCMain.defObjIdx_MainMenu);
    }

    void loadResources() {
        // 加载图形资源
        Gbd.canvas.loadACTBegin("image/sprite.act");
        Gbd.canvas.initACT(0);
        Gbd.canvas.initACT(255);
        Gbd.canvas.initACT(240);
        Gbd.canvas.initACT(241);
        Gbd.canvas.loadACTEnd();
        // The earlier enable flag is put back after loading, so loading the sound configuration
        // leaves the player's setting unchanged.
        final boolean soundEn = Gbd.audio.getSoundEnable();
        Gbd.audio.setSoundEnable(true);
        Gbd.audio.loadSound("audio/sound.cfg", 1);
        Gbd.audio.setSoundEnable(soundEn);
    }
}

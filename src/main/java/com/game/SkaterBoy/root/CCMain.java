/*
 * Runs the active screen object and a short ad delay after the app pauses or resumes. setCtrl
 * initialises the logo or main menu object and makes it current. onDrawFrame caps the frame time,
 * advances the ad timer and updates the current object. onPause saves records, hides the ad and
 * starts the timer, and when the timer runs out onDrawFrame restores the earlier ad visibility and
 * layout.
 */
package com.game.SkaterBoy.root;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.Menu.CCMenuMain;
import com.game.SkaterBoy.Menu.CCMenuSelect;
import com.game.SkaterBoy.code.CCRecord;
import com.game.SkaterBoy.code.CCStageRun;
import com.game.SkaterBoy.code.C_KeyListener;
import com.game.SkaterBoy.code.C_MultiTouch;
import com.rabbit.gbd.utils.CCTimer;

public class CCMain implements CCObject {

    public static final int defObjIdx_Logo = 0;
    public static final int defObjIdx_MainMenu = 1;
    public static final int defObjIdx_StageRun = 2;
    public static final C_MultiTouch m_Input = new C_MultiTouch();
    public static final C_KeyListener m_keyInput = new C_KeyListener();    
    public final CCMenuMain cMenuMain = new CCMenuMain(this);
    public final CCLogo cLogo = new CCLogo(this);
    public final CCStageRun cStageRun = new CCStageRun(this);
    public final CCMenuSelect cMenuSelect = new CCMenuSelect(this);
    public float m_deltaTime = 0f;

    private CCObject mCurRunObj = null;
    
    // Ad相关
    public static final float defAD_DisplayTime = 0.8F; 
    public float m_adDisplayTime = defAD_DisplayTime;
    public boolean m_isAdDisPlay = false; 
    public boolean m_oldIsAdVis = false;
    
    public CCMain() {
        m_deltaTime = 0;
    }

    public void init() {
        setCtrl(CCMain.defObjIdx_Logo);
    }

    /**
     * Only the logo and main menu indices are handled, so any other index, including
     * defObjIdx_StageRun, leaves the current object unchanged.
     */
    public final void setCtrl(int idx) {
        switch(idx) {
            case defObjIdx_Logo:
                cLogo.init();
                setObject(cLogo);
                break;
            case defObjIdx_MainMenu:
                cMenuMain.openMenu();
                setObject(cMenuMain);
                break;
        } // switch(idx)
    }

    public final void setObject(CCObject obj) {
        mCurRunObj = obj;
    }
    
    public final void onDrawFrame() {
        float deltaTime = CCTimer.getDeltaTime();
        // m_deltaTime keeps the uncapped value, and only the local copy passed to updates is
        // capped, so a 0.1 s frame is applied as 0.02857.
        m_deltaTime = deltaTime;
        // Cap the frame step used for updates
        if( deltaTime > 0.02857f ) {
            deltaTime = 0.02857f;
        }
        // Update Homeads find.
        if( m_isAdDisPlay ) {
            m_adDisplayTime += deltaTime;
            // With capped steps the 0.8 s delay needs at least 29 frames (28 × 0.02857 = 0.79996).
            if( m_adDisplayTime >= defAD_DisplayTime ) {
                m_isAdDisPlay = false;
                m_adDisplayTime = 0;
                CCHomeAdsInterface.getAdView().setAdVisible(m_oldIsAdVis & true);
                // The current layout is taken and the field is cleared before the layout is passed
                // back through setAdView_WithLayout.
                RelativeLayout.LayoutParams layoutPara = CCHomeAdsInterface.getAdView().m_LayoutNow;
                CCHomeAdsInterface.getAdView().m_LayoutNow = null;
                CCHomeAdsInterface.getAdView().setAdView_WithLayout(layoutPara);
             }
        }
        if( mCurRunObj!=null ) {
            mCurRunObj.onUpdate(deltaTime);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the shared listener, not to the current object, and with no current object
        // the event is reported as handled.
        if(mCurRunObj!=null) {
            return m_keyInput.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(mCurRunObj!=null) {
            return m_keyInput.onKeyUp(keyCode, event);
        } else {
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false whatever the current object does with the touch.
        if( mCurRunObj!=null ) {
            mCurRunObj.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public void onUpdate(float deltatime) {
        // Unlike onDrawFrame, this passes the step unchanged and does not advance the ad timer.
        if( mCurRunObj!=null) {
            mCurRunObj.onUpdate(deltatime);
        }
    }

    @Override
    public void onPause() {
        CCRecord.SaveInf();
        // 显示广告
        m_isAdDisPlay = true;
        m_adDisplayTime = 0;
        // The visibility before hiding is kept so onDrawFrame can restore it once the delay ends.
        m_oldIsAdVis = CCHomeAdsInterface.getAdView().isAdVisible();
        CCHomeAdsInterface.getAdView().setAdVisible(false);

        mCurRunObj.onPause();
    }

    @Override
    public void onResume() {
        // 显示广告
        m_isAdDisPlay = true;
        // Restarts the delay without hiding the ad or recording its visibility.
        m_adDisplayTime = 0;
    }
}

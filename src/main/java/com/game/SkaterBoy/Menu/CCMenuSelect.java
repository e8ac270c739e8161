/*
 * Runs the level-select screen as a CCObject, hosting a world picker and a stage picker and
 * switching between them inside one fade-in and fade-out cycle. openMenu fades in from black and
 * keeps m_isViewLock set until fadeInCompleted clears it. Each onUpdate calls run, which hands the
 * lock to the active submenu, lets it read input, and then acts on the result it stored in
 * m_selectRes. Leaving the screen (back from the world picker, or picking a stage) first fades out
 * to black. fadeOutCompleted then reads the same stored result to choose between the main menu and
 * starting the stage.
 */
package com.game.SkaterBoy.Menu;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.SkaterBoy.Text;
import com.game.SkaterBoy.code.CCMakeEatContinue;
import com.game.SkaterBoy.code.CCMusicPlay;
import com.game.SkaterBoy.code.CCStageInf;
import com.game.SkaterBoy.root.CCMain;
import com.game.SkaterBoy.root.CCObject;
import com.game.SkaterBoy.script.CCStageScript;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

public class CCMenuSelect implements CCObject, OnActionCompleted {

    // ##################################
    // const values
    // ##################################
    public static final int defSel_Stage = 1;
    public static final int defSel_World = 0;

    // ##################################
    // object values
    // ##################################
    boolean m_isViewLock;
    /**
     * Selects which submenu run and show drive. openMenu treats any value other than defSel_Stage
     * as the world picker, but run and show only act on defSel_World and defSel_Stage.
     */
    int m_type;
    final CCMenuSelectWorld m_selWorld;
    final CCMenuSelectStage m_selStage;
    final CCMain m_targetPtr;

    public CCMenuSelect(CCMain targetPtr) {
        m_selWorld = new CCMenuSelectWorld();
        m_selStage = new CCMenuSelectStage();
        m_targetPtr = targetPtr;
    }

    // ==================================
    // include function
    // ==================================

    public void openMenu(int type, int stage) {
        // Negative stage indexes become 0. Indexes at or past the scripted stage count are
        // replaced by 119.
        if (stage < 0) {
            stage = 0;
        }
        if (stage >= CCStageScript.m_scriptStageNum) {
            stage = 119;
        }
        CCMusicPlay.playMusic(0, true);

        // 避免多点触控造成的影响
        CCMain.m_Input.closeMulti();

        CCMain.m_keyInput.ReadKeyCode();
        // Input stays blocked until the fade-in below ends; fadeInCompleted clears the lock.
        m_isViewLock = true;
        Gbd.canvas.setCompletionListener(this);
        Gbd.canvas.loadText(Text.SCR_MENU_SELECT_SCR, 0, 0);
        Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3f);

        m_type = type;
        switch (m_type) {
            case defSel_Stage:
                // The global stage index is split into world and page, 30 stages per world and 15
                // per page. For example, stage 47 gives world 1 and page (47 % 30) / 15 = 1.
                m_selStage.openMenu(stage / CCMenuSelectStage.defWorldStageNum,
                        (stage % CCMenuSelectStage.defWorldStageNum) / CCMenuSelectStage.defPageStageNum);
                break;

            default:
                m_selWorld.openMenu(stage);
                break;
        }
    }

    void run(float dt) {
        if (m_isViewLock != true) {
            switch (m_type) {
                case defSel_World:
                    // The submenu only reads input while its own lock is clear. Once it produces a
                    // result it locks itself, and that lock is copied back here so this screen
                    // stops running it.
                    m_selWorld.m_isViewLock = m_isViewLock;
                    m_selWorld.run(dt);
                    if (m_selWorld.m_selectRes != CCMenuSelectWorld.defRes_Null) {
                        m_isViewLock = m_selWorld.m_isViewLock;
                    }
                    // Back from the world picker fades out, and fadeOutCompleted then goes to the
                    // main menu. A world pick switches to the stage picker at once, with no fade.
                    if (m_selWorld.m_selectRes == CCMenuSelectWorld.defRes_Back) {
                        // 返回主菜单
                        closeView();
                    } else if ((m_selWorld.m_selectRes & CCMenuSelectWorld.defRes_SelectWorldMask) > 0) {
                        // 选择了一个世界
                        toSelectStageMenu(m_selWorld.m_selectRes & CCMenuSelectWorld.defRes_SelectIndexMask);
                    }
                    break;
                case defSel_Stage:
                    m_selStage.m_isViewLock = m_isViewLock;
                    m_selStage.run(dt);
                    if (m_selStage.m_selectRes != CCMenuSelectStage.defRes_Null) {
                        m_isViewLock = m_selStage.m_isViewLock;
                    }
                    // Back from the stage picker returns to the world picker on the world it
                    // showed. A stage pick fades out, and fadeOutCompleted starts that stage.
                    if (m_selStage.m_selectRes == CCMenuSelectStage.defRes_Back) {
                        // 关闭stage
                        toSelectWorldMenu(m_selStage.m_worldStyle);
                    } else if ((m_selStage.m_selectRes & CCMenuSelectStage.defRes_SelectStageMask) > 0) {
                        // 选择了一个关卡
                        closeView();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    void show() {
        switch (m_type) {
            case defSel_World:
                m_selWorld.show();
                break;
            case defSel_Stage:
                m_selStage.show();
                break;
            default:
                break;
        }
        // Drawn after either submenu, so it sits on top at the same spot on both.
        CCMakeEatContinue.showNumInSelectMenu(30, 296);
    }

    void closeView() {
        // The lock keeps both submenus idle during the fade. The submenu's m_selectRes is left
        // unchanged so fadeOutCompleted can read it.
        m_isViewLock = true;
        Gbd.canvas.setCompletionListener(this);
        Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3f);

    }

    void toMainMenu() {
        m_targetPtr.setCtrl(CCMain.defObjIdx_MainMenu);
    }

    void toSelectStageMenu(int world) {
        m_type = defSel_Stage;
        m_isViewLock = false;
        // A world with at most 15 open stages opens on page 0, otherwise on page 1. For example,
        // 20 open stages opens page 1.
        m_selStage.openMenu(world,
                CCStageInf.m_worldStageOpen[world] <= CCMenuSelectStage.defPageStageNum ? 0 : 1);
    }

    void toSelectWorldMenu(int world) {
        m_type = defSel_World;
        m_isViewLock = false;
        // Passes the first global stage index of the world, for example world 2 becomes 60, so the
        // world picker starts on that world.
        m_selWorld.openMenu(world * CCMenuSelectStage.defWorldStageNum);
    }

    void toStageRun(int stageNum) {
        m_targetPtr.cStageRun.initStageFirst(stageNum);
        m_targetPtr.setObject(m_targetPtr.cStageRun);
    }

    // ==================================
    // OnActionCompleted interface
    // ==================================
    @Override
    public void fadeInCompleted() {
        m_isViewLock = false;

    }

    @Override
    public void fadeOutCompleted() {
        // Fade-outs come only from closeView, so the stored submenu result decides where to go.
        // The stage case strips the 0x100 flag to recover the global stage index.
        switch (m_type) {
            case defSel_World:
                if (m_selWorld.m_selectRes == CCMenuSelectWorld.defRes_Back) {
                    toMainMenu();
                }
                break;
            case defSel_Stage:
                if ((m_selStage.m_selectRes & CCMenuSelectStage.defRes_SelectStageMask) > 0) {
                    // 选择了一个关卡
                    toStageRun(m_selStage.m_selectRes & CCMenuSelectStage.defRes_SelectIndexMask);
                }
                break;
            default:
                break;
        }

    }

    // ==================================
    // CCObject interface
    // ==================================

    @Override
    public void onUpdate(float deltatime) {
        run(deltatime);
        show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events are reported as handled here; the submenus read keys through
        // CCMain.m_keyInput instead.
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go into the shared input object, which the submenus poll each frame with
        // ReadTouch.
        CCMain.m_Input.handleTouch(event);
        return false;
    }

}

/*
 * Shows the 30 stages of one world as a two-page grid of 15 cells and lets the player pick one or
 * go back. initDefault lays out the buttons and copies the world's pass, cup, star and no-death
 * flags from CCStageInf. Each run call polls the shared input: a drag moves the horizontal offset
 * m_StageBtnBegX, and a release calls ccTouchEnded, which picks a target page and a pull
 * direction. moveBtnSel01 then animates the offset toward that page every frame. A tap on an open
 * cell, or a back press, stores a code in m_selectRes and locks the menu so the owning screen can
 * act on it.
 */
package com.game.SkaterBoy.Menu;

import android.view.KeyEvent;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.code.CCButton;
import com.game.SkaterBoy.code.CCStageInf;
import com.game.SkaterBoy.code.CCToolKit;
import com.game.SkaterBoy.root.CCMain;
import com.rabbit.gbd.Gbd;

/**
 * 关卡选择
 */
public class CCMenuSelectStage {

    // ##################################
    // const values
    // ##################################
    // =====================
    // basic
    // =====================
    public static final int defWorldStageNum = 30;
    /**
     * Result codes read by CCMenuSelect: Null means nothing chosen yet and Back means leave.
     */
    static final int defRes_Null = 0;
    static final int defRes_Back = 1;
    /**
     * A selection result is this bit ORed with the global stage index; defRes_SelectIndexMask
     * masks the index back out.
     */
    static final int defRes_SelectStageMask = 0x100;
    static final int defRes_SelectIndexMask = 0xff;
    /**
     * A page holds 15 cells in 5 columns and 3 rows, so two pages cover the 30 stages of a world.
     */
    public static final int defPageStageNum = 15;
    // =====================
    // cell
    // =====================
    static final int defCellBegX = 23;
    static final int defCellBegY = 58;
    /**
     * Cells sit 105 px apart across and 75 px apart down, starting at (23, 58); each cell is 72 by
     * 55 px.
     */
    static final int defCellDisW = 105;
    static final int defCellDisH = 75;
    static final int defCellWidth = 72;
    static final int defCellHeight = 55;
    /**
     * Offsets from a cell's top-left corner for the number and for the cup, star and heart marks.
     */
    static final int defCell_NumSitOX = 27;
    static final int defCell_NumSitOY = 27;
    static final int defCell_HeartSitOX = 60;
    static final int defCell_HeartSitOY = 43;
    static final int defCell_CupSitOX = 60;
    static final int defCell_CupSitOY = 11;
    static final int defCell_StarSitOX = 61;
    static final int defCell_StarSitOY = 28;
    // =====================
    // page
    // =====================
    static final int defFlag_Nor = 0;
    /**
     * Nor means the grid follows the finger. LPull and RPull mean it is animating left or right
     * toward m_nowPage, and while animating, drags and cell taps are ignored.
     */
    static final int defFlag_LPull = 1;
    static final int defFlag_RPull = 2;
    static final int defPageNum = 2;
    /**
     * Page 1 cells are laid out this many pixels to the right of page 0, so scrolling to page p
     * sets the offset to -p * 534.
     */
    static final int defPageDistance = 534;

    // ##################################
    // const values ( new flag )
    // ##################################
    public static final float def_New_Scale_SinInc = 5.5f;
    /**
     * The "new" badge scale swings between 0.93 and 1.07 at 5.5 radians per second, about 1.14 s
     * per cycle.
     */
    public static final float def_New_Scale_Max = 0.07f;

    // =====================
    // res
    // =====================
    static final int[] act_WorldNum = {Sprite.ACT_MENU_SELSTAGE06_ACT, Sprite.ACT_MENU_SELSTAGE07_ACT, Sprite.ACT_MENU_SELSTAGE08_ACT, Sprite.ACT_MENU_SELSTAGE09_ACT, Sprite.ACT_MENU_SELSTAGE0A_ACT, Sprite.ACT_MENU_SELSTAGE0B_ACT, Sprite.ACT_MENU_SELSTAGE0C_ACT, Sprite.ACT_MENU_SELSTAGE0D_ACT, Sprite.ACT_MENU_SELSTAGE0E_ACT, Sprite.ACT_MENU_SELSTAGE0F_ACT};

    // ##################################
    // object values
    // ##################################
    boolean m_isViewLock;
    /**
     * Per-stage flags indexed by the position within the world (0 to 29), not by the global stage
     * index.
     */
    final boolean[] m_isCup = new boolean[defWorldStageNum];
    final boolean[] m_isStar = new boolean[defWorldStageNum];
    final boolean[] m_isHeart = new boolean[defWorldStageNum];
    final boolean[] m_isPass = new boolean[defWorldStageNum];
    final CCButton m_btnGoBack = new CCButton();
    final CCButton[] m_btn = new CCButton[defWorldStageNum];
    final kTouchMoveManage m_touchRecord = new kTouchMoveManage();
    /**
     * Horizontal scroll in pixels, added to every cell's x when drawing and subtracted from the
     * touch x when hit-testing. It is 0 on page 0 and -534 on page 1.
     */
    float m_StageBtnBegX;
    int m_nowPage, m_selPage, m_pageFlag;
    /**
     * m_worldStyle is the world shown, which CCMenuSelect reads on Back. m_selectRes holds the
     * result of the last pick until the next initDefault.
     */
    int m_worldStyle, m_mode, m_selectRes;
    float m_timeCount, m_moveSpeed;
    // ##################################
    // object values ( new flag )
    // ##################################
    float m_new_count, m_new_scale;
    int m_new_step;

    CCMenuSelectStage() {
        for (int i = 0; i < defWorldStageNum; i++) {
            m_btn[i] = new CCButton();
        }
        m_worldStyle = 0;
    }

    // ==================================
    // include function
    // ==================================
    void initDefault() {
        // The menu starts locked; the owning screen clears the lock when its fade-in ends.
        m_selectRes = defRes_Null;
        m_isViewLock = true;

        int begX = defCellBegX, begY = defCellBegY;
        int gapX = defCellDisW, gapY = defCellDisH;
        int x = begX, y = begY;
        int count = 0;
        int begStage = m_worldStyle * defWorldStageNum;
        // Fills each page row by row. Stage 0 is at (23, 58), stage 4 at (443, 58) and stage 5 at
        // (23, 133). After stage 14 the position resets so that stage 15 lands at (23 + 534, 58).
        for (int i = 0; i < defWorldStageNum; i++) {
            m_btn[i].clickFlag = CCButton.defClickNull;
            // Cells at or past the world's open count get the Null flag, so they draw as locked
            // and ignore touches.
            if (i < CCStageInf.m_worldStageOpen[m_worldStyle]) {
                m_btn[i].actFlag = CCButton.defBtnFlag_Nor;
            } else {
                m_btn[i].actFlag = CCButton.defBtnFlag_Null;
            }
            if (i < defPageStageNum) {
                m_btn[i].setPosition(x, y, defCellWidth, defCellHeight, 0, 0);
            } else {
                m_btn[i].setPosition(x + defPageDistance, y, defCellWidth, defCellHeight, 0, 0);
            }
            count++;
            x += gapX;
            if (count >= 5) {
                count = 0;
                x = begX;
                y += gapY;
            }
            if (i == defPageStageNum - 1) {
                count = 0;
                x = begX;
                y = begY;
            }
        }
        m_btnGoBack.setBtn(Sprite.ACT_MENU_SELWORLD02_ACT, Sprite.ACT_MENU_SELWORLD03_ACT, Sprite.ACT_MENU_SELWORLD02_ACT, CCButton.defBtnFlag_Nor);
        m_btnGoBack.setPosition(420, 280, 120, 64, 0, 0);
        // Global indices run from world * 30, for example 60 to 89 for world 2. Cup, star and
        // no-death flags are cleared in CCStageInf itself for any stage not yet passed, before
        // being copied here.
        for (int i = 0; i < defWorldStageNum; i++) {
            m_isPass[i] = CCStageInf.m_isPass[begStage + i];
            if (m_isPass[i] != true) {
                CCStageInf.m_isAllCup[begStage + i] = false;
                CCStageInf.m_isHighScore[begStage + i] = false;
                CCStageInf.m_isNoDead[begStage + i] = false;
            }
            m_isCup[i] = CCStageInf.m_isAllCup[begStage + i];
            m_isStar[i] = CCStageInf.m_isHighScore[begStage + i];
            m_isHeart[i] = CCStageInf.m_isNoDead[begStage + i];
        }

        // 分页
        m_StageBtnBegX = 0;
        m_nowPage = 0;
        m_selPage = 0;
        // 滚动
        m_timeCount = 0;
        m_moveSpeed = 0;
        // 滚动
        m_pageFlag = defFlag_Nor;
        m_touchRecord.init();
    }

    public void openMenu(int worldStyle, int pageNum) {
        m_worldStyle = worldStyle;
        initDefault();

        // Only the upper bound is checked; any page of 2 or more falls back to page 0.
        if (pageNum >= defPageNum) {
            pageNum = 0;
        }
        // +++++ nPage +++++
        m_StageBtnBegX = -(pageNum * defPageDistance);
        m_nowPage = pageNum;
        // ++++++ new ++++++
        m_new_scale = 1.0f;
        m_new_count = 0;
        m_new_step = 0;
        // +++++ ad +++++
        if (CCHomeAdsInterface.getAdView() != null)
            CCHomeAdsInterface.getAdView().setAdVisible(true);
    }

    // ==================================
    // control function
    // ==================================
    public void run(float dt) {
        if (m_isViewLock != true) {
            int res = defRes_Null;
            int touchX = -1, touchY = -1;
            // -1: none, 0: down, 1: move, 2: up
            int touchMode = CCButton.defTouchTyp_Null;
            m_timeCount += dt;
            // ----- read touch key -----
            CCMain.m_keyInput.ReadKeyCode();
            CCMain.m_Input.ReadTouch();
            // A new press restarts the touch history and its clock, so the samples used by moveFix
            // are timed from the press.
            if (CCMain.m_Input.getTouchDownId(0) != -1) {
                touchX = CCMain.m_Input.getTouchDownX(0);
                touchY = CCMain.m_Input.getTouchDownY(0);
                touchMode = CCButton.defTouchTyp_Down;
                m_timeCount = 0;
                m_touchRecord.reSet();
                m_touchRecord.addElement(touchX, touchY, m_timeCount);
                m_touchRecord.setThreshold(20);
            } else if (CCMain.m_Input.getTouchMoveId(0) != -1) {
                touchX = CCMain.m_Input.getTouchMoveX(0, 0);
                touchY = CCMain.m_Input.getTouchMoveY(0, 0);
                touchMode = CCButton.defTouchTyp_Move;
                // The history gives back how far the finger moved. Its threshold drops from 20 to
                // 2 once two samples are held, and the distance scrolls the grid only while no
                // page animation is running.
                int distance = m_touchRecord.addElement(touchX, touchY, m_timeCount);
                if (m_touchRecord.m_size == 2) {
                    m_touchRecord.setThreshold(2);
                }
                if (m_pageFlag == defFlag_Nor) {
                    m_StageBtnBegX += distance;
                }
            }
            // The release is checked separately, so it overrides a press or move read in the same
            // frame. ccTouchEnded settles the page before the cells are hit-tested.
            if (CCMain.m_Input.getTouchUpId(0) != -1) {
                touchX = CCMain.m_Input.getTouchUpX(0);
                touchY = CCMain.m_Input.getTouchUpY(0);
                touchMode = CCButton.defTouchTyp_Up;
                ccTouchEnded(touchX, touchY);
            }
            // ----- stage buttons -----
            for (int i = 0; i < defWorldStageNum; i++) {
                // The touch x is converted into layout coordinates by removing the scroll. A stage
                // is chosen only when the release lands on the cell that received the press.
                if (m_pageFlag != defFlag_Nor) {
                    m_btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
                    m_btn[i].clickFlag = CCButton.defClickNull;
                } else if (m_btn[i].actFlag != CCButton.defBtnFlag_Null
                        && m_btn[i].isTouch(touchX - (int) m_StageBtnBegX, touchY, 0, 0)) {
                    // A tap selects a cell only when press and release land on the same cell, with
                    // clickFlag set on press.
                    if (touchMode == CCButton.defTouchTyp_Move || touchMode == CCButton.defTouchTyp_Down) {
                        m_btn[i].actFlagBuf = CCButton.defBtnFlag_Pr;
                        if (touchMode == CCButton.defTouchTyp_Down) {
                            m_btn[i].clickFlag = CCButton.defClickPress;
                        }
                    } else if (touchMode == CCButton.defTouchTyp_Up) {
                        m_btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
                        if (m_btn[i].clickFlag == CCButton.defClickPress) {
                            // The result is 0x100 ORed with the global stage index; for example,
                            // world 1, cell 4 gives 0x100 | 34. The break leaves the other cells
                            // untouched for this frame.
                            res = defRes_SelectStageMask | (m_worldStyle * defWorldStageNum + i);
                            m_btn[i].clickFlag = CCButton.defClickNull;
                            break;
                        } else {
                            m_btn[i].clickFlag = CCButton.defClickNull;
                        }
                    }
                } else if (touchMode > CCButton.defTouchTyp_Null) {
                    // Any touch that misses a cell clears that cell's press state, so sliding off
                    // a cell and releasing elsewhere selects nothing.
                    m_btn[i].actFlagBuf = CCButton.defBtnFlag_Nor;
                    m_btn[i].clickFlag = CCButton.defClickNull;
                }
            }
            moveBtnSel01(dt);
            m_new_count += def_New_Scale_SinInc * dt;
            // Sine pulse for the "new" badge, 1 + 0.07 * sin(count).
            m_new_scale = def_New_Scale_Max * (float) (Math.sin(m_new_count)) + 1;
            if (m_btnGoBack.run(touchMode, touchX, touchY) == CCButton.defTouchTyp_Up
                    && m_btnGoBack.clickFlag == CCButton.defClickUp) {
                m_btnGoBack.clickFlag = CCButton.defClickNull;
                res = defRes_Back;
            }
            if (CCMain.m_keyInput.isKeyUp()) {
                if (CCMain.m_keyInput.getKeyUpCode() == KeyEvent.KEYCODE_BACK) {
                    res = defRes_Back;
                }
            }
            // A result of any kind plays the sound, locks the menu and publishes the code for
            // CCMenuSelect. When both a cell and Back fire in the same frame, Back wins.
            if (res != defRes_Null) {
                Gbd.audio.playSound(0, Media.a_jump_sfx);
                m_isViewLock = true;
                m_selectRes = res;
            }
        }
    }

    public void show() {
        // +++++ ad +++++
        if (CCHomeAdsInterface.getAdView() != null && CCHomeAdsInterface.getAdView().isSuccessRecAd()) {
            // When a received ad is showing, the world title moves left (world 3 to x 120, the
            // others to x 100); otherwise it is drawn at x 268.
            if (m_worldStyle == 3) {
                Gbd.canvas.writeSprite(CCMenuSelectWorld.act_worldChar[m_worldStyle], 120, 27, 0);
            } else {
                Gbd.canvas.writeSprite(CCMenuSelectWorld.act_worldChar[m_worldStyle], 100, 27, 0);
            }
        } else {
            Gbd.canvas.writeSprite(CCMenuSelectWorld.act_worldChar[m_worldStyle], 268, 27, 0);
        }
        int cellX, cellY;
        for (int i = 0; i < defWorldStageNum; i++) {
            // Screen position is layout position plus scroll, so cells of both pages are drawn
            // every frame and slide together.
            cellX = (int) (m_StageBtnBegX + m_btn[i].x + m_btn[i].showOX);
            cellY = m_btn[i].y + m_btn[i].showOY;
            if (m_btn[i].actFlag == CCButton.defBtnFlag_Nor) {
                Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELSTAGE00_ACT, cellX, cellY, 0);
                // Stages 1 to 9 use the digit sprite with that value directly from act_WorldNum.
                // Stages 10 to 30 go through CCToolKit.showNum from a point 8 px further right.
                if (i < 9) {
                    Gbd.canvas.writeSprite(act_WorldNum[i + 1], cellX + defCell_NumSitOX, cellY
                            + defCell_NumSitOY, 0);
                } else {
                    CCToolKit.showNum(act_WorldNum, i + 1, cellX + defCell_NumSitOX + 8, cellY
                            + defCell_NumSitOY, 16, 2, 0, 0);
                }
                // new mask show
                if (!m_isPass[i]) {
                    Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELSTAGENEW00_ACT, cellX + 35, cellY, 1, 1, 1, 1, 1, m_new_scale,
                            m_new_scale, 0f, false, false);
                }
                if (m_isCup[i]) {
                    Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELSTAGE05_ACT, cellX + defCell_CupSitOX, cellY + defCell_CupSitOY,
                            0);
                }
                if (m_isStar[i]) {
                    Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELSTAGE04_ACT, cellX + defCell_StarSitOX, cellY
                            + defCell_StarSitOY, 0);
                }
                if (m_isHeart[i]) {
                    Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELSTAGE03_ACT, cellX + defCell_HeartSitOX, cellY
                            + defCell_HeartSitOY, 0);
                }
            } else {
                Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELSTAGE01_ACT, cellX, cellY, 0);
                // Locked cells draw a lock sprite at the cell centre, half of 72 by 55, which
                // gives (36, 27).
                Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELSTAGE02_ACT, cellX + (m_btn[i].width >> 1), cellY
                        + (m_btn[i].height >> 1), 0);
            }
            if (m_btn[i].actFlagBuf == CCButton.defBtnFlag_Pr) {
                Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELECT0202_ACT, cellX, cellY, 0);
            }
        }
        m_btnGoBack.showWithRun();
        // +++++ for page num +++++
        int pointBegX = 252;
        // Two page dots at x 252 and 282; the current page uses the other sprite.
        for (int i = 0; i < defPageNum; i++) {
            if (i == m_nowPage) {
                Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELWORLD05_ACT, pointBegX, 293, 0);
            } else {
                Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELWORLD04_ACT, pointBegX, 293, 0);
            }
            pointBegX += 30;
        }
    }

    // ------------------------------------

    int moveFix() {
        // Uses the last 3 touch samples to get two velocities in px per second. It returns 0 when
        // fewer than 3 samples exist or the finger was slowing down, and otherwise 88% of the
        // latest velocity.
        int speedFix = 0;
        int chkNum = 3;
        if (m_touchRecord.getSize() >= chkNum) {
            kTouchManageCell lastCell = null, nowCell;
            float speed = 0, speedLast = 0;
            for (int idx = 0; idx < chkNum; idx++) {
                nowCell = m_touchRecord.getCellAtIndex(m_touchRecord.getSize() - chkNum + idx);
                if (idx == 0) {
                    lastCell = nowCell;
                    speedLast = 0;
                } else {
                    speed = (nowCell.x - lastCell.x) / (nowCell.time - lastCell.time);
                    // The first velocity is compared with 0 and never fails. The second fails when
                    // it has the same sign as the first but a smaller size.
                    if ((speed >= 0 && speed < speedLast) || (speed < 0 && speed > speedLast)) {
                        return speedFix;
                    }
                    lastCell = nowCell;
                    speedLast = speed;
                }
            }
            // For example, x = 100, 130, 170 at t = 0, 0.1, 0.2 gives speeds 300 then 400, so the
            // result is (int)(400 * 0.88) = 352.
            speedFix = (int) (speed * 0.88f);
        }
        return speedFix;
    }

    void ccTouchEnded(int x, int y) {
        // Scroll distance in pixels from page 0, positive when the grid has moved left.
        float nowPosition = -m_StageBtnBegX;
        boolean sitFix = false;
        float nowIndex = nowPosition / defPageDistance;
        // Rounds to the nearest page. For example, offset -300 gives 0.56, which rounds up to page
        // 1, and sitFix records that rounding up happened.
        if (nowIndex - (int) nowIndex > 0.5f) {
            nowIndex += 1;
            sitFix = true;
        }
        nowIndex = (int) nowIndex;
        // If a pull is already animating, its target page is kept rather than re-rounded.
        if (m_pageFlag != defFlag_Nor) {
            nowIndex = m_nowPage;
        }
        float speed = moveFix();
        // A positive speed (flick right) moves one page back from a rounded-up index, and a
        // negative speed moves one page forward from a rounded-down one. For example, position 100
        // with a left flick goes from page 0 to page 1. During a pull the current pull speed is
        // kept, or combined with a flick in the same direction.
        if (speed > 0) {
            if (m_pageFlag == defFlag_Nor) {
                if (sitFix) {
                    nowIndex -= 1;
                }
            } else if (m_pageFlag == defFlag_RPull) {
                nowIndex -= 1;
                if (speed < m_moveSpeed) {
                    speed = m_moveSpeed;
                }
            } else {
                speed = m_moveSpeed;
            }
        } else if (speed < 0) {
            if (m_pageFlag == defFlag_Nor) {
                if (!sitFix) {
                    nowIndex += 1;
                }
            } else if (m_pageFlag == defFlag_LPull) {
                nowIndex += 1;
                if (speed > m_moveSpeed) {
                    speed = m_moveSpeed;
                }
            } else {
                speed = m_moveSpeed;
            }
        } else {
            speed = m_moveSpeed;
        }
        // Dragging past either end snaps back with a starting speed of 100 toward the edge page. A
        // position below 0 forces page 0, and an index of 2 or more (past about 801 px) forces
        // page 1.
        if (nowIndex < 0 || nowPosition < 0) {
            speed = -100;
            nowIndex = 0;
        } else if (nowIndex >= defPageNum) {
            speed = 100;
            nowIndex = defPageNum - 1;
        }
        m_nowPage = (int) nowIndex;
        // 滚动！
        nowPosition = -nowIndex * defPageDistance;
        // A target left of the offset starts a left pull and a target to its right starts a right
        // pull; any speed pointing the wrong way is zeroed. If the offset is already on target,
        // the flag is left unchanged.
        if (nowPosition < m_StageBtnBegX) {
            if (speed > 0) {
                speed = 0;
            }
            m_moveSpeed = speed;
            m_pageFlag = defFlag_LPull;
        } else if (nowPosition > m_StageBtnBegX) {
            if (speed < 0) {
                speed = 0;
            }
            m_moveSpeed = speed;
            m_pageFlag = defFlag_RPull;
        }
    }

    void moveBtnSel01(float dt) {
        // The target offset is -m_nowPage * 534.
        float nowX = m_StageBtnBegX;
        float willX = -m_nowPage * defPageDistance;
        float speedX_Max = 800;
        float speedAdd = 50;

        switch (m_pageFlag) {
            case defFlag_Nor:
                m_moveSpeed = 0;
                break;
            case defFlag_LPull:
                if (m_moveSpeed > 0) {
                    m_moveSpeed = 0;
                }
                // Speed grows by 50 per call, not per second, up to 800 px per second. At 60
                // frames per second it reaches the cap after 16 frames.
                m_moveSpeed -= speedAdd;
                if (m_moveSpeed < -speedX_Max) {
                    m_moveSpeed = -speedX_Max;
                }
                // The offset moves by speed * dt and snaps exactly to the target once reached or
                // passed, which returns the menu to finger-driven mode.
                nowX += m_moveSpeed * dt;
                if (nowX <= willX) {
                    nowX = willX;
                    m_pageFlag = defFlag_Nor;
                }
                m_StageBtnBegX = nowX;
                break;
            case defFlag_RPull:
                if (m_moveSpeed < 0) {
                    m_moveSpeed = 0;
                }
                m_moveSpeed += speedAdd;
                if (m_moveSpeed > speedX_Max) {
                    m_moveSpeed = speedX_Max;
                }
                nowX += m_moveSpeed * dt;
                if (nowX >= willX) {
                    nowX = willX;
                    m_pageFlag = defFlag_Nor;
                }
                m_StageBtnBegX = nowX;
                break;
            default:
                break;
        }
    }
}

/*
 * Runs the skateboarder for one stage: it reads two on-screen touch buttons, moves the player with
 * speed and gravity in 16.16 fixed point, snaps the foot point onto CCStageScript path pieces,
 * tilts the body toward the surface ahead, and reacts to pickups, checkpoints, hazards and the
 * finish. Each frame run() may poll touches through chkBtnTouch and then acts on m_flag: defStay
 * only scrolls the map, defNormal moves the player and tests special pieces, and defDead and
 * defPass step through end sequences. updatePosition marks the player airborne before
 * chkPlayerPosition and fixYSit clear that flag on landing, so that order must hold. Checkpoint
 * data in m_memory lets loadMemory respawn the player after a death while lives remain; otherwise
 * toResultMenu opens the result screen.
 */
package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.root.CCMain;
import com.game.SkaterBoy.script.CCPieceAttrScript;
import com.game.SkaterBoy.script.CCReadPath_Result;
import com.game.SkaterBoy.script.CCSpecialPieceCell;
import com.game.SkaterBoy.script.CCStageScript;

public class CCPlayer
{
    //-----------------------------------------------------

    //flag;
    public static final int defStay           = -1;
    /**
     * Values of m_flag. run() only scrolls the map in defStay until a touch on either button
     * switches to defNormal; defDead and defPass lock the buttons and play end sequences.
     */
    public static final int defNormal         = 0;
    public static final int defDead           = 1;
    public static final int defPass           = 2;

    //roadFlag;
    public static final int defRoad_Null      = 0;
    /**
     * m_roadFlag is Null when no path piece was read under the player this frame, Slip on pieces
     * whose attribute slot 3 is 1, and Normal otherwise. Pushing works only on Normal, and grind
     * tricks only on Slip.
     */
    public static final int defRoad_Normal    = 1;
    public static final int defRoad_Slip      = 2;

    //readPath;
    public static final int defRead_Null      = 0;
    /**
     * Results of fixYSit and fixForeYSit. Fix means a surface to stand on or aim at, Touch means
     * the point is inside a block (fixYSit also kills the player then), and Null means neither.
     */
    public static final int defRead_Fix       = 1;
    public static final int defRead_Touch     = 2;

    //屏幕位置;
    public static final int defPlayViewPositionX  = 150; //玩家在屏幕里的位置X;
    public static final int defPlayViewPositionY  = 200; //玩家在屏幕里的位置Y;

    //设定;
    public static final int defForeOffset         = 12;
    /**
     * Lives given by initBegLife; each obstacle hit removes one.
     */
    public static final int defLifeNum            = 5;
    public static final int defDeadSpeed_X        = 15073280;
    public static final int defDeadSpeed_Y        = 15073280;

    //地面;
    public static final int defSpeedMin         = 10485760; //移动速度限制;
    /**
     * Speeds are 16.16 fixed point per unit of dt: the minimum is 160<<16 and the maximum 400<<16.
     * updatePosition never lets m_SlipSpeedFP fall under the minimum, while only pushSkateboard
     * caps it at the maximum.
     */
    public static final int defSpeedMax         = 26214400; //移动速度限制;
    /**
     * One push adds 70<<16. Starting from the 160<<16 floor and ignoring friction, the fourth push
     * reaches the 400<<16 cap.
     */
    public static final int defPushSpeedInc     = 4587520; //推地板时的速度;
    /**
     * Friction of 40<<16 per unit of dt, applied while grounded on a Normal road.
     */
    public static final int defGroundSpeedSub   = -2621440; //体力衰减;
    /**
     * Added per unit of dt while grounded with a positive slope angle, on top of friction, so on
     * normal ground a downhill run gains a net 30<<16 per unit of dt.
     */
    public static final int defGPushSpeedInc    = 4587520; //下坡时的加速;

    //跳;
    public static final int defJumpSpeedMax   = 47185920;
    /**
     * Speed factor applied once, on the first grounded frame after a jump: 400<<16 becomes
     * 380<<16.
     */
    public static final float defJumpSubSpeed = 0.95f;
    /**
     * Launch speed of -380<<16; negative is upward because screen y grows downward. Gravity of
     * 1000<<16 per unit of dt cancels it after 0.38 units, and fall speed stops at defJumpSpeedMax
     * (720<<16).
     */
    public static final int defJumpSpeedBeg   = -24903680;
    /**
     * Launch from an up-arrow piece: -1000<<16 vertically, with a flat 200<<16 along the board
     * from the next value.
     */
    public static final int defUpArrowSpeed   = -65536000;
    public static final int defUpArrowSpeedX  = 13107200;

    //重力;
    public static final int defGSpeedInc      = 65536000;

    //滑板的角度;
    public static final float defAngleSpeed   = 480; //角速度;

    //滑轨上的摩擦力;
    public static final int defSlipSpeedSub   = -1835008;

    //启动按钮间隔(秒);
    public static final float defBtnPressTime = 0.1f;

    //起飞跳滑间隔录象区间(秒);
    public static final float defJumpSlipChangeGap = 0.30f;

    //-----------------------------------------------------

    public static final int defFixY_TH         = 5;
    /**
     * Together with defFixY_TH this gives the snap window of fixYSit: a foot from 5 above to 9
     * below a surface lands on it, and 10 or more below counts as inside the block.
     */
    public static final int defFixY_BH         = 10;

    //-----------------------------------------------------

    //人的坐标点(底部为准);
    public int m_x,m_y;
    /**
     * 16.16 copies of m_x and m_y (the foot point). Motion accumulates here and m_x and m_y are
     * derived by >>16, so sub-pixel movement is kept between frames.
     */
    public int m_xFP,m_yFP;
    /**
     * Foot position before the latest move. fixYSit uses m_oldY to tell a fast fall through a
     * surface apart from a hit from below.
     */
    public int m_oldX,m_oldY;

    /**
     * Speed along the board in 16.16, split into x and y parts by m_SlipSpeedAngle in
     * updatePosition.
     */
    public int m_SlipSpeedFP; //滑板平面上的力;
    /**
     * Board slope in degrees scaled by 65536, copied from m_BodyAngle in fixForeSit; jump() halves
     * it.
     */
    public int m_SlipSpeedAngle;

    /**
     * Vertical speed from jumping and gravity in 16.16; negative is upward, and it is held at zero
     * while grounded.
     */
    public int m_JumpSpeedFP; //跳的速度;

    /**
     * Sub-step counter for the defDead and defPass sequences, reset to 0 when either is entered.
     */
    int m_stepCount;

    public float m_BodyAngle; //身体的角度;
    /**
     * updatePosition eases m_BodyAngle toward this target at defAngleSpeed degrees per unit of dt.
     */
    public float m_BodyAngleWill;

    public int m_flag;
    public int m_lifeNum;
    /**
     * First path piece found under the player on the last scan. chkPlayerPosition, fixForeSit and
     * the respawn search all start from this index.
     */
    public int m_readPathIdx;
    public boolean m_isAir; //是否在空中;
    public boolean m_isJump; //是否进行过跳动作;
    public float m_jumpDelay_DT; //跳动的延迟时间;
    /**
     * Set on the first airborne frame and cleared on landing or after 0.10 of dt in the air. While
     * it is set and m_isJump is false, jump() still allows a normal jump after rolling off an
     * edge.
     */
    public boolean m_jumpDelay_Flag; //跳动时的延迟标记;
    /**
     * One of the defRoad_ values, rewritten on every updatePosition that does not end in death.
     */
    public int m_roadFlag;

    //烟尘计时器;
    public float m_smokeTime;

    //摔倒标志;
    boolean m_noDead;

    //关卡结果标志;
    public boolean m_isComplete;

    //按钮锁;
    public boolean m_isBtnLock;

    //跳上升速度衰减标识;
    public boolean m_isJumpSubSpeed;

    //临时的读路结果信息;
    final CCReadPath_Result m_tempReadPathRes = new CCReadPath_Result();

    //纪录点管理器;
    final CCPlayerMemory m_memory = new CCPlayerMemory();

    public int m_foreX,m_foreY; //身体正前方的位置;

    //显示管理器;
    public final CCPlayerShowManage m_showManage;

    //按钮;
    final CCButton m_pushBtn;
    final CCButton m_jumpBtn;

    //指针;
    public final CCStageRun m_stageRunPtr; //关卡;
    public final CCMap m_mapPtr; //地图;
    final CCPlayerMediaManage m_audioManage; //声音管理器;

    /**
     * Time since the last grind trick. jump() needs it to reach defJumpSlipChangeGap before
     * another trick, and a normal jump sets it to that value so a trick can follow at once.
     */
    public float m_SlipJumpGapTime; //起飞滑板时的间隔时间;

    //-----------------------------------------------------

    public CCPlayer(final CCStageRun stage)
    {
        //初始化结构;
        m_showManage = new CCPlayerShowManage(this); //显示管理器;
        m_pushBtn = new CCButton(); //首次推按钮;
            m_jumpBtn = new CCButton(); //跳按钮;
            m_audioManage = new CCPlayerMediaManage(); //声音管理器;

            //设定关卡;
            m_stageRunPtr = stage;
            // The map reference is taken from the stage once, here at construction.
            m_mapPtr = m_stageRunPtr.m_map;

            //配置按钮;
            final int btnSprite = Sprite.ACT_PLAYERBTN00_ACT;
            // Both buttons share the 240 and 160 sizes. The jump button's first setPosition
            // coordinate is 240+54=294, against 0 for push, so the two sit side by side.
            final int pWidth = 240;
            final int pHeight  = 160;

            m_pushBtn.actDepth = 3;
            // Sprite ACT_PLAYERBTN00_ACT and the one after it serve the push button; +2 and +3
            // serve the jump button.
            m_pushBtn.setBtn(btnSprite,btnSprite+1,btnSprite,CCButton.defBtnFlag_Nor);
            m_pushBtn.setPosition(0,pHeight,pWidth,pHeight,100,120);

            //跳;
            m_jumpBtn.actDepth = 3;
            m_jumpBtn.setPosition(pWidth + 54,pHeight,pWidth,pHeight,140,120);
            m_jumpBtn.setBtn(btnSprite+2,btnSprite+3,btnSprite+2,CCButton.defBtnFlag_Nor);
    }

    //-----------------------------------------------------

    public final void initBegLife()
    {
        m_lifeNum = defLifeNum;
    }

    //-----------------------------------------------------

    public void initDefault()
    {
        // initLoad(0) resets all state and rebuilds the map. The checkpoint then records the reset
        // position, which init() replaces with the stage start.
        initLoad(0);

        //配置录象点;
        m_memory.initDefault();

        //刚开始记录一次;
        m_memory.m_readPathIdx = m_readPathIdx;
        m_memory.m_x = m_x;
        m_memory.m_y = m_y;
    }

    /**
     * Resets motion, flags, buttons and the HUD for a new attempt. Mode 0 also rebuilds the map
     * through initMap and starts the intro with initBeg, while mode 1 keeps the map and uses
     * initGoBeg. m_flag becomes defStay, so play resumes only after a button touch.
     */
    public void initLoad(int initMapMode) //0:开始游戏;1:从录象点开始;
    {
        //更新上面的记分板;
        m_stageRunPtr.m_gameInf.updateHeart(m_lifeNum);
        m_stageRunPtr.m_gameInf.clrJumpItem();

        //声音;
        m_audioManage.initDefault();

        //显示管理器;
        m_showManage.initDefault();
        m_showManage.initState(0);

        //玩家动作管理器;
        if (initMapMode == 0)
            m_showManage.m_charGo.initBeg();
        else
            m_showManage.m_charGo.initGoBeg();

        m_flag = defStay;
        m_roadFlag = defRoad_Normal;
        m_isAir = false;
        m_isComplete = false;
        m_isBtnLock = false;
        m_isJumpSubSpeed = false;
        m_isJump = false;
        m_jumpDelay_Flag = false;
        m_jumpDelay_DT = 0;

        m_oldX = 0;
        m_oldY = 0;

        m_foreX = 0;
        m_foreY = 0;

        m_x = 0;
        m_y = 0;

        m_xFP = 0;
        m_yFP = m_y << 16;

        m_SlipSpeedFP = 0;
        m_SlipSpeedAngle = 0;

        m_JumpSpeedFP = 0;

        m_BodyAngle = 0.0f;
        m_BodyAngleWill = 0.0f;

        m_readPathIdx = 0;
        m_stepCount = 0;

        //地图初期化;
        if (initMapMode == 0)
        {
            m_mapPtr.initMap(m_mapPtr.m_stageNum);
        }

        m_pushBtn.clrPress();
        m_pushBtn.actFlag = CCButton.defBtnFlag_Nor;

        m_jumpBtn.clrPress();
        m_jumpBtn.actFlag = CCButton.defBtnFlag_Nor;
        m_SlipJumpGapTime = 0.0f;
    }

    //-----------------------------------------------------

    public void init(int stage)
    {
        // Lives are refilled only here and not in initLoad, so respawns through loadMemory keep
        // the reduced count. m_noDead starts true and whenTouchObstacle clears it.
        initBegLife();

        m_noDead = true;

        //设定关卡和地图;
        m_mapPtr.m_stageNum = stage;

        //读入按钮;
        CCMain.m_Input.ReadTouch();

        //默认初始化
        initDefault();

        //取得起点;
        m_x = m_mapPtr.m_specialPieceMap.m_cellQueue[0].m_begX;
        // Start foot height is the surface nearest to 64 below the first special cell's begY,
        // searched from path index 0, which initLoad set. fixPositionFromIdx returns -1 when it
        // finds nothing.
        m_y = fixPositionFromIdx(m_x,m_mapPtr.m_specialPieceMap.m_cellQueue[0].m_begY + 64,m_readPathIdx);
        m_xFP = m_x << 16;
        m_yFP = m_y << 16;

        //刚开始记录一次;
        m_memory.m_readPathIdx = m_readPathIdx;
        m_memory.m_x = m_x;
        // Stored 64 higher than the foot, so the +64 search in loadMemory lands back on this
        // height.
        m_memory.m_y = m_y-64;

        //更新地图显示内容;
        m_mapPtr.updateMapPosition(m_x,m_y);
    }

    //-----------------------------------------------------

    public final void loadMemory()
    {
        //读入按钮;
        CCMain.m_Input.ReadTouch();

        //默认初始化
        initLoad(1);

        //取得起点;
        m_readPathIdx = m_memory.m_readPathIdx;
        m_x = m_memory.m_x;
        // Respawn height is the surface nearest to 64 below the checkpoint y, searched from the
        // checkpoint's path index. When none is found, the stored y is used as it is.
        m_y = fixPositionFromIdx(m_x,m_memory.m_y + 64,m_readPathIdx);
        if (m_y == -1)
            m_y = m_memory.m_y;

        m_xFP = m_x << 16;
        m_yFP = m_y << 16;

        //画面初始化;
        m_mapPtr.reInitMap(m_x);

        //更新地图显示内容;
        m_mapPtr.updateMapPosition(m_x,m_y);
    }

    //-----------------------------------------------------

    public int run(float dt)
    {
        // Always returned as -1; run reports no status.
        int res = -1;

        // Accumulates before the pause check, so the trick gap keeps counting while paused or
        // dead.
        m_SlipJumpGapTime += dt;

        //如果人是活的才让摸,不然就不能玩了...;
        if (m_showManage.m_charGo.m_isAlive == false)
            chkBtnTouch(dt);

        //如果帮助指令层出现，则暂停游戏;
        if ((!m_stageRunPtr.m_help.m_isLearnLevel || !m_stageRunPtr.m_help.m_landGrindPause))
        {
            // Reached unless the help layer has both m_isLearnLevel and m_landGrindPause set,
            // which freezes the player and its animations. In defNormal the map follows the new
            // position before special pieces are tested.
            switch(m_flag)
            {
            case defStay:
                m_mapPtr.updateMapPosition(m_x,m_y);
                break;

            case defNormal:
                updatePosition(dt); //位置更新;
                m_mapPtr.updateMapPosition(m_x,m_y); //地图更新;

                //触碰特殊物体;
                touchSpecialPiece();

                //冒烟;
                makeSmoke(dt);
                break;

            //死亡;
            case defDead:
                // Buttons stay locked while dying; loadMemory unlocks them on respawn through
                // initLoad.
                m_isBtnLock = true;
                runDead(dt);
                break;

            //通过关卡
            case defPass:
                m_isBtnLock = true;

                // Step 0, and any value but 1, waits for the cheer animation to end and then
                // starts the level-over letters. Step 1 opens the result menu once they finish.
                switch(m_stepCount)
                {
                default: //等待显示结束;
                    if (m_showManage.m_isComplete)
                    {
                        m_stepCount = 1;
                        m_showManage.m_charLevelOver.initBeg(true);
                    }
                    break;

                case 1: //等待L&R字母结束,然后转到地图模式;
                    if (m_showManage.m_charLevelOver.m_isAlive == false)
                        toResultMenu(true);
                    break;
                }

                break;
            }

            m_showManage.run(dt);
        }

        return res;
    }

    //-----------------------------------------------------

    public void show(int mapBegX,int mapBegY)
    {
        //显示;
        m_showManage.show(mapBegX,mapBegY);

        //-----------------------------------------

        if (m_flag != defDead && m_flag != defPass)
        {
            //按钮;
            m_pushBtn.show();
            m_jumpBtn.show();
        }

        //-----------------------------------------
    }

    //-----------------------------------------------------

    public final boolean pushSkateboard()
    {
        // Returns true only when the push took effect, which lets chkBtnTouch clear the press;
        // otherwise the press stays pending.
        boolean res = false;

        // Pushing needs unlocked buttons, feet on the ground and a Normal road, so a grinding or
        // airborne player gets nothing.
        if (m_isBtnLock == false && m_isAir == false && m_roadFlag == defRoad_Normal)
        {
            //帮助信息;
            if (m_stageRunPtr.m_help.m_isLearnLevel)
                m_stageRunPtr.m_help.whenPrPush();

            //推板子速度上升;
            m_SlipSpeedFP += defPushSpeedInc;
            // Clamp example: at 370<<16 a push gives 440<<16, which is cut to 400<<16.
            if (m_SlipSpeedFP >= defSpeedMax)
                m_SlipSpeedFP = defSpeedMax;

            //显示修改;
            if (m_showManage.m_state == 0)
            {
                // Display state 0 goes to 6 and state 1 goes to 2; any other state keeps its
                // animation.
                m_showManage.initState(6);
            }
            else
            if (m_showManage.m_state == 1)
            {
                m_showManage.initState(2);
            }

            //推地面时的声音;
            m_audioManage.playPush();
            res = true;
        }

        return res;
    }

    //-----------------------------------------------------

    public final boolean jump()
    {
        boolean res = false;

        if (m_isBtnLock == false)
        {
            // This branch means the player is airborne and either has already jumped or is past
            // the grace window after leaving the ground, so only a grind trick is possible. The
            // else branch covers the ground and that grace window.
            if (m_isAir == true && (m_isJump || !m_jumpDelay_Flag))
            {
                if (m_isAir == true && m_roadFlag == defRoad_Slip)
                {
                    // Tricks must be at least defJumpSlipChangeGap of accumulated dt apart.
                    if (m_SlipJumpGapTime >= defJumpSlipChangeGap)
                    {
                        boolean isNewSlip;
                        final int lastSlipIdx = m_showManage.m_actFlagLast;
                        m_SlipJumpGapTime = 0.0f;

                        // isNewSlip is read before m_state is forced to 5, so a random posture is
                        // picked only on entering the grind state and not on repeated tricks
                        // within it.
                        isNewSlip = (m_showManage.m_state != 5);
                        m_showManage.m_state = 5;
                        m_showManage.initState(5);
                        if (isNewSlip)
                        {
                            //随机换个起跳方法...;
                            m_showManage.m_actFlag = CCToolKit.Random(3) + 1;

                            //如果前后动作相同就换一个;
                            if (m_showManage.m_actFlag == lastSlipIdx)
                                m_showManage.m_actFlag++;

                            //超出范围时回到第一个动作;
                            if (m_showManage.m_actFlag >= CCActDefine.actPlaySlipPostureTypeNum)
                                m_showManage.m_actFlag = 1;

                            m_showManage.m_actFlagLast = m_showManage.m_actFlag;
                        }

                        //帮助信息;
                        if (m_stageRunPtr.m_help.m_isLearnLevel)
                            m_stageRunPtr.m_help.whenPrLandGrind();

                        //添加到记分板;
                        m_stageRunPtr.m_gameInf.addSlipItem(m_showManage.m_actFlag);

                        res = true;
                    }
                }
            }
            else
            {
                //帮助信息;
                if (m_stageRunPtr.m_help.m_isLearnLevel)
                    m_stageRunPtr.m_help.whenPrJump();

                //跳的初期速度;
                m_JumpSpeedFP = defJumpSpeedBeg;

                //角色在空中标识;
                m_isAir = true;

                //身体角度;
                m_BodyAngleWill = 0.0f;

                //按钮动作修正;
                m_SlipSpeedAngle >>= 1;

                //跳动作修正;
                m_isJumpSubSpeed = true;

                //当前跳状态;
                m_isJump = true;

                //显示修改;
                m_showManage.initState(4);

                //跳的声音;
                m_audioManage.playJump();

                //添加到记分板;
                m_stageRunPtr.m_gameInf.addJumpItem(m_showManage.m_actFlag);
                // Sets the trick timer to its threshold so a grind trick may follow without
                // waiting. m_isJumpSubSpeed makes updatePosition trim speed by 5% on landing, and
                // halving m_SlipSpeedAngle (for example 30 degrees to 15, in 65536ths) flattens
                // the launch direction.
                m_SlipJumpGapTime = defJumpSlipChangeGap;

                res = true;
            }
        }

        return res;
    }

    //-----------------------------------------------------

    public final void chkBtnTouch(float dt)
    {
        int downX,downY,touchX,touchY;

        //按钮按下时间;
        m_pushBtn.runPressDuration(dt);
        m_jumpBtn.runPressDuration(dt);

        //-----------------------------------
        //-----------------------------------

        CCMain.m_Input.ReadTouch();

        // Each finger slot is checked for down, move and up events. Down excludes move within one
        // slot, but an up event is handled in the same pass as either.
        for(int n=0;n<C_MultiTouch.defFingerNum;n++)
        {
            //取得按下触摸按钮;
            if (CCMain.m_Input.getTouchDownId(n) != -1)
            {
                downX = CCMain.m_Input.getTouchDownX(n);
                downY = CCMain.m_Input.getTouchDownY(n);

                //走上滑板;
                if (m_pushBtn.isTouch(downX,downY,0,0))
                {
                    m_pushBtn.actFlag = CCButton.defBtnFlag_Pr;
                    m_pushBtn.setPress(defBtnPressTime);
                    m_pushBtn.fingerId = n;
                    // The first touch on either button starts play from defStay.
                    if (m_flag == defStay)
                        m_flag = defNormal;
                }
                else
                //跳走;
                if (m_jumpBtn.isTouch(downX,downY,0,0))
                {
                    m_jumpBtn.actFlag = CCButton.defBtnFlag_Pr;
                    m_jumpBtn.setPress(defBtnPressTime);
                    m_jumpBtn.fingerId = n;
                    if (m_flag == defStay)
                    {
                        m_flag = defNormal;
                        // A jump touch that starts play skips the pause-button handler and this
                        // finger's release check for the frame. The press is still recorded and
                        // fires after the loop.
                        continue;
                    }
                }

                //暂停状态的按钮按下情况;
                m_stageRunPtr.m_gameInf.onPauseBtnDown(n,downX,downY);
            }
            else
            //移动触摸按钮计算;
            if (CCMain.m_Input.getTouchMoveId(n) != -1)
            {
                touchX = CCMain.m_Input.getTouchMoveX(n,0);
                touchY = CCMain.m_Input.getTouchMoveY(n,0);

                //走上滑板;
                if (n == m_pushBtn.fingerId)
                {
                    // The push button releases when its own finger slides off it.
                    if (m_pushBtn.isTouch(touchX,touchY,0,0) == false)
                    {
                        m_pushBtn.actFlag = CCButton.defBtnFlag_Nor;
                    }
                }

                //跳走;
                if (m_jumpBtn.isTouch(touchX,touchY,0,0) == true)
                {
                    // Sliding any finger onto the jump button presses it once. It releases only
                    // when the finger that pressed it moves off.
                    if (m_jumpBtn.actFlag != CCButton.defBtnFlag_Pr)
                    {
                        m_jumpBtn.actFlag = CCButton.defBtnFlag_Pr;
                        m_jumpBtn.setPress(defBtnPressTime);
                        m_jumpBtn.fingerId = n;
                    }
                }
                else
                {
                    if (n == m_jumpBtn.fingerId)
                        m_jumpBtn.actFlag = CCButton.defBtnFlag_Nor;
                }

                //暂停状态的按钮按下情况;
                m_stageRunPtr.m_gameInf.onPauseBtnMove(n,touchX,touchY);
            }

            //取得放开触摸按钮计算;
            if (CCMain.m_Input.getTouchUpId(n) != -1)
            {
                touchX = CCMain.m_Input.getTouchUpX(n);
                touchY = CCMain.m_Input.getTouchUpY(n);

                if (m_pushBtn.isTouch(touchX,touchY,0,0) == true)
                {
                    //走上滑板;
                    m_pushBtn.actFlag = CCButton.defBtnFlag_Nor;
                    m_pushBtn.fingerId = -1;
                }

                if (m_jumpBtn.isTouch(touchX,touchY,0,0) == true)
                {
                    //跳走;
                    if (m_jumpBtn.actFlag != CCButton.defBtnFlag_Pr)
                    {
                        // A release over the jump button counts as a press if the button was not
                        // already pressed, so a tap missed on the down or move event still jumps.
                        // actFlag then returns to normal.
                        m_jumpBtn.actFlag = CCButton.defBtnFlag_Pr;
                        m_jumpBtn.setPress(defBtnPressTime);
                    }

                    m_jumpBtn.actFlag = CCButton.defBtnFlag_Nor;
                    m_jumpBtn.fingerId = -1;
                }

                //暂停状态的按钮按下情况;
                m_stageRunPtr.m_gameInf.onPauseBtnUp(n,touchX,touchY);
            }
        }

        //调用按钮功能;
        if (m_pushBtn.m_isPress == true)
        {
            // Actions run after all fingers are read. A press is cleared only when the action
            // succeeds, so a rejected press, such as a push in mid-air, stays pending for later
            // frames while m_isPress holds.
            if (pushSkateboard() == true)
                m_pushBtn.clrPress();
        }

        if (m_jumpBtn.m_isPress == true)
        {
            if (jump() == true)
                m_jumpBtn.clrPress();
        }
    }

    //-----------------------------------------------------

    public final void whenTouchObstacle()
    {
        //死亡;
        m_flag = defDead;

        //死亡步数管理器;
        m_stepCount = 0;

        //死亡标志位;
        m_isBtnLock = true;

        //设置显示;
        m_showManage.initState(8);

        //死亡时声音;
        m_audioManage.playDead();

        //心&分;
        m_lifeNum--;
        // Lives never go below 0, and m_noDead false later withholds the no-death result flag.
        if (m_lifeNum < 0){ m_lifeNum = 0; }
        m_noDead = false;

        //心数;
        m_stageRunPtr.m_gameInf.updateHeart(m_lifeNum);

        //清空buf;
        m_stageRunPtr.m_gameInf.clrBuf();
    }

    //-----------------------------------------------------

    public void updatePosition(float dt)
    {
        //移动距离更新;
        int xSpeedFP = CCToolKit.FPINTMult(m_SlipSpeedFP,CCToolKit.cosFPINT(m_SlipSpeedAngle));
        // Velocity parts use the speed from before this frame's friction and gravity changes, so
        // those changes take effect from the next frame.
        int ySpeedFP = CCToolKit.FPINTMult(m_SlipSpeedFP,CCToolKit.sinFPINT(m_SlipSpeedAngle));

        //读取路的ID;
        int idx = m_readPathIdx;

        //原标志备份;
        boolean oldAir = m_isAir;

        //-----------------------------------

        //跳的加速度更新;
        if (m_isAir == true)
        {
            //跳在空中时;
            ySpeedFP += m_JumpSpeedFP;
            // defGSpeedInc*dt is a float and the compound assignment truncates it to int. Example
            // with dt 0.02: each frame adds 20<<16.
            m_JumpSpeedFP += defGSpeedInc*dt;
        }
        else
        {
            //在地面时;
            m_JumpSpeedFP = 0;

            //地板的摩擦设定
            if (m_roadFlag == defRoad_Slip)
                m_SlipSpeedFP += defSlipSpeedSub*dt; //滑时;
            else
                m_SlipSpeedFP += defGroundSpeedSub*dt;//正常时;

            //下坡时附加的加速;
            if (m_SlipSpeedAngle > 0)
                m_SlipSpeedFP += defGPushSpeedInc*dt;

            //跳动作时的修正;
            if (m_isJumpSubSpeed == true)
            {
                m_isJumpSubSpeed = false;
                // The flag is cleared before use so the 5% cut happens once per jump, on the first
                // grounded frame.
                m_SlipSpeedFP *= defJumpSubSpeed;
            }
        }

        //移动速度的限制;
        if (m_SlipSpeedFP < defSpeedMin){ m_SlipSpeedFP = defSpeedMin; }
        // Only the lower speed bound applies here; the fall-speed cap stops gravity at 720<<16.
        if (m_JumpSpeedFP > defJumpSpeedMax){ m_JumpSpeedFP = defJumpSpeedMax; }

        //-----------------------------------

        //当前的坐标纪录;
        m_oldX = m_x;
        m_oldY = m_y;

        //按速度更新坐标;
        int dX = (int)(xSpeedFP*dt);
        // Example: at 160<<16 speed, angle 0 and dt 0.02, dX is 3.2 px in 16.16. m_x advances 3,
        // and the fraction stays in m_xFP.
        int dY = (int)(ySpeedFP*dt);

        //计算更新区间;
        int useX = (dX < 0?-dX:dX);
        int useY;

        if (dY < 0)
            useY = -useX;
        else
            useY = useX;

        //保存新移动点;
        m_xFP += dX;
        m_yFP += dY;
        m_x = m_xFP >> 16;
        m_y = m_yFP >> 16;

        //初始化读路标识
        m_tempReadPathRes.m_resFlag = false;

        //先确定当前是否在空中(等到读完路后，再确定);
        m_isAir = true;

        //玩家位置的检查;
        idx = chkPlayerPosition();

        // chkPlayerPosition clears m_isAir only when fixYSit lands the foot or finds it inside a
        // block, and it may set defDead or defPass. Everything below is skipped on death.
        if (m_flag != defDead)
        {
            //滑板的声音设定;
            if (m_tempReadPathRes.m_resFlag == false)
            {
                //踩空的情况;
                m_roadFlag = defRoad_Null;
            }
            else
            {
                // Attribute slot 3 equal to 1 marks a metal surface, giving the grind sound and a
                // Slip road; other surfaces are Normal. Landing sounds play only on the frame
                // m_isAir changes from true to false.
                if (m_tempReadPathRes.m_attrPtr[3] == 1)
                {
                    //铁上;
                    if (m_isAir == false)
                    {
                        m_audioManage.playSlipIron();
                        if (oldAir == true)
                            m_audioManage.playDownIron();
                    }

                    m_roadFlag = defRoad_Slip;
                }
                else
                {
                    //水泥+地面上;
                    if (m_isAir == false)
                    {
                        m_audioManage.playSlipNor();

                        //运行一段时间后，速度会变得很快，这时也要变速;
                        m_audioManage.m_SlipRateChangeTime += dt;
                        if (m_audioManage.m_SlipRateChangeTime > 0.20f)
                        {
                            // After more than 0.20 of grounded time, the rolling sound rate
                            // follows speed as 2*speed/max. For example, 200<<16 gives 1.0 and the
                            // 400<<16 cap gives 2.0.
                            m_audioManage.setSlipNor_Rate((2.0f*m_SlipSpeedFP)/defSpeedMax);
                        }

                        if (oldAir == true)
                            m_audioManage.playDownNor();
                    }

                    m_roadFlag = defRoad_Normal;
                }
            }

            //在水泥地上，状态改变时停止声音;
            if (m_isAir == true || m_flag != CCPlayer.defNormal)
                m_audioManage.clrSlip();

            //显示修正;
            if (!m_isAir && m_showManage.m_state != 8)
            {
                // On the ground, Slip forces state 5, and landing on a Normal road from state 4 or
                // 5 returns to state 1. State 8 is never overridden here.
                if (m_roadFlag == defRoad_Slip && m_showManage.m_state != 5)
                    m_showManage.initState(5);
                else
                if (m_roadFlag == defRoad_Normal &&
                        (m_showManage.m_state == 4 || m_showManage.m_state == 5))
                    m_showManage.initState(1);
            }

            //当跳斜对着上坡时，后续角度修正;
            if (m_tempReadPathRes.m_resFlag == true && (m_JumpSpeedFP >= 0 || m_isAir == false))
            {
                // Body tilt is refreshed only when a surface was read and the player is falling,
                // level or grounded, so a rising jump keeps its launch angle.
                fixForeSit(m_readPathIdx);
            }

            //角度更新;
            if (m_BodyAngleWill > m_BodyAngle)
            {
                // Example: at defAngleSpeed 480 with dt 0.02, the body turns 9.6 degrees toward
                // the target per frame and is clamped so it never overshoots.
                m_BodyAngle += defAngleSpeed*dt;
                if (m_BodyAngle > m_BodyAngleWill)
                    m_BodyAngle = m_BodyAngleWill;
            }
            else
            if (m_BodyAngleWill < m_BodyAngle)
            {
                m_BodyAngle -= defAngleSpeed*dt;
                if (m_BodyAngle < m_BodyAngleWill)
                    m_BodyAngle = m_BodyAngleWill;
            }

            //到达终点,则整个状态改变;
            if (m_isComplete == true && m_isAir == false)
            {
                //欢呼中;
                m_flag = defPass;

                //动作步数;
                m_stepCount = 0;

                //锁按钮;
                m_isBtnLock = true;

                //显示挥手;
                m_showManage.initState(7);

                //完成时停止声音;
                m_audioManage.stopAll();
            }

            if (oldAir == true && m_isAir == false)
            {
            }

            //空中状态时跳的标记保存;
            if (m_isAir == false)
            {
                // Landing resets both jump markers, which re-enables a normal jump.
                m_jumpDelay_Flag = false;
                m_isJump = false;
            }
            else
            if (m_isAir == true)
            {
                if (oldAir == false)
                {
                    //刚跳起来时;
                    m_jumpDelay_Flag = true;
                    // The first airborne frame opens the grace window for jump().
                    m_jumpDelay_DT = 0.0f;
                }
                else
                {
                    //空中时间判别;
                    if (m_jumpDelay_Flag == true)
                    {
                        m_jumpDelay_DT += dt;
                        // The grace window closes once more than 0.10 of dt has built up in the
                        // air.
                        if (m_jumpDelay_DT > 0.10f)
                        {
                            m_jumpDelay_DT = 0.0f;
                            m_jumpDelay_Flag = false;
                        }
                    }
                }
            }
        }
    }

    //-----------------------------------------------------

    public int chkPlayerPosition()
    {
        //路地数据;
        final int pathIdx = m_mapPtr.m_stageNum;
        // Each path entry is an int array holding piece type, x and y; width and height come from
        // attPieceSizeAll by type.
        int[][] nowPathSet = CCStageScript.m_pathAll[pathIdx];
        int[] nowPath = nowPathSet[m_readPathIdx];

        //缓冲读路idx;
        int idxTemp = m_readPathIdx;
        // idxTemp becomes the new m_readPathIdx (first piece horizontally under the player),
        // idxBuf is returned (last piece that passed the height test), and idxCount walks the
        // list.
        int idxCount = m_readPathIdx;
        int idxBuf = m_readPathIdx;

        //最优路默认设定;
        boolean readIdxFlag = true;

        //变量;
        int x,y,width,height;

        //路的数量;
        final int pathLength = CCStageScript.m_pathLengthAll[pathIdx];

        //-------------------------

        //最小方块高度;
        int diffH = 0xFFFF;

        //清空当前读路内容;
        CCPieceAttrScript.m_readRes.m_attrPtr = null;

        // Walks forward from m_readPathIdx. A piece counts horizontally when m_x is between its x
        // and 40 past its right edge, so a surface is still read just after leaving it.
        while(true)
        {
            //确定方块种类，方块的大小与坐标;
            width = CCPieceAttrScript.attPieceSizeAll[nowPath[0]][0];
            height = CCPieceAttrScript.attPieceSizeAll[nowPath[0]][1];
            x = nowPath[1];
            y = nowPath[2];

            //-------------------------------------

            if (m_x >= x && m_x <= x + width + 40)
            {
                //最先符合条件的区间保存;
                if (readIdxFlag == true)
                {idxTemp = idxCount; readIdxFlag = false;}

                //确认是否是有效范围;
                //如果是空位，或者高只限制在角色点位置的上方的区域就不动作;
                if (nowPath[0] >= 0 && m_y <= y + height + 64) //距离可调;
                {
                    // A piece is read only when its type is non-negative and the foot is no more
                    // than 64 below its bottom.
                    idxBuf = idxCount;
                    // readPath returns the surface y at m_x in 16.16, or -1, and leaves that
                    // piece's attributes in CCPieceAttrScript.m_readRes.
                    y = CCPieceAttrScript.readPath(nowPath[0],x,y,m_x);
                    if (y != -1)
                    {
                        //高度差最小范围的平台检索;
                        //(如果确信当前范围就可以确定高度时，直接确定);
                        y = y >> 16;
                        // fixYSit may snap m_y to this surface, or kill the player, before
                        // tempDiffH is measured, so a snapped piece records a gap of 0.
                        int tempRes = fixYSit(y,CCPieceAttrScript.m_readRes.m_attrPtr);
                        int tempDiffH = y - m_y;
                        if (tempDiffH < 0) tempDiffH = -tempDiffH;

                        //确定更新有效;
                        if (tempRes == defRead_Fix || diffH > tempDiffH)
                        {
                            // A snapped piece, or any closer surface, becomes the frame's read
                            // result, and a later closer piece can still replace it. Example
                            // without snapping: with m_y 300, surfaces at 340 and then 320 leave
                            // 320.
                            diffH = tempDiffH;

                            m_tempReadPathRes.m_resFlag = true;
                            m_tempReadPathRes.m_attrPtr = CCPieceAttrScript.m_readRes.m_attrPtr;
                            m_tempReadPathRes.m_yRes = y;
                            m_tempReadPathRes.m_diffH = y - m_y;
                        }

                        //直接确定读取时，可以直接退出;
                        if (tempRes == defRead_Touch)
                            break;
                    }
                }
            }
            else
            if (m_x < x)
            {
                //和地面拉开距离，直接退出;
                break;
            }

            //检索下一个数据
            if (++idxCount >= pathLength)
            {
                //后面没有数据的话，游戏过关;
                m_flag = defPass;

                //动作步数;
                m_stepCount = 0;

                //锁按钮;
                m_isBtnLock = true;

                //显示挥手;
                m_showManage.initState(7);

                //完成时停止声音;
                m_audioManage.stopAll();
                // Running past the last path entry ends the stage as passed, with the same steps
                // as the grounded finish in updatePosition, and stops the scan.
                break;
            }

            nowPath = nowPathSet[idxCount];
        }

        //找到最初的不同的场所(默认设定);
        m_readPathIdx = idxTemp;
        // m_readPathIdx now points at the first horizontally overlapping piece, so the next
        // frame's scan starts there.
        return idxBuf;
    }

    //-----------------------------------------------------

    public final int fixYSit(final int fixY,int[] attrPtr)
    {
        // Classifies the foot against surface fixY using the player's vertical motion, and may
        // move m_y, clear m_isAir or kill the player.
        int res = defRead_Null;

        //
        int height = 64;

        //更新高度;
        if (attrPtr[0] == 2)
            height = attrPtr[7];

        //

        if (m_JumpSpeedFP >= 0 && m_y >= fixY - defFixY_TH && m_y < fixY + defFixY_BH)
        {
            //在路面上;
            m_y = fixY;
            // Falling or level with the foot from 5 above to 9 below the surface snaps the foot
            // onto it and lands. Example: with fixY 300, m_y 296 becomes 300.
            m_yFP = m_y << 16;
            m_isAir = false;
            res = defRead_Fix;
        }
        else
        if (m_y >= fixY + defFixY_BH && m_y < fixY + height)
        {
            //方块里(直接死亡);
            m_isAir = false;
            // A foot 10 or more below the surface but within the block height (64, or attribute
            // slot 7 when slot 0 is 2) counts as grounded, and rising or level motion there is a
            // fatal hit. Example: rolling level into a face whose top is 20 above the foot kills
            // the player.
            if (m_JumpSpeedFP <= 0)
            {
                //打中了;
                whenTouchObstacle();
                res = defRead_Touch;
            }
            else
            if (m_oldY < fixY)
            {
                //当前点取低值;
                //第一次检测到;
                m_y = fixY;
                // Falling with the previous foot above the surface means the move skipped past the
                // snap window, so the foot is put back on top.
                m_yFP = m_y << 16;

                res = defRead_Fix;
            }
        }
        else
            res = defRead_Null;

        //地上的烟囱现象需要确定死亡;
        if (attrPtr[1] == 1)
        {
            // Attribute slot 1 equal to 1 turns any landing on this piece into death.
            if (res == defRead_Fix)
            {
                res = defRead_Touch;
                whenTouchObstacle();
            }
        }

        return res;
    }

    //-----------------------------------------------------

    public final int fixForeSit(final int findBegIdx)
    {
        //路地数据;
        final int pathIdx = m_mapPtr.m_stageNum;
        int[][] nowPathSet = CCStageScript.m_pathAll[pathIdx];
        int[] nowPath = nowPathSet[findBegIdx];
        int idxCount= findBegIdx;
        int nearestY = -1;
        int resY;

        //变量;
        int x,y,width,height;

        //路的数量;
        final int pathLength = CCStageScript.m_pathLengthAll[pathIdx];

        //正前方点;
        int xChk = m_x + (CCToolKit.cosFloat(m_BodyAngle) * defForeOffset >> 16);
        // The probe point is defForeOffset (12) px ahead along m_BodyAngle, with the cosFloat and
        // sinFloat products shifted down by 16. At angle 0 it sits 12 px in front at foot height.
        int yChk = m_y + (CCToolKit.sinFloat(m_BodyAngle) * defForeOffset >> 16);

        //最小方块高度;
        int diffH = 0xFFFF;
        int tempDiffH,tempRes;

        //-------------------------

        while(true)
        {
            //确定方块种类，方块的大小与坐标;
            width = CCPieceAttrScript.attPieceSizeAll[nowPath[0]][0];
            height = CCPieceAttrScript.attPieceSizeAll[nowPath[0]][1];
            x = nowPath[1];
            y = nowPath[2];

            //-------------------------------------

            if (xChk >= x && xChk <= x + width)
            {
                //确认是否是有效范围;
                //如果是空位，或者高只限制在角色点位置的上方的区域就不动作;
                if (yChk >= y - 24 && yChk <= y + height + 64)
                {
                    // A piece is read only when the probe lies over it and is from 24 above its
                    // top to 64 below its bottom.
                    resY = CCPieceAttrScript.readPath(nowPath[0],x,y,xChk);
                    if (resY != -1)
                    {
                        resY = resY >> 16;

                        //锁当前位置;
                        tempRes = fixForeYSit(resY,yChk,CCPieceAttrScript.m_readRes.m_attrPtr);
                        // A probe inside a block wins at once; otherwise the Fix surface closest
                        // to the probe is kept.
                        if (tempRes == defRead_Touch)
                        {
                            //在平台内,而且嵌着;
                            nearestY = resY;
                            break;
                        }
                        else
                        if (tempRes == defRead_Fix)
                        {
                            tempDiffH = resY-yChk;
                            if (tempDiffH < 0) tempDiffH = -tempDiffH;

                            if (diffH > tempDiffH)
                            {
                                nearestY = resY;
                                diffH = tempDiffH;
                            }
                        }
                    }
                }
            }
            else
            if (xChk < x)
            {
                //和地面拉开距离，直接退出;
                break;
            }

            //检索下一个数据
            if (++idxCount >= pathLength)
                break;

            nowPath = nowPathSet[idxCount];
        }

        resY = nearestY;

        if (resY != -1)
        {
            if (m_isAir == false)
            {
                //先把刚好与身体正前方重合的路面纳入计算范围后，再来取正前方的高度;

                //取得角度，在70~110度(或-70~-110度)之间时不更新;
                float resAngle = (float)(Math.atan((resY - m_tempReadPathRes.m_yRes) / (float)(xChk - m_x)) * 57.29577951308232);
                // The target angle is the slope in degrees from the foot surface
                // m_tempReadPathRes.m_yRes to the surface at the probe. Example: 4 px lower at 12
                // px ahead gives atan(4/12), about 18.4 degrees. On the ground, slopes steeper
                // than 70 degrees either way are rejected, and m_SlipSpeedAngle takes the current
                // body angle times 65536, not the new target.
                if ((!(resAngle < -70 && resAngle > -110)) && (!(resAngle > 70 && resAngle < 110)))
                {
                    m_BodyAngleWill = resAngle;

                    //取得当前玩家身体的斜对角原色的速度;
                    m_SlipSpeedAngle = (int)(m_BodyAngle*65536);
                }
            }
            else
            {
                //取得角度，在-70~-110度之间时不更新;
                float resAngle = (float)(Math.atan((resY - m_tempReadPathRes.m_yRes)/(float)(xChk - m_x)) * 57.29577951308232);
                // In the air, only steep upward slopes are rejected (negative angles mean the
                // probe is higher), and the motion angle is left unchanged.
                if (!(resAngle < -70 && resAngle > -110))
                {
                    m_BodyAngleWill = resAngle;
                }
            }
        }

        // Returns the chosen surface y at the probe, or -1 when there is none.
        return resY;
    }

    //-----------------------------------------------------

    public final int fixForeYSit(final int fixY,final int chkY,int[] attrPtr)
    {
        int res;

        // Pieces with attribute slot 1 equal to 1 are ignored for tilting.
        if (attrPtr[1] == 1)
        {
            res = defRead_Null;
        }
        else
        {
            int height = 64;
            if (attrPtr[0] == 2)
                height = attrPtr[7];

            // A probe at or below the surface and within the block height is inside the block
            // (Touch); above the surface it is only a target (Fix).
            if (chkY >= fixY && chkY < fixY + height)
            {
                //方块面是固定区域，且在那里的范围内;
                res = defRead_Touch;
            }
            else
            {
                //方块面是固定区域，且在那里的范围外;
                res = defRead_Fix;
            }
        }

        return res;
    }

    //-----------------------------------------------------

    public final int fixPositionFromIdx(final int chkX,final int chkY,final int findBegIdx)
    {
        //路地数据;
        final int pathIdx = m_mapPtr.m_stageNum;
        int[][] nowPathSet = CCStageScript.m_pathAll[pathIdx];
        int[] nowPath = nowPathSet[findBegIdx];
        int idxCount = findBegIdx;
        int nearestY = -1;
        int resY;

        //变量;
        int x,y,width,height;

        //路的数量;
        final int pathLength = CCStageScript.m_pathLengthAll[pathIdx];

        //-------------------------

        //-------------------------

        //最小方块高度;
        int xChk = chkX;
        int yChk = chkY;
        int tempDiffH;

        // Runs the same scan as fixForeSit without any classification, keeping the readable
        // surface nearest to chkY and stopping at the first piece that starts right of chkX.
        // Example: chkY 364 with readable surfaces at 300 and 350 returns 350.
        int diffH = 0xFFFF;
        while(true)
        {
            //确定方块种类，方块的大小与坐标;
            width = CCPieceAttrScript.attPieceSizeAll[nowPath[0]][0];
            height = CCPieceAttrScript.attPieceSizeAll[nowPath[0]][1];
            x = nowPath[1];
            y = nowPath[2];

            //-------------------------------------

            if (xChk >= x && xChk <= x + width)
            {
                //确认是否是有效范围;
                //如果是空位，或者高只限制在角色点位置的上方的区域就不动作;
                if (yChk >= y - 24 && yChk <= y + height + 64)
                {
                    resY = CCPieceAttrScript.readPath(nowPath[0],x,y,xChk);
                    if (resY != -1)
                    {
                        //锁当前位置;
                        resY = resY >> 16;

                        tempDiffH = (resY-yChk);
                        if (tempDiffH < 0) tempDiffH = -tempDiffH;

                        if (tempDiffH < diffH)
                        {
                            nearestY = resY;
                            diffH = tempDiffH;
                        }
                    }
                }
            }
            else
            if (xChk < x)
            {
                //和地面拉开距离，直接退出;
                break;
            }

            //检索下一个数据
            if (++idxCount >= pathLength)
                break;

            nowPath = nowPathSet[idxCount];
        }

        resY = nearestY;

        // Returns -1 when no piece fits, a case loadMemory checks for.
        return resY;
    }

    //-----------------------------------------------------

    public final int fixPositionAtIdx(final int chkX,final int pieceIdx)
    {
        //路地数据;
        final int pathIdx = m_mapPtr.m_stageNum;
        int[][] nowPathSet = CCStageScript.m_pathAll[pathIdx];
        int[] nowPath;
        int x,y;

        //-------------------------

        nowPath = nowPathSet[pieceIdx];

        //确定方块种类，方块的大小与坐标;
        x = nowPath[1];
        y = nowPath[2];

        // Returns readPath's raw result for a single piece, in 16.16 or -1, without the >>16 the
        // other helpers apply.
        return CCPieceAttrScript.readPath(nowPath[0],x,y,chkX);
    }

    //-----------------------------------------------------

    public final void runDead(float dt)
    {
        switch(m_stepCount)
        {
        default: //等待显示结束;
            if (m_showManage.m_isComplete)
            {
                // While lives remain, the player respawns at the last checkpoint right away, and
                // loadMemory resets m_flag to defStay through initLoad. With no lives left the
                // failure letters play, and step 1 then opens the result menu.
                if (m_lifeNum > 0)
                {
                    loadMemory();
                }
                else
                {
                    m_stepCount = 1;
                    m_showManage.m_charLevelOver.initBeg(false);
                }
            }
            break;

        case 1: //等待O字母结束,然后转到地图模式;
            if (m_showManage.m_charLevelOver.m_isAlive == false)
                toResultMenu(false);
            break;
        }
    }

    //-----------------------------------------------------

    public void touchSpecialPiece()
    {
        int idx,dataLength;
        dataLength = m_mapPtr.m_specialPieceMap.m_nowLength;
        CCSpecialPieceCell[] cellQueue = m_mapPtr.m_specialPieceMap.m_cellQueue;
        
        //方块的触碰范围(人的ID是上下断开的，这样方便与不站在地板上的接触(但是跳跃检测时，用主体的TOP高,当做浮空处理));
        final int bodyW = 36;
        final int bodyH = 64;
        // The hit box is 36 wide, centred on m_x, and 64 tall above the foot. Example: a foot at
        // (500,300) gives x 482 to 518 and y 236 to 300.
        int bodyX = m_x - (bodyW>>1);
        int bodyY = m_y - bodyH;

        //有效范围之后没有数据;
        int endXPoint = m_x + 100;

        //检测数据;
        CCSpecialPieceCell tempCell;
        int type;
        boolean breakFlag = false;

        //取得当前读出点;
        idx = m_mapPtr.m_specialPieceMap.m_readIdx;

        // Cells from m_readIdx onward are checked until one lies more than 100 right of m_x; the
        // cells after it are skipped.
        for(int n=idx;n<dataLength;n++)
        {
            type = -1;
            tempCell = cellQueue[n];

            if (tempCell.m_x > endXPoint)
                break;

            //检测;
            switch(tempCell.m_type)
            {
            case CCSpecialPieceCell.defType_Cup:
            // Cups and coins whose isCanTouch is false leave the outer switch and are skipped.
            // Usable ones fall through to the overlap test that every type shares.
            case CCSpecialPieceCell.defType_Coin:
                //方块是消除类型，hp必须大于0;
                if (tempCell.isCanTouch() == false)
                    break;
            default:
                // Overlap is strict on all four sides, so boxes that only share an edge do not
                // collide.
                if ((tempCell.m_x + tempCell.m_TOX + tempCell.m_TOW) > bodyX &&
                    (tempCell.m_x + tempCell.m_TOX) < (bodyX + bodyW)     &&
                    (tempCell.m_y + tempCell.m_TOY + tempCell.m_TOH) > bodyY &&
                    (tempCell.m_y + tempCell.m_TOY) < (bodyY + bodyH))
                {
                    type = tempCell.m_type;
                }

                //-----------

                //对应有效类型追加效果;
                switch(type)
                {
                case CCSpecialPieceCell.defType_Cup: //收集奖杯
                    tempCell.whenTouch(0,0);
                    m_stageRunPtr.m_gameInf.addCup();
                    break;

                case CCSpecialPieceCell.defType_Coin: //收集星星
                    tempCell.whenTouch(m_mapPtr.m_mapShowBegX,m_mapPtr.m_mapShowBegY);
                    m_stageRunPtr.m_gameInf.addStar();
                    break;

                case CCSpecialPieceCell.defType_MemoryPoint: //Point
                    // A checkpoint records only when its cell index differs from the last one
                    // recorded, so staying on it does not repeat the effect. m_para holds the path
                    // index to respawn from.
                    if (m_memory.m_specialIdx != n)
                    {
                        //锁定录象点;
                        m_memory.m_readPathIdx = tempCell.m_para;
                        m_memory.m_specialIdx = n;
                        m_memory.m_x = tempCell.m_x;
                        m_memory.m_y = tempCell.m_y;

                        //更新层信息;
                        m_stageRunPtr.m_gameInf.updateInfWithBuf();
                        m_showManage.m_charCheckPoint.initBeg();
                        tempCell.whenTouch(0,0);
                    }
                    break;

                case CCSpecialPieceCell.defType_FinishPoint: //过关!
                    // Only marks completion; updatePosition switches to defPass once the player is
                    // on the ground.
                    m_isComplete = true;
                    m_isBtnLock = true;
                    m_stageRunPtr.m_gameInf.updateInfWithBuf();
                    break;

                case CCSpecialPieceCell.defType_MovePiece: //障害
                    whenTouchObstacle();
                    // Death ends the scan at once, so no further cells take effect this frame.
                    breakFlag = true;
                    break;

                case CCSpecialPieceCell.defType_UpArrow: //喷气
                    m_isAir = true;
                    m_isJump = true;
                    // Launches upward at -1000<<16 with a flat 200<<16 along the board, treated as
                    // a jump already taken.
                    m_JumpSpeedFP = defUpArrowSpeed;
                    m_SlipSpeedFP = defUpArrowSpeedX;
                    m_SlipSpeedAngle = 0;
                    m_BodyAngleWill = 0.0f;
                    m_showManage.initState(4);
                    tempCell.whenTouch(0,0);
                    break;
                }

                if (breakFlag)
                    return;
            }
        }
    }

    //-----------------------------------------------------

    public void makeSmoke(float dt)
    {
        //如果前次没有开烟程序没有结束时，结束当前的播放;
        m_showManage.endSmokeFire();

        // The fire effect ends every frame and restarts only while grinding on the ground, so it
        // stops as soon as grinding does.
        if (m_isAir == false)
        {
            if (m_roadFlag == defRoad_Normal && m_flag == defNormal)
            {
                m_smokeTime += dt;
                // Makes a dust puff every 0.30 of dt while rolling on normal ground; at other
                // times the timer keeps its value.
                if (m_smokeTime > 0.30f)
                {
                    m_smokeTime = 0.0f;

                    //一开始就开烟环境;
                    m_showManage.m_simpleAct.addElement(CCActDefine.actPlaySmoke,m_x,m_y,CCActDefine.actPlaySmoke_FrameTime,0,CCActDefine.actPlaySmoke_Length,2,1);
                }
            }
            else
            if (m_roadFlag == defRoad_Slip)
            {
                //持续播放烟幕;
                m_showManage.beginSmokeFire();
            }
        }
    }

    //-----------------------------------------------------

    public void onToPause()
    {
        // Pausing silences the sliding sound; updatePosition calls it again on later grounded
        // frames.
        m_audioManage.clrSlip();
    }

    //-----------------------------------------------------
    public void onToResume() {}

    //-----------------------------------------------------

    public void toResultMenu(boolean isComplete)
    {
        final int stage = m_stageRunPtr.m_stage;

        if (isComplete)
        {
            // On a pass the menu gets three flags: at least 5 cups, no death since init, and a
            // score at or above the stage's high-score table entry. It also gets the current and
            // best scores.
            m_stageRunPtr.m_resultMenu.initMenu(stage,true,
                m_stageRunPtr.m_gameInf.m_cupNum >= 5,
                m_noDead,
                m_stageRunPtr.m_gameInf.m_score >= CCStageScript.m_highScoreTBL[stage],
                m_stageRunPtr.m_gameInf.m_score,CCStageInf.m_bestScore[stage]);
        }
        else
        {
            // On failure all three award flags are false, and only the scores are passed.
            m_stageRunPtr.m_resultMenu.initMenu(stage,false,
                false,false,false,m_stageRunPtr.m_gameInf.m_score,CCStageInf.m_bestScore[stage]);
        }

        //打开过关界面;
        m_stageRunPtr.m_resultMenu.openMenu();
    }

    //-----------------------------------------------------
    //-----------------------------------------------------
}

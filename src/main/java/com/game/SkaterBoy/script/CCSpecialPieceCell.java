/*
 * Holds one scripted level piece and drives it through its life each frame. init copies type, id,
 * position and parameter out of a stage-script row, then a switch on m_IdxName picks per-piece
 * setup that fills the collision box. run and show use the same switch to pick a per-piece update
 * and draw, and each then runs or draws the shared m_simpleAct effect list. whenTouch handles a
 * collision, and isCanTouch tells the caller whether a collectible is already used up. reInit puts
 * a piece back at its script start position without reading the script again.
 */
package com.game.SkaterBoy.script;

import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.code.CCActDefine;
import com.game.SkaterBoy.code.CCMakeEatContinue;
import com.game.SkaterBoy.code.CCSimpleACTManage;
import com.game.SkaterBoy.code.CCToolKit;
import com.rabbit.gbd.Gbd;

public class CCSpecialPieceCell
{////////////////////////////////////////////////////////////////////////////////
	//部件类型
	public static final int defType_Normal = 0;
	/**
	 * Values stored in m_type. init_xCup, init_eatStar, init_EatContinue and init_upArrow
	 * overwrite the type read from the script with their own value. defTypeNum is 7, one more than
	 * the highest value, 6.
	 */
	public static final int defType_Cup = 1;
	public static final int defType_FinishPoint = 4;
	public static final int defType_MovePiece = 5;
	public static final int defType_UpArrow = 6;
	public static final int defType_MemoryPoint = 3;
	public static final int defType_Coin = 2;
	public static final int defTypeNum = 7;
////////////////////////////////////////////////////////////////////////////////
//各物体ID名及其碰撞数据
////////////////////////////////////////////////////////////////////////////////
	public static final int defDYNAMIC04_ROCKET_SpInc = 600;
	public static final int defDYNAMIC04_ROCKET_Speed = -500;
	public static final int defDYNAMIC04_ROCKET_THeight = 72;
	public static final int defDYNAMIC04_ROCKET_TOX = 24;
	public static final int defDYNAMIC04_ROCKET_TOY = 24;
	public static final int defDYNAMIC04_ROCKET_TWidth = 64;
	static final public int defDYNAMIC04_BALL_SpeedX = -50;
	public static final int defDYNAMIC04_BALL_IncSpeedY = 2000;
	public static final int defDYNAMIC04_BALL_THeight = 49;
	public static final int defDYNAMIC04_BALL_TOX = 18;
	public static final int defDYNAMIC04_BALL_TOY = 16;
	public static final int defDYNAMIC04_BALL_TWidth = 46;
	public static final int defDYNAMIC04_BALL_OffsetX = 40;
	public static final int defDYNAMIC04_BALL_OffsetY = 40;
	public static final int defDYNAMICSTONE_THeight = 48;
	public static final int defDYNAMICSTONE_TOX = 8;
	public static final int defDYNAMICSTONE_TOY = 8;
	public static final int defDYNAMICSTONE_TWidth = 40;
	public static final int defDYNAMICHAG_THeight = 64;
	public static final int defDYNAMICHAG_TOX = 32;
	public static final int defDYNAMICHAG_TOY = 16;
	public static final int defDYNAMICHAG_TWidth = 48;
	public static final int defDYNAMICPIG_THeight = 64;
	public static final int defDYNAMICPIG_TOX = 16;
	public static final int defDYNAMICPIG_TOY = 8;
	public static final int defDYNAMICPIG_TWidth = 50;
	public static final int defDYNAMICFIRE_THeight = 60;
	public static final int defDYNAMICFIRE_TOX = 13;
	public static final int defDYNAMICFIRE_TOY = 18;
	public static final int defDYNAMICFIRE_TWidth = 29;
	public static final int defMotoSpeed = -80;
	public static final int defDYNAMICMOTO_THeight = 75;
	public static final int defDYNAMICMOTO_TOX = 21;
	public static final int defDYNAMICMOTO_TOY = 19;
	public static final int defDYNAMICMOTO_TWidth = 31;
	public static final int defHagSpeed = -100;
	public static final int defPigSpeed = -100;
	public static final int defStoneSpeed = -80;
	public static final int defCar01Speed = -100;
	public static final int defDYNAMICCAR01_THeight = 47;
	public static final int defDYNAMICCAR01_TOX = 25;
	public static final int defDYNAMICCAR01_TOY = 1;
	public static final int defDYNAMICCAR01_TWidth = 147;
	public static final int defDYNAMICCAR02_THeight = 51;
	public static final int defDYNAMICCAR02_TOX = 29;
	public static final int defDYNAMICCAR02_TOY = 1;
	public static final int defDYNAMICCAR02_TWidth = 147;
	public static final int defBirdSpeed = -90;
	public static final int defDYNAMICBIRD_THeight = 18;
	public static final int defDYNAMICBIRD_TOX = 5;
	public static final int defDYNAMICBIRD_TOY = 1;
	public static final int defDYNAMICBIRD_TWidth = 33;
	public static final int defUPARROW_THeight = 64;
	public static final int defUPARROW_TOX = 13;
	public static final int defUPARROW_TOY = 35;
	public static final int defUPARROW_TWidth = 37;
	public static final int defEATCONTINUE_THeight = 15;
	public static final int defEATCONTINUE_TOX = 6;
	public static final int defEATCONTINUE_TOY = 11;
	public static final int defEATCONTINUE_TWidth = 24;
	public static final int defEATSTAR_THeight = 15;
	public static final int defEATSTAR_TOX = 6;
	public static final int defEATSTAR_TOY = 11;
	public static final int defEATSTAR_TWidth = 24;
	/**
	 * The negative TOY puts the memory-point box mostly above the anchor. It spans m_y-196 to
	 * m_y+80 (-196+276) vertically and m_x to m_x+256 horizontally.
	 */
	public static final int defMEMORYPOINT_THeight = 276;
	public static final int defMEMORYPOINT_TOX = 0;
	public static final int defMEMORYPOINT_TOY = -196;
	public static final int defMEMORYPOINT_TWidth = 256;
	public static final int defXCUP_THeight = 30;
	public static final int defXCUP_TOX = 6;
	public static final int defXCUP_TOY = 8;
	public static final int defXCUP_TWidth = 38;
//各物体ID名
	public static final int def_DYNAMICBIRD = 0;
	public static final int def_DYNAMICCAR01 = 1;
	public static final int def_DYNAMICCAR02 = 2;
	public static final int def_DYNAMICMOTO = 3;
	public static final int def_UPARROW = 4;
	public static final int def_MEMORYPOINT = 5;
	public static final int def_XCUP = 6;
	public static final int def_EATSTAR = 7;
	public static final int def_DYNAMICSTONE = 8;
	public static final int def_DYNAMICFIRE = 9;
	public static final int def_DYNAMICPIG = 10;
	public static final int def_DYNAMICHAG = 11;
	public static final int def_EATCONTINUE = 12;
	public static final int def_DYNAMIC04_BALL = 13;
	public static final int def_DYNAMIC04_ROCKET = 14;
////////////////////////////////////////////////////////////////////////////////
//MEMORYPOINT系列
	public static final int def_MEMORYPOINT02 = 5;
	public static final int def_MEMORYPOINT03_E = 5;
	public static final int def_MEMORYPOINT03_M = 5;
	public static final int def_MEMORYPOINT03_B = 5;
	public static final int def_MEMORYPOINT04_E = 5;
	public static final int def_MEMORYPOINT04_M = 5;
	public static final int def_MEMORYPOINT04_B = 5;
////////////////////////////////////////////////////////////////////////////////
	final public CCSimpleACTManage m_simpleAct = new CCSimpleACTManage(3 );
	/**
	 * World position in whole pixels, truncated each frame from m_xFloat/m_yFloat for the moving
	 * pieces.
	 */
	public int		m_x;
	public int		m_y;
	/**
	 * Script start position; every reInit_ method copies it back into both the int and the float
	 * position.
	 */
	public int		m_begX;
	public int		m_begY;
	/**
	 * Collision box offset and size relative to m_x/m_y, set by the init_ method for the piece id.
	 */
	public int		m_TOX;
	public int		m_TOY;
	public int		m_TOW;
	public int		m_TOH;
	public int		m_type;
	public int		m_IdxName;
	/**
	 * Script parameter with a meaning that depends on the piece. For cup, star and continue
	 * pickups 0 means not collected and 1 means collected; for the ball it is the ground line
	 * copied into m_runCount.
	 */
	public int		m_para;
	/**
	 * Float positions keep fractional movement. At 60 frames a second a stone steps -80/60 ≈ -1.33
	 * px, and adding that to the int directly would lose the .33 every frame.
	 */
	public float	m_xFloat;
	public float	m_yFloat;
	public float	m_timeFloat;
	public float	m_alph;
	public float	m_speedX;
	public float	m_speedY;
	/**
	 * m_actFlag is 1 when the piece is inside the active window and should be drawn. m_actTime
	 * counts frames toward the next animation image, and m_actIdx is the current image.
	 */
	public int		m_actFlag;
	public int		m_actTime;
	public int		m_actIdx;
	/**
	 * Ball: ground y that it bounces on. Rocket: 0 while it flies left, 1 after it turns around.
	 */
	public int		m_runCount;
	/**
	 * Set only by the rocket once it has faded out; after that its run_ method returns at once.
	 */
	public boolean	m_isIgnore;
	/**
	 * Star animation counters shared by every cell, advanced by runEatStarAct and copied by each
	 * uncollected star.
	 */
	static int		m_starActTime;
	static int		m_starActIdx;

	public CCSpecialPieceCell( )
	{
		initDefault( );
	}
////////////////////////////////////////////////////////////////////////////////
	public void initDefault( )
	{
		// Resets everything that init later overwrites; the float fields other than m_mediaTime
		// are left as they are.
		m_simpleAct.init( );
		m_x = 0;
		m_y = 0;
		m_begX = 0;
		m_begY = 0;
		m_TOX = 0;
		m_TOY = 0;
		m_TOW = 0;
		m_TOH = 0;
		m_type = defType_Normal;
		m_IdxName = def_MEMORYPOINT;
		m_para = 0;
		m_actFlag = 0;
		m_actTime = 0;
		m_actIdx = 0;
		m_isIgnore = false;
		m_mediaTime = 0;
	}

	/**
	 * Sound timer. While it is exactly 0 a piece plays its sound, and it goes back to 0 once it
	 * passes the piece's gap time, so the sound repeats at that interval.
	 */
	float m_mediaTime;

	/**
	 * script must be a stage-script row long enough for every CCStageScript.defSpecialIdx_ index
	 * read here. The generic fields are set before the switch because the per-piece init_ methods
	 * rely on them, for example init_DYNAMIC04_BALL reads m_para.
	 */
	public void init( int[] script )
	{
		m_simpleAct.init( );
		m_type = script[CCStageScript.defSpecialIdx_Type];
		m_IdxName = script[CCStageScript.defSpecialIdx_PieceName];
		m_x = script[CCStageScript.defSpecialIdx_Piece_X];
		m_begX = m_x;
		m_y = script[CCStageScript.defSpecialIdx_Piece_Y];
		m_begY = m_y;
		m_para = script[CCStageScript.defSpecialIdx_Para];
		m_xFloat = m_x;
		m_yFloat = m_y;
		m_speedX = 0;
		m_speedY = 0;
		m_runCount = 0;
		m_actFlag = 0;
		m_actTime = 0;
		m_actIdx = 0;
		m_isIgnore = false;
		m_mediaTime = 0;
		switch ( m_IdxName )
		{
			case def_DYNAMICBIRD:
				init_Bird( );
				break;
			case def_DYNAMICMOTO:
				init_Moto( );
				break;
			case def_DYNAMICCAR01:
				init_Car01( );
				break;
			case def_MEMORYPOINT:
				init_MemoryPoint( );
				break;
			case def_EATSTAR:
				init_eatStar( );
				break;
			case def_EATCONTINUE:
				init_EatContinue( );
				break;
			case def_XCUP:
				init_xCup( );
				break;
			case def_UPARROW:
				init_upArrow( );
				break;
			case def_DYNAMICSTONE:
				init_Stone( );
				break;
			case def_DYNAMICHAG:
				init_Hag( );
				break;
			case def_DYNAMICPIG:
				init_Pig( );
				break;
			case def_DYNAMIC04_BALL:
				init_DYNAMIC04_BALL( );
				break;
			case def_DYNAMIC04_ROCKET:
				init_DYNAMIC04_ROCKET( );
				break;
			case def_DYNAMICFIRE:
				init_Fire( );
				break;
		}
	}

	/**
	 * Resets animation, sound and visibility state, then lets the per-piece method move the piece
	 * back to m_begX/m_begY. m_IdxName is kept, so a continue pickup that has become a star resets
	 * as a star.
	 */
	public void reInit( )
	{
		m_simpleAct.init( );
		m_actFlag = 0;
		m_actTime = 0;
		m_actIdx = 0;
		m_mediaTime = 0;
		m_isIgnore = false;
		switch ( m_IdxName )
		{
			case def_DYNAMICBIRD:
				reInit_Bird( );
				break;
			case def_DYNAMICMOTO:
				reInit_Moto( );
				break;
			case def_DYNAMICCAR01:
				reInit_Car01( );
				break;
			case def_EATSTAR:
				reInit_eatStar( );
				break;
			case def_EATCONTINUE:
				reInit_EatContinue( );
				break;
			case def_XCUP:
				reInit_xCup( );
				break;
			case def_UPARROW:
				reInit_upArrow( );
				break;
			case def_DYNAMICSTONE:
				reInit_Stone( );
				break;
			case def_DYNAMICHAG:
				reInit_Hag( );
				break;
			case def_DYNAMICPIG:
				reInit_Pig( );
				break;
			case def_DYNAMIC04_BALL:
				reInit_DYNAMIC04_BALL( );
				break;
			case def_DYNAMIC04_ROCKET:
				reInit_DYNAMIC04_ROCKET( );
				break;
			case def_DYNAMICFIRE:
				reInit_Fire( );
				break;
		}
	}

	/**
	 * mapBegX/mapBegY are the world coordinates of the view's top-left corner; the per-piece
	 * methods use them to decide whether the piece is active. dt is in seconds.
	 */
	public void run( float dt, int mapBegX, int mapBegY )
	{
		switch ( m_IdxName )
		{
			case def_DYNAMICBIRD:
				run_Bird( dt, mapBegX, mapBegY );
				break;
			case def_DYNAMICMOTO:
				run_Moto( dt, mapBegX, mapBegY );
				break;
			case def_DYNAMICCAR01:
				run_Car01( dt, mapBegX, mapBegY );
				break;
			case def_EATSTAR:
				run_eatStar( dt, mapBegX, mapBegY );
				break;
			case def_EATCONTINUE:
				run_EatContinue( dt, mapBegX, mapBegY );
				break;
			case def_XCUP:
				run_xCup( dt, mapBegX, mapBegY );
				break;
			case def_UPARROW:
				run_upArrow( dt, mapBegX, mapBegY );
				break;
			case def_DYNAMICSTONE:
				run_Stone( dt, mapBegX, mapBegY );
				break;
			case def_DYNAMICHAG:
				run_Hag( dt, mapBegX, mapBegY );
				break;
			case def_DYNAMICPIG:
				run_Pig( dt, mapBegX, mapBegY );
				break;
			case def_DYNAMIC04_BALL:
				run_DYNAMIC04_BALL( dt, mapBegX, mapBegY );
				break;
			case def_DYNAMIC04_ROCKET:
				run_DYNAMIC04_ROCKET( dt, mapBegX, mapBegY );
				break;
			case def_DYNAMICFIRE:
				run_Fire( dt, mapBegX, mapBegY );
				break;
		}
		// The effect list runs for every id, so a shine from a collected pickup keeps playing
		// after the piece itself stops drawing.
		m_simpleAct.run( );
	}

	public void show( int mapBegX, int mapBegY )
	{
		switch ( m_IdxName )
		{
			case def_DYNAMICBIRD:
				show_Bird( mapBegX, mapBegY );
				break;
			case def_DYNAMICMOTO:
				show_Moto( mapBegX, mapBegY );
				break;
			case def_DYNAMICCAR01:
				show_Car01( mapBegX, mapBegY );
				break;

			case def_EATSTAR:
				show_eatStar( mapBegX, mapBegY );
				break;
			case def_EATCONTINUE:
				show_EatContinue( mapBegX, mapBegY );
				break;
			case def_XCUP:
				show_xCup( mapBegX, mapBegY );
				break;
			case def_UPARROW:
				show_upArrow( mapBegX, mapBegY );
				break;
			case def_DYNAMICSTONE:
				show_Stone( mapBegX, mapBegY );
				break;
			case def_DYNAMICHAG:
				show_Hag( mapBegX, mapBegY );
				break;
			case def_DYNAMICPIG:
				show_Pig( mapBegX, mapBegY );
				break;
			case def_DYNAMIC04_BALL:
				show_DYNAMIC04_BALL( mapBegX, mapBegY );
				break;
			case def_DYNAMIC04_ROCKET:
				show_DYNAMIC04_ROCKET( mapBegX, mapBegY );
				break;
			case def_DYNAMICFIRE:
				show_Fire( mapBegX, mapBegY );
				break;
		}
		// The negated view origin is passed to the effect list, and it works out screen positions
		// from that.
		m_simpleAct.show( -mapBegX, -mapBegY );
	}

	/**
	 * Only the pickups, the up arrow and the memory point react to a touch. Collision testing
	 * happens in the caller, and for pickups the caller is expected to check isCanTouch first.
	 */
	public void whenTouch( int mapBegX, int mapBegY )
	{
		switch ( m_IdxName )
		{
			case def_XCUP:
				whenTouch_xCup( );
				break;
			case def_EATSTAR:
				whenTouch_eatStar( );
				break;
			case def_EATCONTINUE:
				whenTouch_EatContinue( mapBegX, mapBegY );
				break;
			case def_UPARROW:
				whenTouch_upArrow( );
				break;
			case def_MEMORYPOINT:
				whenTouch_MemoryPoint( );
				break;
		}
	}

	/**
	 * Returns false only for a star, cup or continue whose m_para is 1, that is, one already
	 * collected. Every other piece, including the memory point and up arrow, can be touched again
	 * and again.
	 */
	public boolean isCanTouch( )
	{
		boolean res = true;
		switch ( m_IdxName )
		{
			case def_EATSTAR:
			case def_XCUP:
			case def_EATCONTINUE:
				if ( m_para == 1 )
				{
					res = false;
				}
				break;
		}
		return res;
	}

	final void init_Bird( )
	{
		m_TOX = defDYNAMICBIRD_TOX;
		m_TOY = defDYNAMICBIRD_TOY;
		m_TOW = defDYNAMICBIRD_TWidth;
		m_TOH = defDYNAMICBIRD_THeight;
	}

	final void reInit_Bird( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_Bird( float dt, int mapBegX, int mapBegY )
	{
		// Active window. With mapBegX 1000 the bird stays frozen and hidden until m_x is 1544 or
		// less, and it stops again once m_x drops below 950. Outside the window nothing moves or
		// animates.
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 50 )
		{
			m_actFlag = 0;
		}
		else
		{
			// The sound fires on the frame the timer is 0, then waits until more than
			// defGapTime_Bird seconds have passed before playing again.
			if ( m_mediaTime == 0 )
			{
				CCSpecialPieceMedia.playMovePiece( CCSpecialPieceMedia.defCh_Bird, Media.a_bird_sfx );
			}
			m_mediaTime += dt;
			if ( m_mediaTime > CCSpecialPieceMedia.defGapTime_Bird )
			{
				m_mediaTime = 0;
			}
			m_xFloat += defBirdSpeed * dt;
			m_x = ( int )m_xFloat;
			m_actFlag = 1;
			// Each image stays up for FrameTime+1 frames, because the index moves on only when the
			// counter goes above FrameTime. It wraps to image 0 at the sequence length.
			m_actTime++;
			if ( m_actTime > CCActDefine.actDynamicBird_FrameTime )
			{
				m_actTime = 0;
				m_actIdx++;
			}
			if ( m_actIdx >= CCActDefine.actDynamicBird_Length )
			{
				m_actIdx = 0;
			}
		}
	}

	final void show_Bird( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			Gbd.canvas.writeSprite( CCActDefine.actDynamicBird[m_actIdx], m_x - mapBegX, m_y - mapBegY, 2 );
		}
	}

	final void init_Moto( )
	{
		m_timeFloat = 0.0f;
		m_TOX = defDYNAMICMOTO_TOX;
		m_TOY = defDYNAMICMOTO_TOY;
		m_TOW = defDYNAMICMOTO_TWidth;
		m_TOH = defDYNAMICMOTO_THeight;
	}

	final void reInit_Moto( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
		m_timeFloat = 0.0f;
	}

	final void run_Moto( float dt, int mapBegX, int mapBegY )
	{
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 50 )
		{
			m_actFlag = 0;
		}
		else
		{
			if ( m_mediaTime == 0 )
			{
				// If the piece is 320 px or more below the view top, the sound is skipped and the
				// timer starts from -1. It then has to climb past the gap time, which takes 1 s
				// plus the gap, before it returns to 0 and the height is checked again.
				if ( m_y < mapBegY + 320 )
				{
					CCSpecialPieceMedia.playMovePiece( CCSpecialPieceMedia.defCh_Moto, Media.a_moto_sfx );
				}
				else
				{
					m_mediaTime = -1;
				}
			}
			m_mediaTime += dt;
			if ( m_mediaTime > CCSpecialPieceMedia.defGapTime_Moto )
			{
				m_mediaTime = 0;
			}
			m_xFloat += defMotoSpeed * dt;
			m_x = ( int )m_xFloat;
			m_actFlag = 1;
			m_actTime++;
			if ( m_actTime > CCActDefine.actDynamicMoto_FrameTime )
			{
				m_actTime = 0;
				m_actIdx++;
			}
			if ( m_actIdx >= CCActDefine.actDynamicMoto_Length )
			{
				m_actIdx = 0;
			}
		}
	}

	final void show_Moto( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			Gbd.canvas.writeSprite( CCActDefine.actDynamicMoto[m_actIdx], m_x - mapBegX, m_y - mapBegY, 2 );
		}
	}

	final void init_Car01( )
	{
		m_TOX = defDYNAMICCAR01_TOX;
		m_TOY = defDYNAMICCAR01_TOY;
		m_TOW = defDYNAMICCAR01_TWidth;
		m_TOH = defDYNAMICCAR01_THeight;
	}

	final void reInit_Car01( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_Car01( float dt, int mapBegX, int mapBegY )
	{
		// The left margin here is 200 instead of 50, so the 147-wide car stays active well after
		// its anchor has passed the left edge.
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 200 )
		{
			m_actFlag = 0;
		}
		else
		{
			if ( m_mediaTime == 0 )
			{
				if ( m_y < mapBegY + 320 )
				{
					CCSpecialPieceMedia.playMovePiece( CCSpecialPieceMedia.defCh_Car, Media.a_car_sfx );
				}
				else
				{
					m_mediaTime = -1;
				}
			}
			m_mediaTime += dt;
			if ( m_mediaTime > CCSpecialPieceMedia.defGapTime_Car )
			{
				m_mediaTime = 0;
			}
			m_xFloat += defCar01Speed * dt;
			m_x = ( int )m_xFloat;
			m_actFlag = 1;
			m_actTime++;
			if ( m_actTime > CCActDefine.actDynamicCar01_FrameTime )
			{
				m_actTime = 0;
				m_actIdx++;
			}
			if ( m_actIdx >= CCActDefine.actDynamicCar01_Length )
			{
				m_actIdx = 0;
			}
		}
	}

	final void show_Car01( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			Gbd.canvas.writeSprite( CCActDefine.actDynamicCar01[m_actIdx], m_x - mapBegX, m_y - mapBegY, 2 );
		}
	}

	final void init_Fire( )
	{
		m_TOX = defDYNAMICFIRE_TOX;
		m_TOY = defDYNAMICFIRE_TOY;
		m_TOW = defDYNAMICFIRE_TWidth;
		m_TOH = defDYNAMICFIRE_THeight;
	}

	final void reInit_Fire( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_Fire( float dt, int mapBegX, int mapBegY )
	{
		// Fire does not move and makes no sound; it only loops its animation while inside the
		// window.
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 50 )
		{
			m_actFlag = 0;
		}
		else
		{
			m_actFlag = 1;
			m_actTime++;
			if ( m_actTime > CCActDefine.actDynamicFire_FrameTime )
			{
				m_actTime = 0;
				m_actIdx++;
			}
			if ( m_actIdx >= CCActDefine.actDynamicFire_Length )
			{
				m_actIdx = 0;
			}
		}
	}

	final void show_Fire( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			Gbd.canvas.writeSprite( CCActDefine.actDynamicFire[m_actIdx], m_x - mapBegX, m_y - mapBegY, 2 );
		}
	}

	final void init_Pig( )
	{
		m_TOX = defDYNAMICPIG_TOX;
		m_TOY = defDYNAMICPIG_TOY;
		m_TOW = defDYNAMICPIG_TWidth;
		m_TOH = defDYNAMICPIG_THeight;
	}

	final void reInit_Pig( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_Pig( float dt, int mapBegX, int mapBegY )
	{
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 50 )
		{
			m_actFlag = 0;
		}
		else
		{
			if ( m_mediaTime == 0 )
			{
				if ( m_y < mapBegY + 320 )
				{
					CCSpecialPieceMedia.playMovePiece( CCSpecialPieceMedia.defCh_Pig, Media.a_pig_sfx );
				}
				else
				{
					m_mediaTime = -1;
				}
			}
			m_mediaTime += dt;
			if ( m_mediaTime > CCSpecialPieceMedia.defGapTime_Pig )
			{
				m_mediaTime = 0;
			}
			m_xFloat += defPigSpeed * dt;
			m_x = ( int )m_xFloat;
			m_actFlag = 1;
			m_actTime++;
			if ( m_actTime > CCActDefine.actDynamicPig_FrameTime )
			{
				m_actTime = 0;
				m_actIdx++;
			}
			if ( m_actIdx >= CCActDefine.actDynamicPig_Length )
			{
				m_actIdx = 0;
			}
		}
	}

	final void show_Pig( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			Gbd.canvas.writeSprite( CCActDefine.actDynamicPig[m_actIdx], m_x - mapBegX, m_y - mapBegY, 2 );
		}
	}

	final void init_Stone( )
	{
		m_TOX = defDYNAMICSTONE_TOX;
		m_TOY = defDYNAMICSTONE_TOY;
		m_TOW = defDYNAMICSTONE_TWidth;
		m_TOH = defDYNAMICSTONE_THeight;
	}

	final void reInit_Stone( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_Stone( float dt, int mapBegX, int mapBegY )
	{
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 50 )
		{
			m_actFlag = 0;
		}
		else
		{
			if ( m_mediaTime == 0 )
			{
				CCSpecialPieceMedia.playMovePiece( CCSpecialPieceMedia.defCh_Stone, Media.a_stone_sfx );
			}
			m_mediaTime += dt;
			if ( m_mediaTime > CCSpecialPieceMedia.defGapTime_Stone )
			{
				m_mediaTime = 0;
			}
			m_xFloat += defStoneSpeed * dt;
			m_x = ( int )m_xFloat;
			m_actFlag = 1;
			m_actTime++;
			if ( m_actTime > CCActDefine.actDynamicStone_FrameTime )
			{
				m_actTime = 0;
				m_actIdx++;
			}
			if ( m_actIdx >= CCActDefine.actDynamicStone_Length )
			{
				m_actIdx = 0;
			}
		}
	}

	final void show_Stone( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			Gbd.canvas.writeSprite( CCActDefine.actDynamicStone[m_actIdx], m_x - mapBegX, m_y - mapBegY, 2 );
		}
	}

	final void init_Hag( )
	{
		m_TOX = defDYNAMICHAG_TOX;
		m_TOY = defDYNAMICHAG_TOY;
		m_TOW = defDYNAMICHAG_TWidth;
		m_TOH = defDYNAMICHAG_THeight;
	}

	final void reInit_Hag( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_Hag( float dt, int mapBegX, int mapBegY )
	{
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 200 )
		{
			m_actFlag = 0;
		}
		else
		{
			if ( m_mediaTime == 0 )
			{
				if ( m_y < mapBegY + 320 )
				{
					CCSpecialPieceMedia.playMovePiece( CCSpecialPieceMedia.defCh_Hag, Media.a_hag_sfx );
				}
				else
				{
					m_mediaTime = -1;
				}
			}
			m_mediaTime += dt;
			if ( m_mediaTime > CCSpecialPieceMedia.defGapTime_Hag )
			{
				m_mediaTime = 0;
			}
			m_actFlag = 1;
			m_xFloat += defHagSpeed * dt;
			m_x = ( int )m_xFloat;
			//随水平位移按正弦曲线上下浮动
			int phase = m_begX - m_x;
			phase <<= 3;
			m_y = m_begY + ( ( CCToolKit.sinInt( phase ) << 2 ) >> 16 );
		}
	}

	final void show_Hag( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			Gbd.canvas.writeSprite( Sprite.ACT_DYNAMICHAG00_ACT, m_x - mapBegX, m_y - mapBegY, 2 );
		}
	}

	final void init_DYNAMIC04_BALL( )
	{
		m_TOX = defDYNAMIC04_BALL_TOX;
		m_TOY = defDYNAMIC04_BALL_TOY;
		m_TOW = defDYNAMIC04_BALL_TWidth;
		m_TOH = defDYNAMIC04_BALL_THeight;
		m_speedX = defDYNAMIC04_BALL_SpeedX;
		m_speedY = 0;
		m_runCount = m_para;
	}

	final void reInit_DYNAMIC04_BALL( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
		m_speedX = defDYNAMIC04_BALL_SpeedX;
		m_speedY = 0;
		m_runCount = m_para;
	}

	/**
	 * The ball keeps moving left at a constant 50 px/s while gravity adds 2000 px/s² to its
	 * vertical speed. Its bounces use m_runCount as the ground line.
	 */
	final void run_DYNAMIC04_BALL( float dt, int mapBegX, int mapBegY )
	{
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 200 )
		{
			m_actFlag = 0;
		}
		else
		{
			m_actFlag = 1;
			// This is int compound arithmetic, so each frame the sum is truncated toward zero. At
			// dt = 1/60, 0 - 3.33 becomes -3 and then -6.33 becomes -6, so the value passed to
			// writeSprite falls by 3 per frame.
			m_actTime -= -defDYNAMIC04_BALL_SpeedX * 4 * dt;
			m_xFloat += defDYNAMIC04_BALL_SpeedX * dt;
			m_x = ( int )m_xFloat;
			m_speedY += defDYNAMIC04_BALL_IncSpeedY * dt;
			m_yFloat += m_speedY * dt;
			//m_runCount为地面高度，触地后反弹并衰减速度
			if ( m_yFloat + m_TOY + m_TOH >= m_runCount )
			{
				// The sound is checked before the speed is reversed, so only a downward hit plays
				// it.
				if ( m_speedY > 0 )
				{
					CCSpecialPieceMedia.playMovePiece( CCSpecialPieceMedia.defCh_04Ball, Media.a_dyn04_ball_sfx );
				}
				// Reflects the overshoot above the ground. With ground 400 and yFloat 340, the
				// bottom is 340+16+49 = 405 and the overshoot is 5, so yFloat becomes 400-5-65 =
				// 330. A speed of 300 then becomes -240.
				m_yFloat = m_runCount - ( m_yFloat + m_TOY + m_TOH - m_runCount ) - m_TOY - m_TOH;
				m_speedY = -m_speedY * 0.8f;
			}
			m_y = ( int )m_yFloat;
		}
	}

	final void show_DYNAMIC04_BALL( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			// The draw is shifted by the fixed offsets of 40, 40, and m_actTime goes into the
			// writeSprite argument slot that the rocket leaves at 0.
			Gbd.canvas.writeSprite( Sprite.ACT_DYNAMIC04_BALL00_ACT, m_x - mapBegX + defDYNAMIC04_BALL_OffsetX, m_y - mapBegY + defDYNAMIC04_BALL_OffsetY, 2, 1, 1, 1, 1, 1, 1, m_actTime, false, false );
		}
	}

	final void init_DYNAMIC04_ROCKET( )
	{
		m_TOX = defDYNAMIC04_ROCKET_TOX;
		m_TOY = defDYNAMIC04_ROCKET_TOY;
		m_TOW = defDYNAMIC04_ROCKET_TWidth;
		m_TOH = defDYNAMIC04_ROCKET_THeight;
		m_runCount = 0;
		m_speedX = defDYNAMIC04_ROCKET_Speed;
		m_speedY = 0;
		m_alph = 1;
	}

	final void reInit_DYNAMIC04_ROCKET( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
		m_runCount = 0;
		m_speedX = defDYNAMIC04_ROCKET_Speed;
		m_speedY = 0;
		m_alph = 1;
	}

	final void run_DYNAMIC04_ROCKET( float dt, int mapBegX, int mapBegY )
	{
		// A rocket that has finished its fade stays parked and is not updated again until reInit
		// clears m_isIgnore.
		if ( m_isIgnore == true )
		{
			return;
		}
		// On the first, leftward leg the rocket waits until it is within 544 px of the view's left
		// edge. This leg has no left-side cutoff.
		if ( m_runCount == 0 && m_x > mapBegX + 534 + 10 )
		{
			m_actFlag = 0;
		}
		else
		{
			// On the return leg it is hidden and frozen whenever it is right of mapBegX+534.
			if ( m_runCount > 0 && m_x > mapBegX + 534 )
			{
				m_actFlag = 0;
			}
			else
			{
				// m_mediaTime is never set back to 0 here, so this plays only on the first active
				// frame after init or reInit. The turn-around plays the sound a second time.
				if ( m_mediaTime == 0 )
				{
					CCSpecialPieceMedia.playMovePiece( CCSpecialPieceMedia.defCh_04Rocket, Media.a_dyn04_rocket_sfx );
				}
				m_mediaTime += dt;
				// The speed starts at -500 and gains 600 px/s each second, so it turns positive
				// after about 0.83 s. From then on the second add below doubles the gain to 1200
				// px/s².
				m_speedX += defDYNAMIC04_ROCKET_SpInc * dt;
				if ( m_speedX > 0 )
				{
					if ( m_runCount == 0 )
					{
						m_runCount = 1;
						CCSpecialPieceMedia.playMovePiece( CCSpecialPieceMedia.defCh_04Rocket, Media.a_dyn04_rocket_sfx );
					}
					m_speedX += defDYNAMIC04_ROCKET_SpInc * dt;
				}
				m_xFloat += m_speedX * dt;
				m_x = ( int )m_xFloat;
				m_actFlag = 1;
				m_actTime++;
				if ( m_actTime > CCActDefine.actDYNAMIC04_ROCKET_FrameTime )
				{
					m_actTime = 0;
					m_actIdx++;
				}
				if ( m_actIdx >= CCActDefine.actDYNAMIC04_ROCKET_Length )
				{
					m_actIdx = 0;
				}
				// Once it is heading right and is more than 150 px into the view, alpha drops by 5
				// per second, so it fades in about 0.2 s. It is then moved to (0, -500) and marked
				// ignored.
				if ( m_runCount > 0 && m_x > mapBegX + 150 )
				{
					m_alph -= 5 * dt;
					if ( m_alph < 0.0 )
					{
						m_alph = 0;
						m_x = 0;
						m_xFloat = m_x;
						m_y = -500;
						m_yFloat = m_y;
						m_isIgnore = true;
					}
				}
			}
		}
	}

	final void show_DYNAMIC04_ROCKET( int mapBegX, int mapBegY )
	{
		// Row 0 of actDYNAMIC04_ROCKET is used while the speed is zero or negative and row 1 once
		// it is positive, so the images change when the rocket turns.
		int idx = 0;
		if ( m_speedX > 0 )
		{
			idx = 1;
		}
		if ( m_actFlag == 1 )
		{
			Gbd.canvas.writeSprite( CCActDefine.actDYNAMIC04_ROCKET[idx][m_actIdx], m_x - mapBegX, m_y - mapBegY, 2, 1, 1, 1, m_alph, 1, 1, 0, false, false );
		}
	}

	final void init_MemoryPoint( )
	{
		m_TOX = defMEMORYPOINT_TOX;
		m_TOY = defMEMORYPOINT_TOY;
		m_TOW = defMEMORYPOINT_TWidth;
		m_TOH = defMEMORYPOINT_THeight;
	}

	final void reInit_MemoryPoint( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_MemoryPoint( float dt, int mapBegX, int mapBegY )
	{
	}

	final void show_MemoryPoint( int mapBegX, int mapBegY )
	{
	}

	/**
	 * Plays the memory sound on every touch, because isCanTouch never blocks this id.
	 */
	final void whenTouch_MemoryPoint( )
	{
		CCSpecialPieceMedia.playMemory( );
	}

	final void init_xCup( )
	{
		// The script parameter and type are overwritten, so a cup always starts uncollected
		// whatever the script row holds.
		m_para = 0;
		m_type = defType_Cup;
		m_TOX = defXCUP_TOX;
		m_TOY = defXCUP_TOY;
		m_TOW = defXCUP_TWidth;
		m_TOH = defXCUP_THeight;
	}

	final void reInit_xCup( )
	{
		m_para = 0;
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_xCup( float dt, int mapBegX, int mapBegY )
	{
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 50 )
		{
			m_actFlag = 0;
		}
		else
		{
			m_actFlag = 1;
			// Only the uncollected state animates and draws; after a touch the cup shows only
			// through its shine effect in m_simpleAct.
			switch ( m_para )
			{
				case 0:
					m_actTime++;
					if ( m_actTime > CCActDefine.actXCup_FrameTime )
					{
						m_actTime = 0;
						m_actIdx++;
					}
					if ( m_actIdx >= CCActDefine.actXCup_Length )
					{
						m_actIdx = 0;
					}
					break;
			}
		}
	}

	final void show_xCup( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			switch ( m_para )
			{
				case 0:
					Gbd.canvas.writeSprite( CCActDefine.actXCup[m_actIdx], m_x - mapBegX, m_y - mapBegY, 2 );
					break;
			}
		}
	}

	final void whenTouch_xCup( )
	{
		// Marks the cup collected, so isCanTouch returns false, before it adds the shine at the
		// cup's world position and plays the cup sound.
		m_para = 1;
		m_simpleAct.addElement( CCActDefine.actXCupShine, m_x, m_y, CCActDefine.actXCupShine_FrameTime, 0, CCActDefine.actXCupShine_Length, 2, 1 );
		CCSpecialPieceMedia.playCup( );
	}

	/**
	 * Advances the counters shared by all stars. It has to be called once per frame from outside,
	 * because run_eatStar only copies these values.
	 */
	public static final void runEatStarAct( )
	{
		m_starActTime++;
		if ( m_starActTime > CCActDefine.actEatStar_FrameTime )
		{
			m_starActTime = 0;
			m_starActIdx++;
		}
		if ( m_starActIdx >= CCActDefine.actEatStar_Length )
		{
			m_starActIdx = 0;
		}
	}

	final void init_eatStar( )
	{
		m_para = 0;
		m_type = defType_Coin;
		m_TOX = defEATSTAR_TOX;
		m_TOY = defEATSTAR_TOY;
		m_TOW = defEATSTAR_TWidth;
		m_TOH = defEATSTAR_THeight;
	}

	final void reInit_eatStar( )
	{
		m_para = 0;
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_eatStar( float dt, int mapBegX, int mapBegY )
	{
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 50 )
		{
			m_actFlag = 0;
		}
		m_actFlag = 1;
		switch ( m_para )
		{
			case 0:
				// Copying the shared counters keeps every uncollected star on the same image.
				m_actTime = m_starActTime;
				m_actIdx = m_starActIdx;
				break;
		}
	}

	final void show_eatStar( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			switch ( m_para )
			{
				case 0:
					Gbd.canvas.writeSprite( CCActDefine.actEatStar[m_actIdx], m_x - mapBegX, m_y - mapBegY, 2 );
					break;
			}
		}
	}

	final void whenTouch_eatStar( )
	{
		m_para = 1;
		// The shine starts at the star's world position; m_simpleAct draws it relative to the view
		// passed to show.
		m_simpleAct.addElement( CCActDefine.actEatStarShine, m_x, m_y, CCActDefine.actEatStarShine_FrameTime, 0, CCActDefine.actEatStarShine_Length, 2, 1 );
		CCSpecialPieceMedia.playStar( );
	}
	/**
	 * Bob speed in pixels per second and half-height of the bob in pixels, used by
	 * run_EatContinue.
	 */
	static final int defEatContinueSpeed = 30;
	static final int defEatContinueMoveHalfR = 4;

	public final void init_EatContinue( )
	{
		// Because it sets m_IdxName itself, a direct call also switches run, show and whenTouch
		// dispatch to the continue piece.
		m_IdxName = CCSpecialPieceCell.def_EATCONTINUE;
		m_para = 0;
		m_timeFloat = 0.0f;
		m_actIdx = 0;
		m_type = defType_Coin;
		m_TOX = defEATCONTINUE_TOX;
		m_TOY = defEATCONTINUE_TOY;
		m_TOW = defEATCONTINUE_TWidth;
		m_TOH = defEATCONTINUE_THeight;
	}

	final void reInit_EatContinue( )
	{
		m_para = 0;
		m_timeFloat = 0.0f;
		m_actIdx = 0;
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_EatContinue( float dt, int mapBegX, int mapBegY )
	{
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 50 )
		{
			m_actFlag = 0;
		}
		else
		{
			m_actFlag = 1;
			switch ( m_para )
			{
				case 0:
					if ( m_actIdx == 0 )
					{
						// m_actIdx is the bob direction here, not a frame index. m_timeFloat
						// swings between -4 and 4 at 30 per second, a full cycle of about 0.53 s,
						// and show_EatContinue adds it to the y position.
						m_timeFloat += defEatContinueSpeed * dt;
					}
					else
					{
						m_actIdx = 1;
						m_timeFloat -= defEatContinueSpeed * dt;
					}
					if ( m_timeFloat > defEatContinueMoveHalfR )
					{
						m_timeFloat = defEatContinueMoveHalfR;
						m_actIdx = 1;
					}
					if ( m_timeFloat < -defEatContinueMoveHalfR )
					{
						m_timeFloat = -defEatContinueMoveHalfR;
						m_actIdx = 0;
					}
					break;
			}
		}
	}

	final void show_EatContinue( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			switch ( m_para )
			{
				case 0:
					// m_timeFloat, kept between -4 and 4 by run_EatContinue, is added to the
					// screen y to make the pickup bob.
					Gbd.canvas.writeSprite( Sprite.ACT_EATCONTINUE01_ACT, m_x - mapBegX, ( m_y - mapBegY ) + m_timeFloat, 2 );
					break;
			}
		}
	}

	/**
	 * Plays the sound, adds a shine 12 px right and 7 px below the anchor, and starts the fly
	 * effect from the screen position. It then bumps CCMakeEatContinue's collected count before
	 * calling its check.
	 */
	final void whenTouch_EatContinue( int mapBegX, int mapBegY )
	{
		CCSpecialPieceMedia.playEatContinue( );
		m_simpleAct.addElement( CCActDefine.actEatContinueShine, m_x + 12, m_y + 7, CCActDefine.actEatContinueShine_FrameTime, 0, CCActDefine.actEatContinueShine_Length, 2, 1 );
		CCMakeEatContinue.initStartFly( m_x - mapBegX, m_y - mapBegY );
		CCMakeEatContinue.m_getNum++;
		CCMakeEatContinue.chkThingNum( );
		// Turns the cell into a star so it switches to star dispatch. init_eatStar sets m_para
		// back to 0, so the line below has to come after it to leave the cell collected and
		// untouchable.
		m_IdxName = def_EATSTAR;
		init_eatStar( );
		m_para = 1;
	}

	final void init_upArrow( )
	{
		// The up arrow keeps its position and only loops its animation; a touch plays its sound
		// and changes no state here.
		m_type = defType_UpArrow;
		m_TOX = defUPARROW_TOX;
		m_TOY = defUPARROW_TOY;
		m_TOW = defUPARROW_TWidth;
		m_TOH = defUPARROW_THeight;
	}

	final void reInit_upArrow( )
	{
		m_xFloat = m_x = m_begX;
		m_yFloat = m_y = m_begY;
	}

	final void run_upArrow( float dt, int mapBegX, int mapBegY )
	{
		if ( m_x > mapBegX + 534 + 10 || m_x < mapBegX - 50 )
		{
			m_actFlag = 0;
		}
		else
		{
			m_actFlag = 1;
			m_actTime++;
			if ( m_actTime > CCActDefine.actUpArrow_FrameTime )
			{
				m_actTime = 0;
				m_actIdx++;
			}
			if ( m_actIdx >= CCActDefine.actUpArrow_Length )
			{
				m_actIdx = 0;
			}
		}
	}

	final void show_upArrow( int mapBegX, int mapBegY )
	{
		if ( m_actFlag == 1 )
		{
			Gbd.canvas.writeSprite( CCActDefine.actUpArrow[m_actIdx], m_x - mapBegX, m_y - mapBegY, 2 );
		}
	}

	final void whenTouch_upArrow( )
	{
		// There is no gap timer and no collected flag, so the sound plays on every whenTouch call.
		CCSpecialPieceMedia.playMovePiece( CCSpecialPieceMedia.defCh_UpArrow, Media.a_uparrow_sfx );
	}
}

package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Sprite;
import com.rabbit.gbd.Gbd;

/**
 * Draws the skater and the stage's character effects. States: 0 standing, 1 riding, 2 pushing
 * while riding, 4 jumping, 5 grinding, 6 pushing off from standing, 7 the finish cheer, 8 falling.
 * Frame tables are played at their _FrameTime in frames per second.
 */
public class CCPlayerShowManage {
	//the fall lasts this long (seconds), by then he is off the screen;
	public static final float defDeadTime = 1.0f;
	/**
	 * Fall frames per second: frame 00 shows for the first 0.2 s, then frame 01.
	 */
	public static final float defDeadFrameTime = 5f;

	final CCPlayer m_playerPtr;

	public int m_state;
	public int m_actFlag;
	public int m_actFlagLast;
	public boolean m_isComplete;

	/**
	 * Seconds spent in the current state; frameIdx reads every table from this.
	 */
	float m_actTime;
	/**
	 * Fall drift in 16.16 units; show adds it to the drawn position after >> 16.
	 */
	int m_deadXFP, m_deadYFP;

	//sparks while grinding;
	boolean m_isFire;
	float m_fireTime;

	public final CCChar_Go m_charGo = new CCChar_Go();
	public final CCChar_LevelOver m_charLevelOver = new CCChar_LevelOver();
	public final CCChar_CheckPoint m_charCheckPoint = new CCChar_CheckPoint();
	public final CCSimpleACTManage m_simpleAct = new CCSimpleACTManage(8);

	public CCPlayerShowManage(CCPlayer player){
		m_playerPtr = player;
		initDefault();
	}

	public void initDefault(){
		m_state = 0;
		m_actFlag = 0;
		m_actFlagLast = 0;
		m_isComplete = false;
		m_actTime = 0f;
		m_deadXFP = 0;
		m_deadYFP = 0;
		m_isFire = false;
		m_fireTime = 0f;
		m_charGo.initDefault();
		m_charLevelOver.initDefault();
		m_charCheckPoint.initDefault();
		m_simpleAct.init();
	}

	public void initState(int state){
		m_state = state;
		m_actTime = 0f;
		m_isComplete = false;
		// Every change of state stops the grind sparks; the caller has to turn them on again.
		endSmokeFire();

		switch(state){
		case 4: //a jump trick, not the same as the last one;
			// With N tricks, a repeat of the last one moves on to the next, so no trick plays
			// twice in a row. N of 1 always gives 0.
			m_actFlag = CCToolKit.Random(CCActDefine.actPlayJumpTypeNum);
			if(m_actFlag == m_actFlagLast)
				m_actFlag = (m_actFlag + 1) % CCActDefine.actPlayJumpTypeNum;
			m_actFlagLast = m_actFlag;
			break;
		case 8:
			m_deadXFP = 0;
			m_deadYFP = 0;
			break;
		}
	}

	public final void beginSmokeFire(){
		m_isFire = true;
	}

	public final void endSmokeFire(){
		m_isFire = false;
	}

	//frame of a table played from the state's start, -1 once it has played out;
	final int frameIdx(int length, float frameTime){
		// For example, 0.25 s at 12 frames per second gives frame 3.
		final int idx = (int)(m_actTime * frameTime);
		return idx < length ? idx : -1;
	}

	public void run(float dt){
		m_actTime += dt;
		m_fireTime += dt;

		switch(m_state){
		case 2:
			// Both push states return to riding once played out, while the cheer (7) only flags
			// completion and keeps its last frame.
			if(frameIdx(CCActDefine.actPlayGo_Length, CCActDefine.actPlayGo_FrameTime) == -1)
				initState(1);
			break;
		case 6:
			if(frameIdx(CCActDefine.actPlayStayToGo_Length, CCActDefine.actPlayStayToGo_FrameTime) == -1)
				initState(1);
			break;
		case 7:
			if(frameIdx(CCActDefine.actPlayFinish_Length, CCActDefine.actPlayFinish_FrameTime) == -1)
				m_isComplete = true;
			break;
		case 8:
			m_deadXFP += (int)(CCPlayer.defDeadSpeed_X * dt);
			m_deadYFP += (int)(CCPlayer.defDeadSpeed_Y * dt);
			// The fall completes after defDeadTime, however far he has drifted.
			if(m_actTime >= defDeadTime)
				m_isComplete = true;
			break;
		}

		m_charGo.run(dt);
		m_charLevelOver.run(dt);
		m_charCheckPoint.run(dt);
		m_simpleAct.run();
	}

	public void show(int mapBegX, int mapBegY){
		// Screen position is the map position less the map's top-left corner.
		final int x = m_playerPtr.m_x - mapBegX;
		final int y = m_playerPtr.m_y - mapBegY;
		int act, idx;

		switch(m_state){
		case 0:
			act = CCActDefine.actPlayStayToGo[0];
			break;
		case 2:
			idx = frameIdx(CCActDefine.actPlayGo_Length, CCActDefine.actPlayGo_FrameTime);
			// An idx of -1 means the table has played out, so its last frame is held until the
			// state changes.
			act = CCActDefine.actPlayGo[idx < 0 ? CCActDefine.actPlayGo_Length - 1 : idx];
			break;
		case 4: //holds the last frame until he lands;
			idx = frameIdx(CCActDefine.actPlayJump_Length[m_actFlag], CCActDefine.actPlayJump_FrameTime[m_actFlag]);
			act = CCActDefine.actPlayJump[m_actFlag][idx < 0 ? CCActDefine.actPlayJump_Length[m_actFlag] - 1 : idx];
			break;
		case 5:
			// State 5 picks no trick, so the pose follows the last jump's m_actFlag.
			act = CCActDefine.actPlaySlipPosture[m_actFlag];
			break;
		case 6:
			idx = frameIdx(CCActDefine.actPlayStayToGo_Length, CCActDefine.actPlayStayToGo_FrameTime);
			act = CCActDefine.actPlayStayToGo[idx < 0 ? CCActDefine.actPlayStayToGo_Length - 1 : idx];
			break;
		case 7:
			idx = frameIdx(CCActDefine.actPlayFinish_Length, CCActDefine.actPlayFinish_FrameTime);
			act = CCActDefine.actPlayFinish[idx < 0 ? CCActDefine.actPlayFinish_Length - 1 : idx];
			break;
		case 8:
			act = (m_actTime * defDeadFrameTime < 1f) ? Sprite.ACT_PLAYDEAD00_ACT : Sprite.ACT_PLAYDEAD01_ACT;
			break;
		default: //riding;
			act = CCActDefine.actPlayGo[0];
			break;
		}

		//m_BodyAngle is in degrees with y growing downward, so a positive angle (downhill) turns him clockwise;
		Gbd.canvas.writeSprite(act, x + (m_deadXFP >> 16), y + (m_deadYFP >> 16), CCActDefine.defPlayerDepth,
				1f, 1f, 1f, 1f, 1f, 1f, m_playerPtr.m_BodyAngle, false, false);

		if(m_isFire){
			// The % wraps the frame, so the sparks loop for as long as m_isFire stays on.
			Gbd.canvas.writeSprite(CCActDefine.actPlayFire[(int)(m_fireTime * CCActDefine.actPlayFire_FrameTime) % CCActDefine.actPlayFire_Length],
					x, y, CCActDefine.defPlayerDepth);
		}

		// Simple acts are kept in map coordinates; the negated origin shifts them onto the screen.
		m_simpleAct.show(-mapBegX, -mapBegY);
		m_charGo.show();
		m_charLevelOver.show();
		m_charCheckPoint.show();
	}
}

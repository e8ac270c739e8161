package com.game.SkaterBoy.code;

import android.content.Context;
import android.content.SharedPreferences;

import com.rabbit.gbd.Gbd;

/**
 * The player's progress in the app's private preferences: open and passed stages per world, each
 * stage's best score and flags, the last stage started, the rate answer, the continues got, and
 * whether music and sound are on. Nothing saved yet gives CCStageInf.initDefault()'s start.
 */
public class CCRecord {
	/**
	 * Renaming this or any key leaves saved progress unread, so loads start from the defaults.
	 */
	public static final String defRecordName = "record";
	// stage flag bits
	public static final int defFlag_AllCup = 1, defFlag_NoDead = 2, defFlag_HighScore = 4, defFlag_Pass = 8;

	static SharedPreferences getPref(){
		return Gbd.app.getSharedPreferences(defRecordName, Context.MODE_PRIVATE);
	}

	public static final void LoadRecord(){
		final SharedPreferences sp = getPref();
		// Defaults come first: open and passNum fall back to them, while score and flag fall back
		// to 0.
		CCStageInf.initDefault();
		for(int i = 0; i < CCStageInf.defWorldStageOpen_Length; i++){
			CCStageInf.m_worldStageOpen[i] = sp.getInt("open" + i, CCStageInf.m_worldStageOpen[i]);
			CCStageInf.m_worldStagePassNum[i] = sp.getInt("passNum" + i, CCStageInf.m_worldStagePassNum[i]);
		}
		for(int i = 0; i < CCStageInf.defStageInfLength; i++){
			CCStageInf.m_bestScore[i] = sp.getInt("score" + i, 0);
			final int flag = sp.getInt("flag" + i, 0);
			// Four booleans are packed into one int per stage; passed with all cups is 8|1 = 9.
			CCStageInf.m_isAllCup[i] = (flag & defFlag_AllCup) != 0;
			CCStageInf.m_isNoDead[i] = (flag & defFlag_NoDead) != 0;
			CCStageInf.m_isHighScore[i] = (flag & defFlag_HighScore) != 0;
			CCStageInf.m_isPass[i] = (flag & defFlag_Pass) != 0;
		}
		CCToolKit.m_lastOpenStage = sp.getInt("lastOpenStage", 0);
		CCToolKit.m_isRate = sp.getBoolean("isRate", false);
		CCMakeEatContinue.m_getNum = sp.getInt("getNum", 0);
		// Music and sound keep the audio's current setting when nothing has been saved.
		Gbd.audio.setMusicEnable(sp.getBoolean("music", Gbd.audio.getMusicEnable()));
		Gbd.audio.setSoundEnable(sp.getBoolean("sound", Gbd.audio.getSoundEnable()));
	}

	public static final void SaveInf(){
		// Every key is written each time, so a save replaces the whole record.
		final SharedPreferences.Editor ed = getPref().edit();
		for(int i = 0; i < CCStageInf.defWorldStageOpen_Length; i++){
			ed.putInt("open" + i, CCStageInf.m_worldStageOpen[i]);
			ed.putInt("passNum" + i, CCStageInf.m_worldStagePassNum[i]);
		}
		for(int i = 0; i < CCStageInf.defStageInfLength; i++){
			ed.putInt("score" + i, CCStageInf.m_bestScore[i]);
			ed.putInt("flag" + i, (CCStageInf.m_isAllCup[i] ? defFlag_AllCup : 0)
				| (CCStageInf.m_isNoDead[i] ? defFlag_NoDead : 0)
				| (CCStageInf.m_isHighScore[i] ? defFlag_HighScore : 0)
				| (CCStageInf.m_isPass[i] ? defFlag_Pass : 0));
		}
		ed.putInt("lastOpenStage", CCToolKit.m_lastOpenStage);
		ed.putBoolean("isRate", CCToolKit.m_isRate);
		ed.putInt("getNum", CCMakeEatContinue.m_getNum);
		ed.putBoolean("music", Gbd.audio.getMusicEnable());
		ed.putBoolean("sound", Gbd.audio.getSoundEnable());
		// commit, not apply: CCMenuMain exits the process right after saving.
		ed.commit();
	}
}

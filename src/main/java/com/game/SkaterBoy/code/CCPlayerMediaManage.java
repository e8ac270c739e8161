package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Media;
import com.rabbit.gbd.Gbd;

/**
 * The skater's sounds. The rolling sound loops on its own channel so one-shots (push, jump,
 * landing, fall) on the other channel never cut it. Channels 0 and 2..6 belong to the menus and
 * the special pieces.
 */
public class CCPlayerMediaManage {
	public static final int defCh_Slip = 1;
	public static final int defCh_Act = 7;

	static final int defSlip_Null = 0;
	static final int defSlip_Nor = 1;
	static final int defSlip_Iron = 2;

	/**
	 * Which loop is on channel defCh_Slip. defSlip_Null means none, so clrSlip stops the channel
	 * only once.
	 */
	int m_slipFlag;

	//seconds since the rolling rate was last set;
	public float m_SlipRateChangeTime;

	public void initDefault(){
		// stopAll silences both channels even when no loop is flagged.
		stopAll();
		m_SlipRateChangeTime = 0f;
	}

	public final void playPush(){
		Gbd.audio.playSound(defCh_Act, Media.a_push_sfx);
	}

	public final void playJump(){
		Gbd.audio.playSound(defCh_Act, Media.a_jump_sfx);
	}

	public final void playDead(){
		// The roll loop ends before the fall sound so that it does not play on under it.
		clrSlip();
		Gbd.audio.playSound(defCh_Act, Media.a_dead_sfx);
	}

	public final void playDownNor(){
		Gbd.audio.playSound(defCh_Act, Media.a_nordown_sfx);
	}

	public final void playDownIron(){
		Gbd.audio.playSound(defCh_Act, Media.a_slipdown_sfx);
	}

	//called every frame he rolls; starts the loop only when the surface kind changes;
	public final void playSlipNor(){
		if(m_slipFlag != defSlip_Nor){
			m_slipFlag = defSlip_Nor;
			// A new normal roll starts its rate clock from zero.
			m_SlipRateChangeTime = 0f;
			Gbd.audio.playSound(defCh_Slip, Media.a_norgo_sfx, true);
		}
	}

	public final void playSlipIron(){
		if(m_slipFlag != defSlip_Iron){
			m_slipFlag = defSlip_Iron;
			Gbd.audio.playSound(defCh_Slip, Media.a_slip_sfx, true);
		}
	}

	public final void setSlipNor_Rate(float rate){
		m_SlipRateChangeTime = 0f;
		// The rate applies only to the normal roll. On iron or with no roll, only the clock
		// resets.
		if(m_slipFlag == defSlip_Nor)
			Gbd.audio.setSoundRate(defCh_Slip, rate);
	}

	public final void clrSlip(){
		if(m_slipFlag != defSlip_Null){
			m_slipFlag = defSlip_Null;
			Gbd.audio.stopSound(defCh_Slip);
		}
	}

	public final void stopAll(){
		m_slipFlag = defSlip_Null;
		Gbd.audio.stopSound(defCh_Slip);
		Gbd.audio.stopSound(defCh_Act);
	}
}

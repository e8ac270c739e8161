/*
 * Plays special-piece sound effects on fixed audio channels 2 to 6 through Gbd.audio, and can stop
 * all of them at once. Many constants share a channel, chained from defchBeg: Star, UpArrow and
 * Memory use 2; Cup and eatContinue use 3; Bird and 04Ball use 4; 04Rocket, Moto and Stone use 5;
 * and Car, Hag and Pig use 6.
 */
package com.game.SkaterBoy.script;

import com.game.SkaterBoy.Media;
import com.rabbit.gbd.Gbd;

public class CCSpecialPieceMedia {
	public static final int defchBeg = 2;
	public static final int defCh_Star = defchBeg;
	public static final int defCh_UpArrow = defchBeg;
	public static final int defCh_Bird = defchBeg + 2;
	public static final int defCh_Memory = defchBeg;
	public static final int defCh_04Ball = defchBeg + 2;
	public static final int defCh_Cup = defchBeg + 1;
	public static final int defCh_eatContinue = defCh_Cup;
	public static final int defCh_04Rocket = defCh_04Ball + 1;
	public static final int defCh_Moto = defCh_04Rocket;
	public static final int defCh_Stone = defCh_04Rocket;
	public static final int defCh_Car = defCh_Moto + 1;
	public static final int defCh_Hag = defCh_Car;
	public static final int defCh_Pig = defCh_Car;
	/**
	 * Last channel in the range; initDefault stops channels defchBeg through defchEnd inclusive, 2
	 * to 6.
	 */
	public static final int defchEnd = defCh_Pig;

	/**
	 * Takes the channel from the caller instead of a fixed constant.
	 */
	public static final void playMovePiece(int ch, int soundId) {
		Gbd.audio.playSound(ch, soundId);
	}

	public final static void playEatContinue() {
		Gbd.audio.playSound(defCh_eatContinue, Media.a_eatcontinue_sfx);
	}

	public final static void playMemory() {
		Gbd.audio.playSound(defCh_Memory, Media.a_memory_sfx);
	}

	public final static void playStar() {
		Gbd.audio.playSound(defCh_Star, Media.a_star_sfx);
	}

	public final static void playCup() {
		Gbd.audio.playSound(defCh_Cup, Media.a_cup_sfx);
	}

	public final static void initDefault() {
		for (int ch = defchBeg; ch <= defchEnd; ch++) {
			Gbd.audio.stopSound(ch);
		}
	}

	static final float defGapTime_Bird = 1.2f;
	static final float defGapTime_Car = 5f;
	static final float defGapTime_Moto = 5f;
	static final float defGapTime_Pig = 1.5f;
	static final float defGapTime_Stone = 100f;
	static final float defGapTime_Hag = 100f;
}

/*
 * Holds shared draw depths and animation tables, each table listing sprite ids frame by frame with
 * a matching _Length and _FrameTime. Frames are repeated inside a table to hold a pose longer or
 * to play a loop forward and back.
 */
package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Sprite;

public class CCActDefine {

	/**
	 * The pop-up depth is 5 and the player's is 3; the unlock panel draws its background at 4
	 * under its other items at 5.
	 */
	public final static int defPopMenuDepth=5, defPlayerDepth=3;
	
	/**
	 * actPlayJumpTypeNum is the row count of actPlayJump and actPlaySlipPostureTypeNum the length
	 * of actPlaySlipPosture, so change each with its table.
	 */
	public final static int actPlayJumpTypeNum=4, actPlaySlipPostureTypeNum=4;
	
	public final static int[] actPlayStayToGo={Sprite.ACT_PLAY25_ACT,Sprite.ACT_PLAY26_ACT,Sprite.ACT_PLAY27_ACT,Sprite.ACT_PLAY28_ACT};
	/**
	 * Every _Length in this class equals its array's entry count, so an index kept below it stays
	 * inside the array.
	 */
	public final static int actPlayStayToGo_Length=4, actPlayStayToGo_FrameTime=20;
	
	/**
	 * The repeated PLAY2F holds the last frame for the final four steps of the animation.
	 */
	public final static int[] actPlayFinish={Sprite.ACT_PLAY29_ACT,Sprite.ACT_PLAY2A_ACT,Sprite.ACT_PLAY2B_ACT,Sprite.ACT_PLAY2C_ACT,Sprite.ACT_PLAY2D_ACT,Sprite.ACT_PLAY2E_ACT,Sprite.ACT_PLAY2F_ACT,Sprite.ACT_PLAY2F_ACT,Sprite.ACT_PLAY2F_ACT,Sprite.ACT_PLAY2F_ACT};
	public final static int actPlayFinish_Length=10, actPlayFinish_FrameTime=20;
			
	/**
	 * PLAY04 is listed twice so the last pose lasts two frame steps.
	 */
	public final static int[] actPlayGo={Sprite.ACT_PLAY00_ACT,Sprite.ACT_PLAY01_ACT,Sprite.ACT_PLAY02_ACT,Sprite.ACT_PLAY03_ACT,Sprite.ACT_PLAY04_ACT,Sprite.ACT_PLAY04_ACT};
	public final static int actPlayGo_Length=6, actPlayGo_FrameTime=20;
	
	/**
	 * One row per jump type and the rows differ in size, so read a row's length from
	 * actPlayJump_Length at the same index; row 0 repeats PLAY0D three times to hold that pose.
	 */
	public final static int[][] actPlayJump={	
												{Sprite.ACT_PLAY09_ACT,Sprite.ACT_PLAY0A_ACT,Sprite.ACT_PLAY0B_ACT,Sprite.ACT_PLAY0C_ACT,Sprite.ACT_PLAY0D_ACT,Sprite.ACT_PLAY0D_ACT,Sprite.ACT_PLAY0D_ACT,Sprite.ACT_PLAY0E_ACT,Sprite.ACT_PLAY0F_ACT},
																								{Sprite.ACT_PLAYJUMP07_ACT,Sprite.ACT_PLAYJUMP08_ACT,Sprite.ACT_PLAYJUMP09_ACT,Sprite.ACT_PLAYJUMP0A_ACT,Sprite.ACT_PLAYJUMP0B_ACT,Sprite.ACT_PLAYJUMP0C_ACT,Sprite.ACT_PLAYJUMP0D_ACT,Sprite.ACT_PLAYJUMP0E_ACT,Sprite.ACT_PLAYJUMP0F_ACT,Sprite.ACT_PLAYJUMP10_ACT,Sprite.ACT_PLAYJUMP11_ACT},//半空振腳
																								{Sprite.ACT_PLAYJUMP12_ACT,Sprite.ACT_PLAYJUMP13_ACT,Sprite.ACT_PLAYJUMP14_ACT,Sprite.ACT_PLAYJUMP15_ACT,Sprite.ACT_PLAYJUMP16_ACT,Sprite.ACT_PLAYJUMP17_ACT,Sprite.ACT_PLAYJUMP18_ACT,Sprite.ACT_PLAYJUMP19_ACT,Sprite.ACT_PLAYJUMP1A_ACT,Sprite.ACT_PLAYJUMP1B_ACT,Sprite.ACT_PLAYJUMP1C_ACT},//五體投地飛
																								{Sprite.ACT_PLAY1E_ACT,Sprite.ACT_PLAY1F_ACT,Sprite.ACT_PLAY20_ACT,Sprite.ACT_PLAY21_ACT,Sprite.ACT_PLAY22_ACT,Sprite.ACT_PLAY23_ACT,Sprite.ACT_PLAY24_ACT},//土超飛
											};
	/**
	 * Row sizes 9, 11, 11 and 7, matching the rows of actPlayJump.
	 */
	public final static int[] actPlayJump_Length={
														9,11,11,7
												};
	/**
	 * Per-row rate at the same index as the row; rows 0 and 3 use 17 instead of 20.
	 */
	public final static int[] actPlayJump_FrameTime={
														17,20,20,17
												};

	
	/**
	 * Has no _Length or _FrameTime; its size is actPlaySlipPostureTypeNum.
	 */
	public final static int[] actPlaySlipPosture={ Sprite.ACT_PLAY05_ACT,Sprite.ACT_PLAY06_ACT,Sprite.ACT_PLAY07_ACT,Sprite.ACT_PLAY08_ACT};
	
	public final static int[] actPlaySmoke={Sprite.ACT_SMOKE0200_ACT,Sprite.ACT_SMOKE0201_ACT,Sprite.ACT_SMOKE0202_ACT,Sprite.ACT_SMOKE0203_ACT,Sprite.ACT_SMOKE0204_ACT,Sprite.ACT_SMOKE0205_ACT};
	/**
	 * Six smoke frames at rate 3.
	 */
	public final static int actPlaySmoke_Length=6, actPlaySmoke_FrameTime=3;

	public final static int[] actPlayFire={Sprite.ACT_SMOKE0100_ACT,Sprite.ACT_SMOKE0101_ACT,Sprite.ACT_SMOKE0102_ACT,Sprite.ACT_SMOKE0103_ACT,Sprite.ACT_SMOKE0104_ACT};
	/**
	 * Five fire frames at rate 16.
	 */
	public final static int actPlayFire_Length=5, actPlayFire_FrameTime=16;
	// 烏鴉
	public final static int[] actDynamicBird={Sprite.ACT_DYNAMICBIRD00_ACT,Sprite.ACT_DYNAMICBIRD01_ACT,Sprite.ACT_DYNAMICBIRD02_ACT};
	/**
	 * Three frames at rate 6.
	 */
	public final static int actDynamicBird_Length=3, actDynamicBird_FrameTime=6;
	// 摩托車
	public final static int[] actDynamicMoto={Sprite.ACT_DYNAMICMOTO00_ACT};
	/**
	 * A single frame, so this animation has nothing to cycle.
	 */
	public final static int actDynamicMoto_Length=1, actDynamicMoto_FrameTime=2;
	//汽車01
	public final static int[] actDynamicCar01={Sprite.ACT_DYNAMICCAR0100_ACT,Sprite.ACT_DYNAMICCAR0100_ACT,Sprite.ACT_DYNAMICCAR0101_ACT,Sprite.ACT_DYNAMICCAR0102_ACT};
	/**
	 * The first car frame is listed twice, so it takes two of the four steps.
	 */
	public final static int actDynamicCar01_Length=4, actDynamicCar01_FrameTime=4;
	//火
	public final static int[] actDynamicFire={Sprite.ACT_DYNAMICFIRE00_ACT,Sprite.ACT_DYNAMICFIRE01_ACT,Sprite.ACT_DYNAMICFIRE02_ACT};
	/**
	 * Three frames at rate 2.
	 */
	public final static int actDynamicFire_Length=3, actDynamicFire_FrameTime=2;
	//豬
	public final static int[] actDynamicPig={Sprite.ACT_DYNAMICPIG00_ACT,Sprite.ACT_DYNAMICPIG01_ACT,Sprite.ACT_DYNAMICPIG02_ACT,Sprite.ACT_DYNAMICPIG03_ACT};
	/**
	 * Four frames at rate 4.
	 */
	public final static int actDynamicPig_Length=4, actDynamicPig_FrameTime=4;
	//石頭
	public final static int[] actDynamicStone={Sprite.ACT_DYNAMICSTONE00_ACT,Sprite.ACT_DYNAMICSTONE01_ACT,Sprite.ACT_DYNAMICSTONE02_ACT,Sprite.ACT_DYNAMICSTONE03_ACT};
	/**
	 * Four frames at rate 3.
	 */
	public final static int actDynamicStone_Length=4, actDynamicStone_FrameTime=3;
	//RocketMan
	public final static int[][] actDYNAMIC04_ROCKET={
												{Sprite.ACT_DYNAMIC04_ROCKET00_ACT,Sprite.ACT_DYNAMIC04_ROCKET01_ACT,Sprite.ACT_DYNAMIC04_ROCKET02_ACT,Sprite.ACT_DYNAMIC04_ROCKET01_ACT,Sprite.ACT_DYNAMIC04_ROCKET00_ACT},
												{Sprite.ACT_DYNAMIC04_ROCKET_0200_ACT,Sprite.ACT_DYNAMIC04_ROCKET_0201_ACT,Sprite.ACT_DYNAMIC04_ROCKET_0202_ACT,Sprite.ACT_DYNAMIC04_ROCKET_0201_ACT,Sprite.ACT_DYNAMIC04_ROCKET_0200_ACT}
												};
	/**
	 * Both rocket rows share this length and rate; each plays 00, 01, 02, 01, 00, swinging out and
	 * back.
	 */
	public final static int actDYNAMIC04_ROCKET_Length=5, actDYNAMIC04_ROCKET_FrameTime=3;
	
	
	//獎盃
	public final static int[] actXCup={Sprite.ACT_XCUP00_ACT,Sprite.ACT_XCUP01_ACT,Sprite.ACT_XCUP02_ACT,Sprite.ACT_XCUP03_ACT,Sprite.ACT_XCUP02_ACT,Sprite.ACT_XCUP01_ACT};
	/**
	 * Frames rise to 03 and step back to 01, so looping the six entries moves back and forth with
	 * no jump.
	 */
	public final static int actXCup_Length=6, actXCup_FrameTime=6;
	//獎盃閃光
	public final static int[] actXCupShine={Sprite.ACT_XCUPSHINE00_ACT,Sprite.ACT_XCUPSHINE01_ACT,Sprite.ACT_XCUPSHINE02_ACT,Sprite.ACT_XCUPSHINE03_ACT,Sprite.ACT_XCUPSHINE04_ACT,Sprite.ACT_XCUPSHINE05_ACT,Sprite.ACT_XCUPSHINE06_ACT,Sprite.ACT_XCUPSHINE07_ACT,Sprite.ACT_XCUPSHINE08_ACT,Sprite.ACT_XCUPSHINE09_ACT,Sprite.ACT_XCUPSHINE0A_ACT,Sprite.ACT_XCUPSHINE0B_ACT};
	/**
	 * Twelve distinct shine frames, 00 through 0B.
	 */
	public final static int actXCupShine_Length=12, actXCupShine_FrameTime=2;
	//吃到星星
	public final static int[] actEatStar={Sprite.ACT_EATSTAR00_ACT,Sprite.ACT_EATSTAR01_ACT,Sprite.ACT_EATSTAR02_ACT,Sprite.ACT_EATSTAR03_ACT,Sprite.ACT_EATSTAR04_ACT,Sprite.ACT_EATSTAR05_ACT};
	/**
	 * Six frames at rate 6.
	 */
	public final static int actEatStar_Length=6, actEatStar_FrameTime=6;	
	//吃到星星閃光
	public final static int[] actEatStarShine={Sprite.ACT_EATSTARSHINE00_ACT,Sprite.ACT_EATSTARSHINE01_ACT,Sprite.ACT_EATSTARSHINE02_ACT,Sprite.ACT_EATSTARSHINE03_ACT,Sprite.ACT_EATSTARSHINE04_ACT,Sprite.ACT_EATSTARSHINE05_ACT,Sprite.ACT_EATSTARSHINE06_ACT,Sprite.ACT_EATSTARSHINE07_ACT,Sprite.ACT_EATSTARSHINE08_ACT,Sprite.ACT_EATSTARSHINE09_ACT,Sprite.ACT_EATSTARSHINE0A_ACT,Sprite.ACT_EATSTARSHINE0B_ACT};
	/**
	 * Twelve distinct frames at rate 2, the same layout as the cup shine.
	 */
	public final static int actEatStarShine_Length=12, actEatStarShine_FrameTime=2;

	//取得次數
	public final static int[] actUpArrow={Sprite.ACT_UPARROW00_ACT,Sprite.ACT_UPARROW01_ACT,Sprite.ACT_UPARROW02_ACT,Sprite.ACT_UPARROW03_ACT,Sprite.ACT_UPARROW02_ACT,Sprite.ACT_UPARROW01_ACT};
	/**
	 * Rises to 03 and steps back to 01, giving a back-and-forth loop like the cup.
	 */
	public final static int actUpArrow_Length=6, actUpArrow_FrameTime=3;
	//連續吃類星光
	public final static int[] actEatContinueShine={Sprite.ACT_EATCONTINUESHINE00_ACT,Sprite.ACT_EATCONTINUESHINE01_ACT,Sprite.ACT_EATCONTINUESHINE02_ACT,Sprite.ACT_EATCONTINUESHINE03_ACT,Sprite.ACT_EATCONTINUESHINE04_ACT,Sprite.ACT_EATCONTINUESHINE05_ACT,Sprite.ACT_EATCONTINUESHINE06_ACT,Sprite.ACT_EATCONTINUESHINE07_ACT,Sprite.ACT_EATCONTINUESHINE08_ACT,Sprite.ACT_EATCONTINUESHINE09_ACT};
	/**
	 * Ten distinct frames, 00 through 09, at rate 2.
	 */
	public final static int actEatContinueShine_Length=10, actEatContinueShine_FrameTime=2;
	
}

package com.game.SkaterBoy.code;

public class CCActDefine {

	/**
	 * Larger depth values appear to layer popups above the player.
	 */
	public final static int defPopMenuDepth=5, defPlayerDepth=3;
	
	public final static int actPlayJumpTypeNum=4, actPlaySlipPostureTypeNum=4;
	
	public final static int[] actPlayStayToGo={37,38,39,40};
	public final static int actPlayStayToGo_Length=4, actPlayStayToGo_FrameTime=20;
	
	/**
	 * The repeated 47s hold the last frame for the final four steps of the animation.
	 */
	public final static int[] actPlayFinish={41,42,43,44,45,46,47,47,47,47};
	public final static int actPlayFinish_Length=10, actPlayFinish_FrameTime=20;
			
	public final static int[] actPlayGo={0,1,2,3,4,4};
	public final static int actPlayGo_Length=6, actPlayGo_FrameTime=20;
	
	/**
	 * Row order must match actPlayJump_Length and actPlayJump_FrameTime; each length equals its
	 * row's size (9, 11, 11, 7).
	 */
	public final static int[][] actPlayJump={	
												{9,10,11,12,13,13,13,14,15},
																								{55,56,57,58,59,60,61,62,63,64,65},//半空振腳
																								{66,67,68,69,70,71,72,73,74,75,76},//五體投地飛
																								{30,31,32,33,34,35,36},//土超飛
											};
	public final static int[] actPlayJump_Length={
														9,11,11,7
												};
	/**
	 * Playback rate in frames per second, multiplied by dt to advance the frame index.
	 */
	public final static int[] actPlayJump_FrameTime={
														17,20,20,17
												};

	
	public final static int[] actPlaySlipPosture={ 5,6,7,8};
	
	public final static int[] actPlaySmoke={236,237,238,239,240,241};
	public final static int actPlaySmoke_Length=6, actPlaySmoke_FrameTime=3;

	public final static int[] actPlayFire={231,232,233,234,235};
	public final static int actPlayFire_Length=5, actPlayFire_FrameTime=16;
	// 烏鴉
	public final static int[] actDynamicBird={174,175,176};
	public final static int actDynamicBird_Length=3, actDynamicBird_FrameTime=6;
	// 摩托車
	public final static int[] actDynamicMoto={165};
	public final static int actDynamicMoto_Length=1, actDynamicMoto_FrameTime=2;
	//汽車01
	public final static int[] actDynamicCar01={166,166,167,168};
	public final static int actDynamicCar01_Length=4, actDynamicCar01_FrameTime=4;
	//火
	public final static int[] actDynamicFire={325,326,327};
	public final static int actDynamicFire_Length=3, actDynamicFire_FrameTime=2;
	//豬
	public final static int[] actDynamicPig={328,329,330,331};
	public final static int actDynamicPig_Length=4, actDynamicPig_FrameTime=4;
	//石頭
	public final static int[] actDynamicStone={321,322,323,324};
	public final static int actDynamicStone_Length=4, actDynamicStone_FrameTime=3;
	//RocketMan
	public final static int[][] actDYNAMIC04_ROCKET={
												{507,508,509,508,507},
												{510,511,512,511,510}
												};
	public final static int actDYNAMIC04_ROCKET_Length=5, actDYNAMIC04_ROCKET_FrameTime=3;
	
	
	//獎盃
	public final static int[] actXCup={185,186,187,188,187,186};
	public final static int actXCup_Length=6, actXCup_FrameTime=6;
	//獎盃閃光
	public final static int[] actXCupShine={189,190,191,192,193,194,195,196,197,198,199,200};
	public final static int actXCupShine_Length=12, actXCupShine_FrameTime=2;
	//吃到星星
	public final static int[] actEatStar={201,202,203,204,205,206};
	public final static int actEatStar_Length=6, actEatStar_FrameTime=6;	
	//吃到星星閃光
	public final static int[] actEatStarShine={207,208,209,210,211,212,213,214,215,216,217,218};
	public final static int actEatStarShine_Length=12, actEatStarShine_FrameTime=2;

	//取得次數
	public final static int[] actUpArrow={181,182,183,184,183,182};
	public final static int actUpArrow_Length=6, actUpArrow_FrameTime=3;
	//連續吃類星光
	public final static int[] actEatContinueShine={221,222,223,224,225,226,227,228,229,230};
	public final static int actEatContinueShine_Length=10, actEatContinueShine_FrameTime=2;
	
}

/*
 * Runs the world-selection menu: a sideways-scrolling strip of four world buttons plus a fifth
 * slot, each with progress figures, a back button and a row of page dots. openMenu calls
 * initDefault to rebuild buttons and statistics from CCStageInf, then scrolls to the world holding
 * the given stage. run is called each frame with dt: it reads touch and key input, hit-tests
 * buttons against the scroll offset m_StageBtnBegX, and calls moveBtnSel01 to animate snapping.
 * show draws everything at that same offset. run does nothing while m_isViewLock is true; it sets
 * the lock again once a result is stored in m_selectRes.
 */
package com.game.SkaterBoy.Menu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.LandeTo.API.CCHomeAdsInterface;
import com.game.SkaterBoy.Media;
import com.game.SkaterBoy.Sprite;
import com.game.SkaterBoy.code.CCButton;
import com.game.SkaterBoy.code.CCStageInf;
import com.game.SkaterBoy.code.CCToolKit;
import com.game.SkaterBoy.root.CCMain;
import com.rabbit.gbd.Gbd;

public class CCMenuSelectWorld{
	/**
	 * A select result is defRes_SelectWorldMask OR'd with the world index (0..3), so
	 * defRes_SelectIndexMask masks the index back out; 256 keeps it clear of defRes_Back and
	 * defRes_Null.
	 */
	final static int defWorldNum=4,defWorldBtnDistance=320,defRes_SelectWorldMask=256,
	defRes_SelectIndexMask=255,defRes_Null=0,defRes_Back=1;
	/**
	 * Seconds run counts while m_isAutoPress is set; once exceeded, it emits
	 * defRes_SelectWorldMask with index bits 0, which selects world 0.
	 */
	final static float defAutoPressTimeMax=2.0f;
	//----------------------------------------------------------
	public static final int[] act_num={Sprite.ACT_MENU_SELWORLD0A_ACT,Sprite.ACT_MENU_SELWORLD0B_ACT,Sprite.ACT_MENU_SELWORLD0C_ACT,Sprite.ACT_MENU_SELWORLD0D_ACT,Sprite.ACT_MENU_SELWORLD0E_ACT,Sprite.ACT_MENU_SELWORLD0F_ACT,Sprite.ACT_MENU_SELWORLD10_ACT,Sprite.ACT_MENU_SELWORLD11_ACT,Sprite.ACT_MENU_SELWORLD12_ACT,Sprite.ACT_MENU_SELWORLD13_ACT};
	/**
	 * Digit sprites indexed 0 to 9, passed to CCToolKit.showNum for the completed, total and
	 * achievement numbers.
	 */
	public static final int[] act_num_02={Sprite.ACT_MENU_SELNUM00_ACT,Sprite.ACT_MENU_SELNUM01_ACT,Sprite.ACT_MENU_SELNUM02_ACT,Sprite.ACT_MENU_SELNUM03_ACT,Sprite.ACT_MENU_SELNUM04_ACT,Sprite.ACT_MENU_SELNUM05_ACT,Sprite.ACT_MENU_SELNUM06_ACT,Sprite.ACT_MENU_SELNUM07_ACT,Sprite.ACT_MENU_SELNUM08_ACT,Sprite.ACT_MENU_SELNUM09_ACT};
	/**
	 * Normal sprite for each slot, indexed by button index 0 to 4; entry 4 is the fifth slot.
	 */
	static final int[] act_world={Sprite.ACT_MENU_SELWORLD00_ACT,Sprite.ACT_MENU_SELWORLD_LOGO00_ACT,Sprite.ACT_MENU_SELWORLD_LOGO01_ACT,Sprite.ACT_MENU_SELWORLD_LOGO200_ACT,Sprite.ACT_MENU_COMINGSOON00_ACT};
	static final int[] act_worldChar={Sprite.ACT_MENU_SELWORLD14_ACT,Sprite.ACT_MENU_SELECT0200_ACT,Sprite.ACT_MENU_SELECT0201_ACT,Sprite.ACT_MENU_SELWORLD_LOGO303_ACT,Sprite.ACT_MENU_COMINGSOON01_ACT};
	/**
	 * Only entries 0 to 4 are read, one per slot, as the offset of the act_worldChar overlay from
	 * the button.
	 */
	static final int[] act_worldCharOX={92,92,92,92,92,92,92,92,92};
	static final int[] act_worldCharOY={-28,-28,-28,-28,-28,-28,-28,-28,-28};
	/**
	 * Values of m_flag: free drag, or a snap animation moving the strip left or right.
	 */
	static final int defFlag_Nor=0,defFlag_LPull=1,defFlag_RPull=2;
	public static boolean m_isWebMoreGame=false;
	/**
	 * Opened when m_isWebMoreGame is set; in that case initDefault also gives the fifth slot a
	 * random logo from act_webMoreGameLogo.
	 */
	final static String str_webMoreGame="market://details?id=com.games.SkaterBoyLegend";
	final static int[] act_webMoreGameLogo={Sprite.ACT_MENU_SELWORLD_LOGO300_ACT,Sprite.ACT_MENU_SELWORLD_LOGO301_ACT};
	final static int act_webMoreGameLogo_Len=2;
	//----------------------------------------------------------
	final static int def_completeOX=0,def_completeOY=175,def_achievementOX=-2,def_achievementOY=205;
	//----------------------------------------------------------
	float m_StageBtnBegX;//所有关卡开始的基础X
	int m_flag;//0:自由拖曳中 1:向左掠過中，有加速（走到定位才停）,2:向右掠過中，有加速（走到定位才停）
	/**
	 * Signed snap speed in pixels per second; negative moves the strip left, toward higher page
	 * indexes.
	 */
	float m_moveSpeed;
	/**
	 * m_nowIndex is the page being snapped to or resting on, kept in 0..defWorldNum by
	 * ccTouchEnded.
	 */
	int m_nowIndex=0,m_selWorld;
	boolean m_isViewLock,m_isAutoPress;
	/**
	 * m_timeCount is the number of seconds since the last touch-down and stamps each touch sample;
	 * m_selectRes keeps the chosen result after the view locks.
	 */
	int m_selectRes;float m_timeCount;float m_autoPressTime;
	final kTouchMoveManage m_touchRecord=new kTouchMoveManage();//过去的按压纪录
	//----------------------------------------------------------
	final CCButton[] m_btn=new CCButton[defWorldNum+1];
	final static int defIdx_ComingSoon=defWorldNum;
	final CCButton m_btnGoBack=new CCButton();//back鍵
	/**
	 * Clamped to 0..defWorldStageNum by initDefault; the fifth slot stays 0.
	 */
	final int[] m_complete=new int[defWorldNum+1];
	/**
	 * Percentage 0..100 of the per-stage achievement flags earned in each world.
	 */
	final int[] m_achievement=new int[defWorldNum+1];
	public CCMenuSelectWorld(){
		for(int i=0;i<(defWorldNum+1);i++)
		{m_btn[i]=new CCButton();m_complete[i]=0;m_achievement[i]=0;}
		
	}
	/**
	 * Resets scroll, selection and lock state, then rebuilds every button and statistic; openMenu
	 * relies on it to clear m_StageBtnBegX before setting it.
	 */
	public void initDefault(){
		m_isAutoPress=false;m_autoPressTime=0.0f;
		CCStageInf.updatePassNum();
		m_selectRes=defRes_Null;
		m_isViewLock=true;m_timeCount=0.0f;
		m_selWorld=-1;m_nowIndex=0;
		m_StageBtnBegX=0.0f;//所有關卡開始的基礎X
		m_flag=defFlag_Nor;//0
		//---------------------------------------------------------選擇關卡按鈕
		int begX=175+1,begY=55;
		for(int i=0;i<(defWorldNum+1);i++){
			m_btn[i].setBtn(act_world[i],Sprite.ACT_MENU_SELWORLD01_ACT,Sprite.ACT_MENU_SELWORLD01_ACT,CCButton.defBtnFlag_Nor);
			m_btn[i].setPosition((int)m_StageBtnBegX+begX,begY,172,164,0,0);
			begX+=defWorldBtnDistance;
			// A world with no open stages gets its count normalised to 0 and the Null flag. run
			// then skips it in hit tests, and show draws it with a lock logo. The fifth slot is
			// exempt.
			if(CCStageInf.m_worldStageOpen[i]<=0&&i!=defIdx_ComingSoon){
				CCStageInf.m_worldStageOpen[i]=0;
				m_btn[i].actFlag=CCButton.defBtnFlag_Null;//設置關卡是關著的
			}
		}
		if(m_isWebMoreGame)
			{m_btn[defIdx_ComingSoon].setBtn(act_webMoreGameLogo[
			                             CCToolKit.Random(act_webMoreGameLogo_Len)],Sprite.ACT_MENU_SELWORLD01_ACT,Sprite.ACT_MENU_SELWORLD01_ACT,CCButton.defBtnFlag_Nor);
			}
		// The fifth slot is always made tappable, whether it shows coming-soon or a store logo.
		m_btn[defIdx_ComingSoon].actFlag=CCButton.defBtnFlag_Nor;
		//---------------------------------------------------------
		m_btnGoBack.setBtn(Sprite.ACT_MENU_SELWORLD02_ACT,Sprite.ACT_MENU_SELWORLD03_ACT,Sprite.ACT_MENU_SELWORLD02_ACT,CCButton.defBtnFlag_Nor);m_btnGoBack.setPosition(420,280,120,64,0,0);
		//---------------------------------------------------------
		for(int i=0;i<(defWorldNum+1);i++){
			if(i<defWorldNum)
			{
				m_complete[i]=CCStageInf.m_worldStagePassNum[i];
				if(m_complete[i]<0)m_complete[i]=0;if(m_complete[i]>CCMenuSelectStage.defWorldStageNum)m_complete[i]=CCMenuSelectStage.defWorldStageNum;
				
				int countNum=0,begStage=i*CCMenuSelectStage.defWorldStageNum;
				for(int j=0;j<CCMenuSelectStage.defWorldStageNum;j++){
					if(CCStageInf.m_isAllCup[begStage+j])countNum++;
					if(CCStageInf.m_isHighScore[begStage+j])countNum++;
					if(CCStageInf.m_isNoDead[begStage+j])countNum++;}
				// Each stage has three flags, so the result is a truncated percentage. For
				// example, 10 stages with 16 flags set give 1600/30 = 53.
				m_achievement[i]=countNum*100/(CCMenuSelectStage.defWorldStageNum*3);
				if(m_achievement[i]>100)m_achievement[i]=100;if(m_achievement[i]<0)m_achievement[i]=0;
			}
			else{m_complete[i]=0;m_achievement[i]=0;}
		}
		//---------------------------------------------------------
	}
	public void openMenu(int stage){
		// Integer division maps a global stage number to its world. The offset -(world*320) then
		// brings that world's button to the resting position, so world 2 gives -640.
		int world=stage/CCMenuSelectStage.defWorldStageNum;
		initDefault();
		m_StageBtnBegX=-(world*defWorldBtnDistance);//所有關卡開始的基礎X
		m_nowIndex=world;
		if(CCHomeAdsInterface.getAdView()!=null){CCHomeAdsInterface.getAdView().setAdVisible(false);}
	}
	public void run(float dt){
		// The whole frame, input included, is skipped once a result has been chosen.
		if(m_isViewLock==false){
			int res=defRes_Null;
			int touchX=-1,touchY=-1,touchMode=CCButton.defTouchTyp_Null;
			boolean isMore=false;
//---------------------------------------------------------
			m_timeCount+=dt;
		if(m_isAutoPress==false)
		{
			CCMain.m_keyInput.ReadKeyCode();
			CCMain.m_Input.ReadTouch();
			// A new press restarts the timer and the record, so that press's samples start at time
			// 0 for moveFix.
			if(CCMain.m_Input.getTouchDownId(0)!=-1){
				touchX=CCMain.m_Input.getTouchDownX(0);
				touchY=CCMain.m_Input.getTouchDownY(0);touchMode=CCButton.defTouchTyp_Down;
				m_timeCount=0.0f;
				m_touchRecord.reSet();m_touchRecord.addElement(touchX,touchY,m_timeCount);
				m_touchRecord.setThreshold(20);}
			else if(CCMain.m_Input.getTouchMoveId(0)!=-1){
				touchX=CCMain.m_Input.getTouchMoveX(0,0);
				touchY=CCMain.m_Input.getTouchMoveY(0,0);touchMode=CCButton.defTouchTyp_Move;
				int distance=m_touchRecord.addElement(touchX,touchY,m_timeCount);
				if(m_touchRecord.m_size==2)m_touchRecord.setThreshold(2);
				// The finger's movement scrolls the strip only in free-drag state; during a snap
				// animation, moves are recorded but do not shift the strip.
				if(m_flag==defFlag_Nor)m_StageBtnBegX+=distance;}
			// Checked separately from down and move, so a release in the same frame overrides
			// touchMode. ccTouchEnded chooses the page to snap to.
			if(CCMain.m_Input.getTouchUpId(0)!=-1){
				touchX=CCMain.m_Input.getTouchUpX(0);
				touchY=CCMain.m_Input.getTouchUpY(0);touchMode=CCButton.defTouchTyp_Up;
				ccTouchEnded(touchX,touchY);}
		}
		if(m_isAutoPress==true){
			res=defRes_Null;
			m_autoPressTime+=dt;if(m_autoPressTime<0.0f)m_autoPressTime=0.0f;
			if(m_autoPressTime>defAutoPressTimeMax){
				m_isAutoPress=false;
				res=defRes_SelectWorldMask;}}
//---------------------------------------------------------
			for(int i=0;i<defWorldNum;i++){
				if(m_flag==defFlag_Nor&&m_btn[i].actFlag!=CCButton.defBtnFlag_Null&&
				   m_btn[i].isTouch(touchX-(int)m_StageBtnBegX,touchY,0,0))
				{
				if(touchMode==CCButton.defTouchTyp_Move||touchMode==CCButton.defTouchTyp_Down)m_btn[i].actFlagBuf=CCButton.defBtnFlag_Pr;//MOVE
				else if(touchMode==CCButton.defTouchTyp_Up){
					m_btn[i].actFlagBuf=CCButton.defBtnFlag_Nor;res=defRes_SelectWorldMask|i;}//UP
			}
				else{if(touchMode!=CCButton.defTouchTyp_Null||m_flag!=defFlag_Nor)m_btn[i].actFlagBuf=CCButton.defBtnFlag_Nor;
			}
			}
//---------------------------------------------------------
			if(m_flag==defFlag_Nor&&m_btn[defIdx_ComingSoon].actFlag!=CCButton.defBtnFlag_Null
					&&m_btn[defIdx_ComingSoon].isTouch(touchX-(int)m_StageBtnBegX,touchY,0,0))
				{
				if(touchMode==CCButton.defTouchTyp_Move||touchMode==CCButton.defTouchTyp_Down)m_btn[defIdx_ComingSoon].actFlagBuf=CCButton.defBtnFlag_Pr;
				else if(touchMode==CCButton.defTouchTyp_Up){
					m_btn[defIdx_ComingSoon].actFlagBuf=CCButton.defBtnFlag_Nor;isMore=true;}}
				else{
				if(touchMode!=CCButton.defTouchTyp_Null||m_flag!=defFlag_Nor)m_btn[defIdx_ComingSoon].actFlagBuf=CCButton.defBtnFlag_Nor;}
//---------------------------------------------------------
					moveBtnSel01(dt);
//---------------------------------------------------------
			if(m_isAutoPress==false){
				// The on-screen back button and the hardware BACK key both produce defRes_Back,
				// but only when not auto-pressing.
				if(m_btnGoBack.run(touchMode,touchX,touchY)==CCButton.defTouchTyp_Up&&
				   m_btnGoBack.clickFlag==CCButton.defClickUp)
					{m_btnGoBack.clickFlag=CCButton.defClickNull;res=defRes_Back;}
				if(CCMain.m_keyInput.isKeyUp()==true){if(CCMain.m_keyInput.getKeyUpCode()
						==KeyEvent.KEYCODE_BACK)res=defRes_Back;}}
//---------------------------------------------------------
		if(res!=defRes_Null){
			Gbd.audio.playSound(0,Media.a_jump_sfx);
			m_isViewLock=true;m_selectRes=res;isMore=false;}
		// Opens a market URI with ACTION_VIEW. NEW_TASK is added because the start comes from the
		// app context cast to an Activity.
		if(isMore){
			Activity activity=(Activity)Gbd.app;
			Uri uri;
			if(m_isWebMoreGame)uri=Uri.parse(str_webMoreGame);
			else uri=Uri.parse("market://details?id="+"com.game.BMX_Boy");//传送门
			Intent it=new Intent(Intent.ACTION_VIEW,uri);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(it);//执行动作
			}//传送门
		}//if(m_isViewLock==false)
	}
	public void show(){
		for(int i=0;i<(defWorldNum+1);i++){
		// Locked buttons keep their normal sprite and get the lock logo at offset (54, 40).
		if(m_btn[i].actFlag==CCButton.defBtnFlag_Null){
			Gbd.canvas.writeSprite(m_btn[i].actName[CCButton.defBtnFlag_Nor],(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX),
							   m_btn[i].y+m_btn[i].showOY,0);
			if(i!=defIdx_ComingSoon)Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELWORLD_LOGO02_ACT,(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX)+54,
					m_btn[i].y+m_btn[i].showOY+40,0);}
		else{
			Gbd.canvas.writeSprite(m_btn[i].actName[CCButton.defBtnFlag_Nor],(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX),
						   m_btn[i].y+m_btn[i].showOY,0);}
		Gbd.canvas.writeSprite(act_worldChar[i],(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX+act_worldCharOX[i]),
					   m_btn[i].y+m_btn[i].showOY+act_worldCharOY[i],0);
		if(m_btn[i].actFlagBuf==CCButton.defBtnFlag_Pr){}
//---------------------------------------------------------
		if(i!=defIdx_ComingSoon){
			// Draws the completed row as "done / total", with a separator sprite between the two
			// numbers, and the achievement percentage below it.
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELWORLD06_ACT,(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX+def_completeOX),
					   m_btn[i].y+m_btn[i].showOY+def_completeOY,0);
			CCToolKit.showNum(act_num_02,m_complete[i],(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX+def_completeOX)
					+132,m_btn[i].y+m_btn[i].showOY+def_completeOY+11,12,2,0,1);
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELNUM0A_ACT,(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX+def_completeOX)+145,
					   m_btn[i].y+m_btn[i].showOY+def_completeOY+11,0);
			CCToolKit.showNum(act_num_02,CCMenuSelectStage.defWorldStageNum,(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX+def_completeOX)
					+130+36,m_btn[i].y+m_btn[i].showOY+def_completeOY+11,12,2,0,1);
//---------------------------------------------------------
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELWORLD07_ACT,(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX+def_achievementOX),
					   m_btn[i].y+m_btn[i].showOY+def_achievementOY,0);
			CCToolKit.showNum(act_num_02,m_achievement[i],(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX+def_achievementOX)
					+158,m_btn[i].y+m_btn[i].showOY+def_achievementOY+11,12,3,0,1);
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELNUM0B_ACT,(int)(m_StageBtnBegX+m_btn[i].x+m_btn[i].showOX+def_achievementOX)+173,
					   m_btn[i].y+m_btn[i].showOY+def_achievementOY+11,0);}
		}//show所有world
//---------------------------------------------------------
//显示返回键
		m_btnGoBack.showWithRun();
//---------------------------------------------------------
//显示页面点数
		int pointBegX=207;
		// One dot per slot, 30 px apart from x 207; the dot at m_nowIndex uses the highlighted
		// sprite.
		for(int i=0;i<(defWorldNum+1);i++){
			if(i==m_nowIndex)
			{
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELWORLD05_ACT,pointBegX,293,0);
		}
			else{
			Gbd.canvas.writeSprite(Sprite.ACT_MENU_SELWORLD04_ACT,pointBegX,293,0);}

			pointBegX+=30;}
	}
//---------------------------------------------------------
	int moveFix(){
		// Needs the last three touch samples, which give two segment speeds. It returns 0 when the
		// last segment is slower than the one before in its direction, so a finger that was
		// slowing down counts as no fling. Otherwise it returns 88% of the last speed, truncated.
		// For example, x 100, 130, 170 at t 0, 0.1, 0.2 gives speeds 300 then 400 and returns 352.
		int chkNum=3;//歷史紀錄
		if(m_touchRecord.getSize()>=chkNum){
			kTouchManageCell lastCell=null;float speed=0,speedLast=0;
			for(int idx=0;idx<chkNum;idx++){
			kTouchManageCell nowCell=m_touchRecord.getCellAtIndex(m_touchRecord.getSize()-chkNum+idx);
			if(idx==0){
				lastCell=nowCell;speedLast=0;
			}
			else{//纪录连续值
				speed=(nowCell.x-lastCell.x)/(nowCell.time-lastCell.time);
				if((speed>=0&&speed<speedLast)||(speed<0&&speed>speedLast)){return 0;}
				lastCell=nowCell;speedLast=speed;
			}
			}
			final float defSpeedFixValue=0.88f;
			return (int)(speed*defSpeedFixValue);
		}
		else return 0;
	}
	/**
	 * Picks the target page on release and starts the snap. The page is -offset/320, rounded up
	 * when the fraction exceeds 0.5. With offset -500 that is 1.5625, giving 2; a rightward fling
	 * (speed > 0) in free state then steps it back to 1, toward the fling direction.
	 */
	void ccTouchEnded(int x,int y){
		float nowPosition=-m_StageBtnBegX,nowIndex=nowPosition/defWorldBtnDistance;
		float speed;boolean sitFix=false;
		if((nowIndex-(int)nowIndex)>0.5f){
			sitFix=true;nowIndex+=1.0f;
			}nowIndex=(int)nowIndex;
			// If a snap is already under way, the current target is the base and a fling in the
			// same direction steps one page past it.
			if(m_flag!=defFlag_Nor){nowIndex=m_nowIndex;}//如果本來就已經進入了滑動狀態
			speed=moveFix();//是否有加速度存在
			if(speed>0){
				if(m_flag==defFlag_Nor){if(sitFix==true)nowIndex--;}
				else if(m_flag==defFlag_RPull){nowIndex--;if(speed<m_moveSpeed)speed=m_moveSpeed;}
				else{speed=m_moveSpeed;}
			}//如果是向右拉
			else if(speed<0){
				if(m_flag==defFlag_Nor){if(sitFix==false)nowIndex++;}
				else if(m_flag==defFlag_LPull){nowIndex++;if(speed>m_moveSpeed)speed=m_moveSpeed;}
				else{speed=m_moveSpeed;}} else{speed=m_moveSpeed;		//強制歸0移位
		}	
	//---------------------------------------------------------//怕滑越界
		if(nowIndex<0||nowPosition<0){speed=-100.0f;nowIndex=0;}//LEFT
		else if(nowIndex>=(defWorldNum+1)){speed=100.0f;nowIndex=(defWorldNum+1-1);}
	//---------------------------------------------------------
		m_nowIndex=(int)nowIndex;
		// The flag is chosen by which side the target lies on, and the speed is forced to agree
		// with that direction. If the target equals the current offset, the flag and speed are
		// left unchanged.
		nowPosition=-(nowIndex*defWorldBtnDistance);
		//接下来，要根据手指移动方向，来设定按钮的摇摆状态（左摇、右摇？）
		if(nowPosition<m_StageBtnBegX)
		{if(speed>0)speed=0;
		m_moveSpeed=speed;m_flag=defFlag_LPull;}
	else if(nowPosition>m_StageBtnBegX)
		{if(speed<0)speed=0;
		m_moveSpeed=speed;m_flag=defFlag_RPull;}
	}
	//---------------------------------------------------------
	void moveBtnSel01(float dt){
		// Each frame adds 50 px/s of speed toward the target, capped at 800, and moves by
		// speed*dt. Once the target is reached or passed, the offset is pinned to it and the state
		// returns to free. For example, speed -100 at dt 0.016 becomes -150 and moves 2.4 px left.
		float nowX=m_StageBtnBegX,willX=-(m_nowIndex*defWorldBtnDistance),speedAdd,speedX_Max;
		speedX_Max=3200*0.25f;speedAdd=50;
		switch(m_flag){
		// In free-drag state the speed is zeroed, so a later snap starts from rest unless
		// ccTouchEnded sets a speed.
		case defFlag_Nor:m_moveSpeed=0;break;
		case defFlag_LPull:
			if(m_moveSpeed>0)m_moveSpeed=0;
			m_moveSpeed-=speedAdd;//用加速度来计算
			if(m_moveSpeed<-speedX_Max)m_moveSpeed=-speedX_Max;
			nowX+=m_moveSpeed*dt;//计算新位置
			if(nowX<=willX)
				{nowX=willX;m_flag=defFlag_Nor;}//计算是否已达设定位置，若已达则直接移到定位
			m_StageBtnBegX=nowX;break;//设定新位置
		case defFlag_RPull:
			if(m_moveSpeed<0)m_moveSpeed=0;
			m_moveSpeed+=speedAdd;//用加速度来计算
			if(m_moveSpeed>speedX_Max)m_moveSpeed=speedX_Max;
			nowX+=m_moveSpeed*dt;//计算新位置
			if(nowX>=willX)
				{nowX=willX;m_flag=defFlag_Nor;}//计算是否已达设定位置，若已达则直接移到定位
			m_StageBtnBegX=nowX;break;//设定新位置
		}
	}
}//CCMenuSelectWorld

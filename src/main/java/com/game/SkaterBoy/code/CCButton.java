/*
 * Keeps a button's sprites for its normal, pressed and disabled looks along with its rectangle,
 * tests touches against it and tracks press-and-release clicks. A caller sets sprites with setBtn
 * and the rectangle with setPosition, then either passes each frame's touch to run and reads
 * clickFlag, or tests hits itself with isTouch and sets actFlagBuf. actFlag picks the base sprite
 * drawn by show; actFlagBuf set to pressed adds the overlay in showWithRun. A separate timer,
 * started by setPress and counted down by runPressDuration, keeps m_isPress set for a given time.
 */
package com.game.SkaterBoy.code;

import com.rabbit.gbd.Gbd;

public class CCButton {
	/**
	 * Flag values 0 to 2 index actName, so defBtnFlagNum must stay 3.
	 */
	public final static int defBtnFlag_Nor=0, defBtnFlag_Pr=1, defBtnFlag_Dis=2, defBtnFlag_Null=-1, defBtnFlagNum=3;
	public final static int defBtnNullName=-1;
	
	public final static int defTouchTyp_Down=0, defTouchTyp_Move=1, defTouchTyp_Up=2, defTouchTyp_Null=-1; 
	
	public final static int defClickNull=0, defClickPress=1, defClickUp=2;
	
	public final int[] actName=new int[defBtnFlagNum];
	public int actFlag, actFlagBuf;
	public int showOX, showOY;
	/**
	 * x and y are the rectangle's top-left corner used by isTouch; showOX and showOY shift only
	 * the drawing.
	 */
	public int x,y,width, height, fingerId, actTime, clickFlag, actDepth;
	
	boolean m_isPress;
	float m_pressT;
	
	public CCButton(){
		initDefault();
	}
	
	public void initDefault(){
		clrPress();
		clickFlag=defClickNull;
		actFlagBuf=defBtnFlag_Nor;
		actFlag=defBtnFlag_Null;
		for(int i=0;i<defBtnFlagNum;i++) actName[i]=defBtnNullName;
		actDepth=0;
		x=0;
		y=0;
		width=0;
		height=0;
		showOX=0;
		showOY=0;
		fingerId=0;		
	}
	
	public void setBtn(int norAct, int prAct, int disAct, int begFlag){
		actFlag=begFlag;
		actName[defBtnFlag_Nor]=norAct;
		actName[defBtnFlag_Pr]=prAct;
		actName[defBtnFlag_Dis]=disAct;		
	}
	
	public void setPosition(int _x, int _y, int _width, int _height, int _showOX, int _showOY){
		x=_x;
		y=_y;
		width=_width;
		height=_height;
		showOX=_showOX;
		showOY=_showOY;
	}
	
	/**
	 * A point hits when pointX lies in x-areaWidth to x+width and pointY in y-areaHeight up to but
	 * not including y+height; for example x 204 and width 128 accept 204 to 332.
	 */
	public final boolean isTouch(int pointX, int pointY, int areaWidth, int areaHeight){		
		int TouchMinX = pointX - width; 
		int TouchMinY = pointY - height;
		int TouchMaxW = areaWidth+width;
		int TouchMaxH = areaHeight+height;
		
        if((x >= TouchMinX) && (x <= (TouchMinX+TouchMaxW)) && (y > TouchMinY) && (y <= (TouchMinY+TouchMaxH))){           	
        	return true;
        }else{
        	return false;
        }  
	}
	
	/**
	 * Returns the touch type when the touch is on the button, or defTouchTyp_Null when it is off;
	 * clickFlag becomes defClickUp only for a press followed by a release on the button.
	 */
	public int run(int touchType, int tx, int ty){
		if(isTouch(tx, ty, 0, 0)==true) {
			if(touchType==defTouchTyp_Down) clickFlag=defClickPress;
	        switch(touchType) {
	        case defTouchTyp_Down:
	        case defTouchTyp_Move:
	        	clickFlag=defClickPress;
	        	actFlagBuf=defBtnFlag_Pr;
	            break;
	        case defTouchTyp_Up:
	            actFlagBuf=defBtnFlag_Nor;
	            if(clickFlag==defClickPress) {
	            	clickFlag=defClickUp;
	            }else{
		            clickFlag=defClickNull;
	            }
	            break;
	        }	
		}else{
			// Sliding off a pressed button cancels the click only when a touch event came in; a
			// frame with no event keeps the press.
			if(clickFlag==defClickPress){
				if(touchType!=defTouchTyp_Null){
					clickFlag=defClickNull;
				}
			}else{
				clickFlag=defClickNull;
			}
			if(touchType!=defTouchTyp_Null){
				actFlagBuf=defBtnFlag_Nor;
			}
			// Off the button the caller always gets defTouchTyp_Null.
			touchType=defTouchTyp_Null;
		}
		return touchType;
	}
	
	public void showWithRun(){
        show();
		if(actFlagBuf==defBtnFlag_Pr){
			Gbd.canvas.writeSprite(actName[defBtnFlag_Pr], x+showOX, y+showOY,actDepth);			
		}
	}
	
	public void show(){
        // Nothing is drawn before setBtn sets a flag or while the chosen sprite slot is empty.
        if(actFlag!=defBtnFlag_Null && actName[actFlag]!=defBtnNullName){
			Gbd.canvas.writeSprite(actName[actFlag], x+showOX, y+showOY,actDepth);			
		}
	}

	public final void setPress(float time){
		m_pressT=time;
		m_isPress=true;
	}
	
	public final void clrPress(){
		m_pressT=0f;
		m_isPress=false;
	}
	
	public final boolean isPress(){
		return m_isPress;
	}
	
	/**
	 * Counts m_pressT down by dt and clears the press on the first call after it reaches zero, so
	 * the release comes one call after the time runs out.
	 */
	public final void runPressDuration(float dt){
		if(m_isPress==true){
			if(m_pressT>0.f){
				m_pressT-=dt;
			}else{
				m_isPress=false; 
			}
		}		
	}
	
}

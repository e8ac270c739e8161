/*
 * Plays a checkpoint label that rises from (70,140) at 60 pixels per second, first swelling in
 * size and then fading out. initBeg restarts it, run advances it each frame, and show draws it
 * only while it is alive.
 */
package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Sprite;
import com.rabbit.gbd.Gbd;

public class CCChar_CheckPoint {
	
	public static final int defBegX=70, defBegY=140, defYSpeed=60;
	public static final float defScale_Max=1.5f, defScale_SinInc=3.14f, defAlphaSub=2.5f;

	boolean m_isAlive;
	
	int m_step;
	
	float m_count;
	
	float m_xFloat, m_yFloat, m_scale, m_alpha;
	
	
	
	public CCChar_CheckPoint(){
		initDefault();
	}
	
	public void initDefault(){
		m_isAlive=false;
		m_xFloat=defBegX;
		m_yFloat=defBegY;
		m_scale=1f;
		m_alpha=1f;
		m_step=0;
	}
	
	public void initBeg(){
		m_isAlive=true;
		m_xFloat=defBegX;
		m_yFloat=defBegY;
		m_scale=1f;
		m_alpha=1f;
		m_step=0;
		m_count=0f;
	}
	
	public final void run(float dt){
		if(!m_isAlive)return;
		m_yFloat-=defYSpeed*dt;
		
		switch(m_step){
		case 0:
			// m_count goes from 0 to 3.14 in about 1 s, so the scale follows 1+1.5*sin and peaks
			// at 2.5 halfway through.
			m_count+=(defScale_SinInc*dt);
			if(m_count>=defScale_SinInc){
				m_count=0f;
				m_step++;
			}
			m_scale=1f+(defScale_Max*(float)Math.sin(m_count));
			break;
		case 1:
			// Alpha falls by 2.5 per second, so the fade lasts 0.4 s before the label stops.
			m_alpha-=(defAlphaSub*dt);
			if(m_alpha<=0f){
				m_alpha=0f;
				m_step++;
				m_isAlive=false;
			}
			break;
		default:
			m_isAlive=false;
			break;
		}
	}
	
	public final void show(){
		if(m_isAlive==true){
			Gbd.canvas.writeSprite(Sprite.ACT_CHAR_CHECKPOINT00_ACT, m_xFloat, m_yFloat, CCActDefine.defPlayerDepth, 1f, 1f, 1f, m_alpha, m_scale, m_scale, 0f, false, false);
		}
	}
}

/*
 * Plays the level-end banner and uses m_type as an index into actType to pick the complete or the
 * fall sprite. initBeg starts it large and faint. run shrinks it with growing speed while it turns
 * opaque, holds it, then fades it out and marks it dead.
 */
package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Sprite;
import com.rabbit.gbd.Gbd;

public class CCChar_LevelOver {
 	public static final int defBegX = 267;
	public static final int defBegY = 160;
	public static final float defScale_Max = 6.0f;
	public static final float defScale_SubInc = 60f;
	public static final float defAlphaInc = 5f;
	public static final float defAlphaSub = 1.25f;
	public static final float defAlphaBeg = 0.1f;
	boolean m_isAlive;
	int m_type;
	public static final int defType_Complete = 0;
	public static final int defType_Fall = 1;
	static final int[] actType = {Sprite.ACT_CHAR_LEVELOVER00_ACT, Sprite.ACT_CHAR_LEVELOVER01_ACT};
	float m_scale;
	float m_scaleSub;
	public void initDefault(){
    	m_isAlive = false;
    	m_type = defType_Fall;
    	m_scale = 1f;
    	m_alpha = 1f;
    	m_step = 0;
	}
    float m_alpha;
    int m_step;
    float m_count;
    public CCChar_LevelOver(){
    	initDefault();
    }
    public void initBeg(boolean isComp){
    	m_isAlive = true;
		m_scale = defScale_Max;
		m_scaleSub = 0f;
		m_alpha = defAlphaBeg;
		m_step = 0;
		m_count = 0f;
		if(isComp == true){
			m_type = defType_Complete;
		}else{
			m_type = defType_Fall;
		}
    }
    public final void run(float dt){
    	if(m_isAlive == false){
    		return;
    	}
    	switch(m_step){
    	case 0:
    		m_alpha += dt * defAlphaInc;
    		if(m_alpha >= 1f){
    			m_alpha = 1f;
    		}
    		// m_scaleSub rises by 60 per second, so the scale falls roughly as 6 - 30t² and hits 1
    		// after about 0.41 s. Alpha already reached 1 at 0.18 s.
    		m_scale -= dt * m_scaleSub ;
    		m_scaleSub += dt * defScale_SubInc;
    		if(m_scale < 1f){
    			m_scale = 1f;
    			m_alpha = 1f;
    			m_step++;
    		}
    		break;
    	case 1:
    		m_count += dt ;
    		if(m_count > 0.8f){
    			m_count = 0f;
    			m_step++;
    		}
    		break;
    	case 2:
    		// After the 0.8 s hold, fading from 1 at 1.25 per second also takes 0.8 s.
    		m_alpha -= dt * defAlphaSub;
    		if(m_alpha <= 0f){
    			m_alpha = 0f;
    			m_step++;
    	    	m_isAlive = false;
    		}
    		break;
    	default:
	    	m_isAlive = false;
    		break;
    	}
    }
    public final void show(){
    	if(m_isAlive == false){
    		return;
    	}
		Gbd.canvas.writeSprite(actType[m_type], defBegX, defBegY, CCActDefine.defPlayerDepth,
				1.0f, 1.0f, 1.0f, m_alpha,
				m_scale, m_scale,
				0f,
				false ,false);
    }
}

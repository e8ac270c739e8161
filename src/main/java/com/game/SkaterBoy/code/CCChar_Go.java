/*
 * Plays a two-part start banner: a Ready sprite grows in, holds and fades, then hands over by
 * itself to a Go sprite that grows, holds and fades before the object goes dead. run and show
 * dispatch on m_charFlag to the Ready or Go pair. Each pair steps through m_step, with m_count as
 * a timer cleared at every step change. Calling initBeg plays both parts; run advances them by dt
 * and show only draws the current scale and alpha.
 */
package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Sprite;
import com.rabbit.gbd.Gbd;

public class CCChar_Go {
 	public static final int defBegX = 267;
	public static final int defBegY = 160;
	final static int defChar_Ready = 0x00;
	final static int defChar_Go = 0x01;
	
	public static final float defReadyScale_Max = 1.0f;
	public static final float defGoScale_Max = 1.2f;
	public static final float defReadyScale_SinInc = 4.5f;
	public static final float defGoScale_SinInc = 4.5f;
	public static final float defReadyAlphaSub = 4f;
	public static final float defGoAlphaSub = 2.5f;
	
	
	boolean m_isAlive;
	float m_scale;
	float m_scaleSub;
	public void initDefault(){
    	m_isAlive = false;
    	m_scale = 1f;
    	m_alpha = 1f;
    	m_step = 0;
    	m_charFlag = 0;
	}
    public void initBeg(){
    	initReadyBeg();
    }
    float m_alpha;
    int m_step;
    float m_count;
    int m_charFlag;
    public CCChar_Go(){
    	initDefault();
    }
    /**
     * An unknown m_charFlag kills the banner instead of leaving it stuck.
     */
    public final void run(float dt){
    	if(m_isAlive == true){
    		switch(m_charFlag){
    		case defChar_Ready:
    			runReady(dt);
    			break;
    		case defChar_Go:
    			runGo(dt);
    			break;
    		default:
    	    	m_isAlive = false;
    			break;
    		}
    	}
    }
    public final void show(){
    	if(m_isAlive == true){
    		switch(m_charFlag){
    		case defChar_Ready:
    			showReady();
    			break;
    		case defChar_Go:
    			showGo();
    			break;
    		default:
    			break;
    		}
    	}
    }
    public void initReadyBeg(){
    	m_isAlive = true;
		m_scale = 0f;
		m_alpha = 1f;
		m_step = 0;
		m_count = 0f;
		m_charFlag = defChar_Ready;
    }
    public final void runReady(float dt){
    	if(m_isAlive == false){
    		return;
    	}
    	switch(m_step){
    	case 0:
    		// At 4.5 per second the sine argument reaches 1.61 in about 0.36 s. 1.61 lies just
    		// past the peak at about 1.571, so the scale climbs from 0 to nearly 1 and is then set
    		// to exactly 1.
    		m_count += dt * defReadyScale_SinInc;
    		if( m_count >= 1.61f){
    			m_scale = defReadyScale_Max;
    			m_count = 0f;
    			m_step ++;
    		}else{
        		m_scale = defReadyScale_Max * (float)Math.sin(m_count);
    		}
    		break;
    	case 1:
    		m_count += dt;
    		if(m_count > 0.5f){
    			m_count = 0f;
    			m_step++;
    		}
    		break;
    	case 2:
    		// Fading from 1 at 4 per second takes 0.25 s, and reaching zero starts the Go part in
    		// the same frame.
    		m_alpha -= dt * defReadyAlphaSub;
    		if(m_alpha <= 0f){
    			initGoBeg();
    		}
    		break;
    	default:
    		// Any other step value also moves on to Go, so Ready cannot stall.
    		initGoBeg();
    		break;
    	}
    }
    public final void showReady(){
    	if(m_isAlive == false){
    		return;
    	}
		Gbd.canvas.writeSprite(Sprite.ACT_CHAR_STAGEREADY00_ACT, defBegX, defBegY, CCActDefine.defPlayerDepth,
				1.0f, 1.0f, 1.0f, m_alpha,
				m_scale, m_scale,
				0f,
				false ,false);
    }
    public void initGoBeg(){
    	m_isAlive = true;
		m_scale = 0f;
		m_alpha = 1f;
		m_step = 0;
		m_count = 0f;
		m_charFlag = defChar_Go;
    }
    
    public final void runGo(float dt){
    	if(m_isAlive == false){
    		return;
    	}
    	switch(m_step){
    	case 0:
    		m_count += dt * defGoScale_SinInc;
    		if( m_count >= 1.61f){
    			// The sine has pushed the scale to about 1.2 by this point, so this frame drops it
    			// to 1 for the hold.
    			m_scale = 1f;
    			m_count = 0f;
    			m_step ++;
    		}else{
        		m_scale = defGoScale_Max * (float)Math.sin(m_count);
    		}
    		break;
    	case 1:
    		m_count += dt;
    		if(m_count > 0.5f){
    			m_count = 0f;
    			m_step++;
    		}
    		break;
    	case 2:
    		// At 2.5 per second the fade lasts 0.4 s, after which show draws nothing more.
    		m_alpha -= dt * defGoAlphaSub;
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
    public final void showGo(){
    	if(m_isAlive == false){
    		return;
    	}
		Gbd.canvas.writeSprite(Sprite.ACT_CHAR_STAGEGO00_ACT, defBegX, defBegY, CCActDefine.defPlayerDepth,
				1.0f, 1.0f, 1.0f, m_alpha,
				m_scale, m_scale,
				0f,
				false ,false);
    }
}

/*
 * Shows a trick-name sprite with a score sprite beside it. Both swell and shrink back, then pause;
 * after that the name fades while the score moves to a fixed spot near the top right. initBeg
 * picks the name sprite and places both sprites, run advances the shared m_step and m_count
 * timeline each frame, and show draws both at the same scale. The name uses m_alpha, but the score
 * is always drawn at full alpha.
 */
package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Sprite;
import com.rabbit.gbd.Gbd;

public class CCChar_Jump {
    public static final int defBegX = 230;
    public static final int defBegY = 120;
    public static final int defJumpNameOX = -5;
    /**
     * The jump name drifts upward at 70 units per second in every step, because m_jumpY moves
     * before the switch; the score follows it until it flies off.
     */
    public static final int defSpeedY = -70;
    public static final float defStayTime = 0.1f;
    public static final int defScoreOX = 5;
    public static final int defScoreFlyX_Des = 467;
 	public static final int defScoreFlyY_Des = 16;
	public static final float defScale_Max = 0.5f;
	public static final float defScale_SinInc = 5.0f;
	public static final float defAlphaSub = 2.5f;
	public static final float defScoreFlyTime = 0.6f;
	
	public static final float defScoreSpeedX = 394.99997f;
	public static final float defScoreSpeedY = -88.39999f;
	
	public boolean m_isAlive;
	final CCStageRun m_targetPtr;
	int m_jumpActName;
	float m_jumpX;
	float m_jumpY;
	float m_scale;
	float m_alpha;
	int m_step;
	float m_count;
	float m_scoreX;
	float m_scoreY;
	public CCChar_Jump(CCStageRun targetPtr){
		m_targetPtr = targetPtr;
		initDefault();
	}
	public void initDefault(){
		m_isAlive = false;
		m_jumpActName = -1;
		m_scale = 1f;
		m_alpha = 1f;
		m_step = 0;
	}
	public void initBeg(int actName){
		m_isAlive = true;
    	m_jumpActName = actName;
    	m_jumpX = defBegX + defJumpNameOX;
 		m_jumpY = defBegY;
 		m_scoreX = defBegX + defScoreOX;
 		m_scoreY = defBegY;
		m_scale = 0f;
		m_alpha = 1f;
		m_step = 0;
		m_count = 0f;
	}
    public final void run(float dt){
    	if(m_isAlive == true){

    		m_jumpY += defSpeedY * dt;

    		switch(m_step){
    		case 0:
        		// At 5 per second the sine argument reaches 3.14 in about 0.63 s, so the scale
        		// goes from 1 up to 1.5 and back. On the frame the step ends the count is already
        		// reset, which gives exactly 1.
        		m_count += dt * defScale_SinInc;
        		if(m_count >= 3.14f){
        			m_count = 0f;
        			m_step++;
        		}
        		m_scale = 1 + defScale_Max * (float)Math.sin(m_count);
        		
        		// Scaling the offsets keeps the two sprites apart as they grow: at scale 1.5 the
        		// name sits at x 222.5 and the score at x 237.5.
        		m_jumpX = defBegX + defJumpNameOX * m_scale;
        		m_scoreX = defBegX + defScoreOX * m_scale;
        		m_scoreY = m_jumpY;
    			break;
    		case 1:
    			m_count += dt;
    			if(m_count > defStayTime){
    				m_count = 0f;
    				m_step++;
    			}
        		m_scoreY = m_jumpY;
    			break;
    		case 2:
    			m_count += dt;
    			if(m_count > defScoreFlyTime){
    				m_count = 0f;
    				m_step++;
    		    	m_isAlive = false;
    			}
    			if(m_alpha <= 0f){
    				m_alpha = 0f;
    			}else{
    				// The name fades at 2.5 per second and reaches zero after 0.4 s of the 0.6 s
    				// flight.
    				m_alpha -= dt * defAlphaSub;
    				if(m_alpha <= 0f){
    					m_alpha = 0f;
    				}
    			}
    			// Step 2 begins with the score at x 235 and, after about 0.73 s of drift, near y
    			// 69. 0.6 s at these speeds moves it about 237 right and 53 up, so the clamps
    			// below stop it at 467, 16.
    			m_scoreX += dt * defScoreSpeedX;
    			m_scoreY += dt * defScoreSpeedY;
    			if(m_scoreX > defScoreFlyX_Des){
    				m_scoreX = defScoreFlyX_Des;
    			}
    			if(m_scoreY < defScoreFlyY_Des){
    				m_scoreY = defScoreFlyY_Des;
    			}
    			break;
    		default:
    	    	m_isAlive = false;
    			break;
    		}
    	}
    }
    public final void show(){
    	if(m_isAlive == true){
    		Gbd.canvas.writeSprite(m_jumpActName, m_jumpX, m_jumpY, CCActDefine.defPlayerDepth,
    				1.0f, 1.0f, 1.0f, m_alpha,
    				m_scale, m_scale,
    				0f,
    				false ,false);
    		
    		Gbd.canvas.writeSprite(Sprite.ACT_CHAR_JUMPINF00_ACT, m_scoreX, m_scoreY, CCActDefine.defPlayerDepth,
    				1.0f, 1.0f, 1.0f, 1.0f,
    				m_scale, m_scale,
    				0f,
    				false ,false);
    	}
    }
}

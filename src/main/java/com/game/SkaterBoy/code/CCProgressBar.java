package com.game.SkaterBoy.code;

import com.rabbit.gbd.Gbd;

/**
 * The HUD's progress bar: defBarLength pixels from the stage's start (left) to its finish, filled
 * up to the skater's place, with marks at the start, each checkpoint and the finish, and the
 * skater's mark at his place along it.
 */
public class CCProgressBar {
	public static final int defBarLength = 200;
	public static final int defDepth = 5;
	public static final int act_bar = 627, act_fill = 628, act_beg = 629, act_chk = 630,
		act_end = 631, act_player = 632;

	int m_begX, m_endX;
	/**
	 * There is room for defCellQueueLength checkpoints; a setChkPoint beyond that throws.
	 */
	final int[] m_chkX = new int[CCMap_SpecialPiece.defCellQueueLength];
	final int[] m_chkSit = new int[CCMap_SpecialPiece.defCellQueueLength];
	int m_chkNum;
	int m_nowX, m_nowSit;

	public void initDefault(){
		m_begX = m_endX = 0;
		m_chkNum = 0;
		m_nowX = m_nowSit = 0;
	}

	public void setBegPoint(int x){
		m_begX = x;
	}

	public void setChkPoint(int x){
		m_chkX[m_chkNum++] = x;
	}

	public void setEndPoint(int x){
		m_endX = x;
	}

	/** Places the checkpoint marks once the points are set. */
	public void makeBar(){
		for(int i = 0; i < m_chkNum; i++){
			m_chkSit[i] = toSit(m_chkX[i]);
		}
		m_nowSit = toSit(m_nowX);
	}

	public void update(int x){
		m_nowX = x;
		m_nowSit = toSit(x);
	}

	// map x to pixels along the bar, 0..defBarLength
	int toSit(int x){
		// A range that is unset or reversed puts everything at 0, the start.
		if(m_endX <= m_begX || x <= m_begX) return 0;
		if(x >= m_endX) return defBarLength;
		// With begX 1000, endX 5000 and x 3000, the result is 2000*200/4000 = 100. The long keeps
		// the product from overflowing.
		return (int)((long)(x - m_begX) * defBarLength / (m_endX - m_begX));
	}

	public void show(int x, int y){
		Gbd.canvas.writeSprite(act_bar, x, y, defDepth);
		// the fill, as long as the bar, is scaled down to the part passed
		Gbd.canvas.writeSprite(act_fill, x, y, defDepth, 1f, 1f, 1f, 1f, (float)m_nowSit / defBarLength, 1f, 0f,
			false, false);
		Gbd.canvas.writeSprite(act_beg, x, y, defDepth);
		for(int i = 0; i < m_chkNum; i++){
			Gbd.canvas.writeSprite(act_chk, x + m_chkSit[i], y, defDepth);
		}
		// The end mark sits at the bar's right edge, defBarLength to the right.
		Gbd.canvas.writeSprite(act_end, x + defBarLength, y, defDepth);
		Gbd.canvas.writeSprite(act_player, x + m_nowSit, y, defDepth);
	}
}

package com.game.SkaterBoy.code;

import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.rabbit.gbd.Gbd;

/**
 * Touches of up to four fingers in the game's 534x320 space. handleTouch collects the activity's
 * events as they come; ReadTouch makes those that came since the previous frame the current ones.
 * All readers of one frame (the help overlay, then the menu under it) see the same touches, and a
 * tap is seen in one frame only. Finger n is the pointer with id n.
 */
public class C_MultiTouch {
	public static final int defFingerNum = 4;
	public static final int defMoveNum = 8;
	/**
	 * Touches are scaled into this space from the display: x 1080 on a 2160-wide screen gives 267.
	 */
	public static final int defScrWidth = 534, defScrHeight = 320;
	// Frames come 16 ms apart, so reads closer together than this belong to one frame.
	public static final long defFrameGap = 8;

	// [buffer][finger]; buffer m_in collects, the other one is the current frame's.
	final boolean[][] m_isDown = new boolean[2][defFingerNum];
	final boolean[][] m_isUp = new boolean[2][defFingerNum];
	final int[][] m_downX = new int[2][defFingerNum], m_downY = new int[2][defFingerNum];
	final int[][] m_upX = new int[2][defFingerNum], m_upY = new int[2][defFingerNum];
	final int[][] m_moveNum = new int[2][defFingerNum];
	final int[][][] m_moveX = new int[2][defFingerNum][defMoveNum], m_moveY = new int[2][defFingerNum][defMoveNum];
	/**
	 * m_in is the collecting buffer; every reader uses 1 - m_in.
	 */
	int m_in = 0;
	/**
	 * -1 means never read, so the first ReadTouch always swaps.
	 */
	long m_readTime = -1;
	boolean m_isMulti = false;

	public synchronized void closeMulti(){
		m_isMulti = false;
	}

	public synchronized void openMulti(){
		m_isMulti = true;
	}

	public synchronized void handleTouch(MotionEvent event){
		final DisplayMetrics dm = Gbd.app.getResources().getDisplayMetrics();
		// Width and height scale separately, so the aspect ratio is not kept.
		final float sx = (float)defScrWidth / dm.widthPixels, sy = (float)defScrHeight / dm.heightPixels;
		final int action = event.getActionMasked();
		for(int i = 0; i < event.getPointerCount(); i++){
			final int n = event.getPointerId(i);
			// Ids of 4 and up are dropped, and without openMulti only pointer 0 counts.
			if(n >= defFingerNum || (n > 0 && !m_isMulti)) continue;
			final int x = (int)(event.getX(i) * sx), y = (int)(event.getY(i) * sy);
			switch(action){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				// Down and up events list every pointer, but only the one at the action index
				// changed.
				if(i == event.getActionIndex()){
					m_isDown[m_in][n] = true;
					m_downX[m_in][n] = x;
					m_downY[m_in][n] = y;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// When full, the newest move replaces the last one kept.
				int k = m_moveNum[m_in][n];
				if(k < defMoveNum) m_moveNum[m_in][n] = k + 1;
				else k = defMoveNum - 1;
				m_moveX[m_in][n][k] = x;
				m_moveY[m_in][n][k] = y;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				if(i == event.getActionIndex()){
					m_isUp[m_in][n] = true;
					m_upX[m_in][n] = x;
					m_upY[m_in][n] = y;
				}
				break;
			}
		}
	}

	public synchronized void ReadTouch(){
		final long now = SystemClock.uptimeMillis();
		// A clock behind the last read (a new host run) starts a new frame too.
		if(m_readTime >= 0 && now >= m_readTime && now - m_readTime < defFrameGap) return;
		m_readTime = now;
		// Swap first, then clear the new collecting buffer. Clearing before the swap would wipe
		// the frame just collected.
		m_in = 1 - m_in;
		for(int n = 0; n < defFingerNum; n++){
			m_isDown[m_in][n] = m_isUp[m_in][n] = false;
			m_moveNum[m_in][n] = 0;
		}
	}

	public synchronized int getTouchDownId(int n){
		return m_isDown[1 - m_in][n] ? n : -1;
	}

	public synchronized int getTouchDownX(int n){
		return m_isDown[1 - m_in][n] ? m_downX[1 - m_in][n] : -1;
	}

	public synchronized int getTouchDownY(int n){
		return m_isDown[1 - m_in][n] ? m_downY[1 - m_in][n] : -1;
	}

	public synchronized int getTouchMoveId(int n){
		return m_moveNum[1 - m_in][n] > 0 ? n : -1;
	}

	/** k counts back from the newest move of the frame (k = 0). */
	public synchronized int getTouchMoveX(int n, int k){
		final int num = m_moveNum[1 - m_in][n];
		// With 3 moves, k 0 reads index 2, the newest, and k 3 gives -1.
		return k < num ? m_moveX[1 - m_in][n][num - 1 - k] : -1;
	}

	public synchronized int getTouchMoveY(int n, int k){
		final int num = m_moveNum[1 - m_in][n];
		return k < num ? m_moveY[1 - m_in][n][num - 1 - k] : -1;
	}

	public synchronized int getTouchUpId(int n){
		return m_isUp[1 - m_in][n] ? n : -1;
	}

	public synchronized int getTouchUpX(int n){
		return m_isUp[1 - m_in][n] ? m_upX[1 - m_in][n] : -1;
	}

	public synchronized int getTouchUpY(int n){
		return m_isUp[1 - m_in][n] ? m_upY[1 - m_in][n] : -1;
	}
}

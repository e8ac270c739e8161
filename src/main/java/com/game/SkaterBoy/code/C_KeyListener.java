package com.game.SkaterBoy.code;

import android.view.KeyEvent;

/**
 * Keys for the screens. Back is the game's own, so it is swallowed (false); every other key goes
 * on to Android (true). ReadKeyCode takes the key released since the previous read.
 */
public class C_KeyListener {
	int m_upCodeIn = -1;
	int m_upCode = -1;

	public synchronized boolean onKeyDown(int keyCode, KeyEvent event){
		return keyCode != KeyEvent.KEYCODE_BACK;
	}

	public synchronized boolean onKeyUp(int keyCode, KeyEvent event){
		// Only the last release is kept, so of two releases between reads the first is lost.
		m_upCodeIn = keyCode;
		return keyCode != KeyEvent.KEYCODE_BACK;
	}

	public synchronized void ReadKeyCode(){
		// Each release is seen by one read only and is then cleared.
		m_upCode = m_upCodeIn;
		m_upCodeIn = -1;
	}

	public synchronized boolean isKeyUp(){
		return m_upCode != -1;
	}

	public synchronized int getKeyUpCode(){
		return m_upCode;
	}
}

/*
 * Per-frame update, key, touch, pause and resume hooks that CCNode implements.
 */
package com.game.SkaterBoy.root;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface CCObject {
	void onUpdate(float deltaTime);
	boolean onKeyDown(int keyCode, KeyEvent event);
	boolean onKeyUp(int keyCode, KeyEvent event);
	boolean onTouchEvent(MotionEvent event);
	void onPause();
	void onResume();
}

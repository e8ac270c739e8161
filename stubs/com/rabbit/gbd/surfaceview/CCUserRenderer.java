/*
 * Stand-in for the Gbd engine's renderer interface: what the engine calls on the game.
 */
package com.rabbit.gbd.surfaceview;

import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public interface CCUserRenderer {
	void onCreate();
	void onSurfaceChanged(GL10 gl, int width, int height);
	void onDrawFrame();
	boolean onKeyDown(int keyCode, KeyEvent event);
	boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event);
	boolean onKeyUp(int keyCode, KeyEvent event);
	void onPause();
	void onResume();
	boolean onTouchEvent(MotionEvent event);
	void onDestory();
}

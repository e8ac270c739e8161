/*
 * Callback that a CCNode forwards its touch events and its per-frame update to, run after moving
 * and animating and before drawing.
 */
package com.game.SkaterBoy.root;

import android.view.MotionEvent;

public interface CCNodeFun {
	void onUpdate(float deltaTime);
	void onTouchEvent(MotionEvent event);
}

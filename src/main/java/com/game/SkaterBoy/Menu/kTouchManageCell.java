/*
 * Holds one recorded touch point and the time given with it.
 */
package com.game.SkaterBoy.Menu;

class kTouchManageCell{

	int x;
	int y;
	float time;
	
	kTouchManageCell(){
		
	}

}

package com.game.SkaterBoy.root;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.game.SkaterBoy.Host;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CCNode, activated, runs its table's rows and frames and draws its sprite. */
@RunWith(RobolectricTestRunner.class)
public class CCNodeTest {
	/**
	 * 1.0 in 16.16 fixed point.
	 */
	static final int ONE = 1 << 16;
	// rows: Inc x,y,z, Adc x,y,z, frame rate, frame count
	static final int[][] ROWS = {{4 * ONE, -2 * ONE, 0, 2 * ONE, 0, 0, ONE / 2, 2}, {ONE, ONE, 0, 0, 0, 0, ONE, 1}};
	static final int[][] FRAMES = {{519, 520}, {524}};

	static CCCanvas.SpriteCmd drawn(int id){
		for(CCCanvas.SpriteCmd c : Gbd.canvas.getLastFrame()){
			if(c.id == id) return c;
		}
		return null;
	}

	@Test
	public void runsRowsFramesAndDraws(){
		// past the logo's fade-in: the sprite table (hit boxes) is loaded
		Host h = new Host().start().run(1);
		CCNode n = new CCNode();
		n.setNodeDataList(ROWS);
		n.setFrameList(FRAMES);
		assertTrue(n.activation(10, 20, 3));
		// A node already active refuses a second activation.
		assertFalse(n.activation(0, 0, 0));
		assertEquals(10 * ONE, n.mXVal);
		n.mFlipX = true;
		n.onUpdate(0.5f);
		// row 0: inc grows by adc, then moves the node; the frame steps at rate ONE/2
		assertEquals(5 * ONE, n.mXInc);
		assertEquals(10 * ONE + 5 * ONE / 2, n.mXVal);
		assertEquals(19 * ONE, n.mYVal);
		assertEquals(1, n.mCurFrame);
		assertEquals(520, n.mSpriteId);
		// mFlipX swaps the left and right hit edges.
		assertEquals(Gbd.canvas.getXHitR(520), n.mXHitL);
		assertEquals(Gbd.canvas.getXHitL(520), n.mXHitR);
		assertEquals(Gbd.canvas.getYHitD(520) - Gbd.canvas.getYHitU(520), n.mYHitD - n.mYHitU);
		h.run(0.016);
		CCCanvas.SpriteCmd c = drawn(520);
		// The sprite is drawn at whole pixels, so 12.5 becomes 12.
		assertTrue(c != null && c.x == 12 && c.y == 19);
		n.onUpdate(0.5f);
		// Two frames have passed, so the animation wraps back to the first sprite.
		assertTrue(n.animationComplete());
		assertEquals(519, n.mSpriteId);
		n.onUpdate(0.1f);
		assertFalse(n.animationComplete());
		// row 1 with its increments kept once; the Keep bit lasts one switch only
		final int inc = n.mXInc;
		n.switchCtrl(1, CCNode.KeepInc);
		n.onUpdate(0.1f);
		assertFalse("a switch starts the frame clock at 0", n.animationComplete());
		assertEquals(1, n.mCtrl);
		assertEquals(524, n.mSpriteId);
		assertEquals(ONE, n.mFrameRateMax);
		assertEquals(0, n.mStatus & (CCNode.KeepInc | CCNode.SwitchCtrl));
		assertEquals(inc, n.mXInc);
		h.run(0.016);
		assertNotNull(drawn(524));
		// a callback that hides the node stops the draw
		n.setNodeFun(new CCNodeFun(){
			public void onUpdate(float deltaTime){
				n.setVisible(false);
			}
			public void onTouchEvent(MotionEvent event){
			}
		});
		n.onUpdate(0.1f);
		h.run(0.016);
		assertNull(drawn(524));
	}
}

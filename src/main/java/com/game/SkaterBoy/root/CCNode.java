/*
 * Animates and moves one pooled sprite node whose position, velocity and acceleration are 16.16
 * fixed-point ints. activation claims a hidden node, and each onUpdate then runs switchStatus,
 * updatePosition, Animation, the optional CCNodeFun callback and draw, in that order. Rows of
 * mNodeDataList, chosen by the control index mCtrl, supply velocity, acceleration, frame period
 * and frame count, while mFrameList maps control and frame to a sprite id. switchCtrl queues a new
 * control, with flag bits that say which of those values survive the switch.
 */
package com.game.SkaterBoy.root;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;

public class CCNode implements CCObject {
	/**
	 * Flag bits held in mStatus: SwitchCtrl asks the next switchStatus to load mNextCtrl, and each
	 * Keep bit makes that load skip one group of values.
	 */
	public final static int SwitchCtrl = 0x8000;
	public final static int KeepFrame = 0x4000;
	public final static int KeepInc = 0x2000;
	public final static int KeepAdc = 0x1000;
	public final static int KeepHit = 0x0800;

	/** Variable */
	public boolean mIsVisible;
	public int mNodeType;
	public int mStatus;
	public int mSpriteId;

	public CCNodeFun	 pFun 			= null;

	public int mCtrl;
	public int mNextCtrl;
	public int mFrameMax;
	public int mCurFrame;
	public int mCurFrameRate;
	public int mFrameRateMax;

	public boolean mIsAssignOrigin;
	public int mOriginX;
	public int mOriginY;

	public int mXVal;
	public int mYVal;
	public int mZVal;
	public int mXInc;
	public int mYInc;
	public int mZInc;
	public int mXAdc;
	public int mYAdc;
	public int mZAdc;

	public int mXHitL;
	public int mXHitR;
	public int mYHitU;
	public int mYHitD;
	public int mZHitF;
	public int mZHitB;

	public int mDepth;
	public float mScaleX;
	public float mScaleY;
	public boolean mFlipX;
	public boolean mFlipY;
	public float mRotation;

	public float mRed;
	public float mGreen;
	public float mBlue;
	public float mAlpha;
	public boolean mIsFrameEnd;

	/**
	 * One row per control: [0..2] x/y/z velocity, [3..5] x/y/z acceleration, [6] frame period in
	 * 16.16 units of deltaTime, [7] frame count. mFrameList[ctrl][frame] holds the sprite id.
	 */
	public int[][] mNodeDataList = null;
	public int[][] mFrameList = null;

	public CCNode() {
		init();
	}
	public final void init(){
		mIsVisible = false;
		mNodeType = 0;
		mStatus = 0;
		mSpriteId = 0;
		mCtrl = 0;
		mNextCtrl = 0;
		mFrameMax = 0;
		mCurFrame = 0;
		mCurFrameRate = 0;
		mIsAssignOrigin = false;
		mOriginX = 0;
		mOriginY = 0;
		mXVal = 0;
		mYVal = 0;
		mZVal = 0;
		mXInc = 0;
		mYInc = 0;
		mZInc = 0;
		mXAdc = 0;
		mYAdc = 0;
		mZAdc = 0;
		mXHitL = 0;
		mXHitR = 0;
		mYHitU = 0;
		mYHitD = 0;
		mZHitF = 0;
		mZHitB = 0;
		mDepth = 0;
		mScaleX = 1f;
		mScaleY = 1f;
		mFlipX = false;
		mFlipY = false;
		mRotation = 0;
		mRed = 1.0f;
		mGreen = 1.0f;
		mBlue = 1.0f;
		mAlpha = 1.0f;
		mIsFrameEnd = false;
	}

	/**
	 * Returns false when the node is already visible, so a pool can scan for a free node. init
	 * leaves pFun, both data lists and mFrameRateMax untouched, and the SwitchCtrl status makes
	 * the first onUpdate load control 0.
	 */
	public final boolean activation(int posX, int posY, int depth) {
		if (mIsVisible)
			return false;
		init();
		mIsVisible = true;
		mStatus = SwitchCtrl;
		// Pixel coordinates become 16.16, so posX 10 is stored as 655360.
		mXVal = posX << 16;
		mYVal = posY << 16;
		mZVal = depth << 16;
		return true;
	}
	/***
	 * 更新狀態
	 * */
	public final void switchStatus() {

		int status = mStatus;

		if ((status & SwitchCtrl) != 0) {

			mCtrl = mNextCtrl;
			int ctrl = mCtrl;

			if ((status & KeepInc) == 0) {
				mXInc = mNodeDataList[ctrl][0];
				mYInc = mNodeDataList[ctrl][1];
				mZInc = mNodeDataList[ctrl][2];
			}

			if ((status & KeepAdc) == 0) {
				mXAdc = mNodeDataList[ctrl][3];
				mYAdc = mNodeDataList[ctrl][4];
				mZAdc = mNodeDataList[ctrl][5];
			}

			mFrameRateMax = mNodeDataList[ctrl][6];
			mFrameMax = mNodeDataList[ctrl][7];

			if ((status & KeepFrame) == 0) {
				mCurFrame = 0;
				mCurFrameRate = 0;
			}

			if ((status & KeepHit) == 0) {
				// With KeepFrame, the old frame index is looked up in the new control's row.
				mSpriteId = mFrameList[mCtrl][mCurFrame];
				getHitRange();
			}

			// Clears all five flag bits (mask 0xF800 is zero here), so later steps in this frame
			// move and animate normally. Because onUpdate calls this first, Keep bits only choose
			// what the switch reloads.
			mStatus = 0xffff07ff;
		}
	}

	/***
	 * 更新frame
	 * @param deltaTime
	 * */
	public final void Animation(float deltaTime) {
		mIsFrameEnd = false;
		if ((mStatus & KeepFrame) == 0) {
			// Adds deltaTime scaled to 16.16 and truncated to int. For example, period 32768 with
			// deltaTime 0.25 adds 16384 per call, so the frame advances every second call and any
			// remainder carries over. At most one frame advances per call.
			mCurFrameRate += 65536 * deltaTime;
			if (mCurFrameRate >= mFrameRateMax) {
				mCurFrameRate -= mFrameRateMax;
				mCurFrame++;
				// mIsFrameEnd is true only for the call that wraps back to frame 0, and it is
				// reset at the start of every call.
				if (mCurFrame >= mFrameMax) {
					mCurFrame = 0;
					mIsFrameEnd = true;
				}
				mSpriteId = mFrameList[mCtrl][mCurFrame];
				getHitRange();
			}
		}
	}

	/***
	 * 位置更新
	 * @param deltaTime
	 * */
	public final void updatePosition(float deltaTime) {
		// Velocity is updated before position, so acceleration affects this step's movement; each
		// product is truncated to int by the compound assignment.
		if ((mStatus & KeepInc) == 0) {
			mXInc += mXAdc * deltaTime;
			mYInc += mYAdc * deltaTime;
			mZInc += mZAdc * deltaTime;
		}
		mXVal += mXInc * deltaTime;
		mYVal += mYInc * deltaTime;
		mZVal += mZInc * deltaTime;
	}

	/**
	 * Reads the hit box of the current sprite, mirrored by the flip flags.
	 */
	public final void getHitRange() {
		CCCanvas canvas = Gbd.canvas;
		if ((mStatus & KeepHit) == 0) {
			// Flipping swaps the left/right (and up/down) bounds instead of negating them; the
			// depth bounds are never mirrored.
			if (!mFlipX)
				mXHitL = canvas.getXHitL(mSpriteId);
			else
				mXHitL = canvas.getXHitR(mSpriteId);

			if (!mFlipX)
				mXHitR = canvas.getXHitR(mSpriteId);
			else
				mXHitR = canvas.getXHitL(mSpriteId);

			if (!mFlipY)
				mYHitU = canvas.getYHitU(mSpriteId);
			else
				mYHitU = canvas.getYHitD(mSpriteId);

			if (!mFlipY)
				mYHitD = canvas.getYHitD(mSpriteId);
			else
				mYHitD = canvas.getYHitU(mSpriteId);

			mZHitF = canvas.getZHitF(mSpriteId);
			mZHitB = canvas.getZHitB(mSpriteId);
		}
	}

	/***
	 * 刷新結點
	 * */
	public final void draw() {
		if (!mIsAssignOrigin) {
			// The >> 16 drops the fraction, which floors negative positions. mDepth, not mZVal,
			// sets the draw depth.
			Gbd.canvas.writeSprite(mSpriteId, mXVal >> 16, mYVal >> 16, mDepth, mRed, mGreen,
					mBlue, mAlpha, mScaleX, mScaleY, mRotation, mFlipX,
					mFlipY);
		} else {
			Gbd.canvas.writeSprite(mSpriteId, mXVal >> 16, mYVal >> 16, mDepth, mOriginX,
					mOriginY, mRed, mGreen, mBlue, mAlpha, mScaleX, mScaleY,
					mRotation, mFlipX, mFlipY);
		}
	}
	/***
	 * 轉換控制
	 * */
	public final void switchCtrl(int ctrl, int status){
		// Example: switchCtrl(3, KeepInc) leaves KeepInc and SwitchCtrl set, so the next
		// switchStatus loads control 3 but keeps the current velocity.
		mStatus = 0xffff07ff;
		mStatus |= (status|SwitchCtrl);
		mNextCtrl = ctrl;
	}

	public final void setVisible(boolean isVisible){
		mIsVisible = isVisible;
	}
	public final void setNodeFun(CCNodeFun slot){
		pFun = slot;
	}
	public final void setFrameList(int[][] dataList){
		mFrameList = dataList;
	}
	public final void setNodeDataList(int[][] dataList){
		mNodeDataList = dataList;
	}
	public final boolean animationComplete(){
		return mIsFrameEnd;
	}
	/**
	 * Hiding the node lets activation reuse it; the data lists stay assigned.
	 */
	public final void cleanNode(){
		mIsVisible = false;
		pFun = null;
	}
	@Override
	public void onUpdate(float deltaTime) {
		if(mIsVisible){
			switchStatus();
			updatePosition(deltaTime);
			Animation(deltaTime);
			if(pFun != null)	pFun.onUpdate(deltaTime);
			// Checked again because the callback may hide the node, which skips this frame's draw.
			if(mIsVisible)		draw();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches go to the callback, and the node always reports them as unhandled.
		if(pFun != null)	pFun.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
		} else {
		}
		return false;
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}
}

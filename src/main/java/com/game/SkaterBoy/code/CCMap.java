/*
 * Holds the per-stage map view. It draws the stage's image list inside a horizontal window around
 * the camera, owns the special-piece cells and the progress bar, and scrolls background layer 0 by
 * a fixed-point fraction of the camera position. initMap loads stage sizes and scripts and sets
 * the background scale. updateMapPosition then moves the camera, the background and the bar
 * together.
 */
package com.game.SkaterBoy.code;

import com.game.SkaterBoy.script.CCStageScript;
import com.rabbit.gbd.Gbd;

public class CCMap {
	public static final int defBackScrWidth = 800;
	public static final int defBackScrHeight = 480;
	public static final int defBackScrXMax = 266;
	public static final int defBackScrYMax = 160;
	
	final CCMap_SpecialPiece m_specialPieceMap = new CCMap_SpecialPiece(this);
	
	public final CCProgressBar m_ProgressBar = new CCProgressBar();
	
	
	CCMap(){
		initDefault();
	}
	void initDefault(){
		m_stageNum = 0;
		m_mapShowBegX = 0;
		m_mapShowBegY = 0;
		m_mapWidth = 0;
		m_mapHeight = 0;
		m_showActIdx = 0;
		m_specialPieceMap.initDefault();
		m_ProgressBar.initDefault();
	}
	public int m_stageNum;
	public int m_mapShowBegX;
	public int m_mapShowBegY;
	public int m_mapWidth;
	public int m_mapHeight;
	public int m_showActIdx;
	
	void initMap(int stageNum){
		m_stageNum = stageNum;
		m_mapShowBegX = 0;
		m_mapShowBegY = 0;
		m_mapWidth = CCStageScript.m_MapWidthAll[m_stageNum];
		m_mapHeight = CCStageScript.m_MapHeightAll[m_stageNum];
		m_showActIdx = 0;
		m_ProgressBar.initDefault();
		// The script feeds the bar its begin, check and end points, so makeBar runs only after
		// this call.
		m_specialPieceMap.initWithScript(
		CCStageScript.m_specialPieceAll[m_stageNum],
		CCStageScript.m_specialPiecelengthAll[m_stageNum]);
		m_ProgressBar.makeBar();

		initBackScr();
	}
	void reInitMap(int x){
		m_mapShowBegX = 0;
		m_mapShowBegY = 0;
		m_mapWidth = CCStageScript.m_MapWidthAll[m_stageNum];
		m_mapHeight = CCStageScript.m_MapHeightAll[m_stageNum];
		m_showActIdx = 0;
		m_specialPieceMap.reInit(x);
		m_ProgressBar.update(x);
	}
	void run(float dt){
		m_specialPieceMap.run(dt);
	}
	void showMap(){
		int images[][] = CCStageScript.m_imageAll[m_stageNum];
		int length = CCStageScript.m_imageLengthAll[m_stageNum];
		boolean showIdxFlag = false;
		// Image rows hold sprite, x, y and depth and must be sorted by x, because the loop stops
		// at the first row past the right edge. m_showActIdx remembers the first visible row so
		// later frames skip earlier rows; only initMap and reInitMap reset it.
		for(int i=m_showActIdx;i<length;i++){
			int x = images[i][1];
			if((x + 240) >= m_mapShowBegX){
				if (showIdxFlag == false) {
					showIdxFlag = true;
					m_showActIdx = i;
				}
				if(x > (m_mapShowBegX + 534)){
					break;
				}
				Gbd.canvas.writeSprite(images[i][0], x - m_mapShowBegX, images[i][2] - m_mapShowBegY, images[i][3]);
			}
		}
		m_specialPieceMap.show();
	}
	final void updateMapPosition(int x, int y){
		updateBackScrPosition(x, y);
    	// The camera keeps the target 150 right of and 200 below the view's top-left corner: for
    	// example, x 1000 gives m_mapShowBegX 850.
    	m_mapShowBegX = x - 150;
    	m_mapShowBegY = y - 200;
    	m_ProgressBar.update(x);
	}
	public int m_backScrBegX;
	public int m_backScrBegY;
	public int m_xScaleFP;
	public int m_yScaleFP;
	public int m_backScrBegX_FP;
	public int m_backScrBegY_FP;
	
	void initBackScr(){
		m_backScrBegX = 0;
		m_backScrBegX_FP = 0;
		m_backScrBegY = 0;
		m_backScrBegY_FP = 0;
		// Fixed-point ratio with 16 fraction bits, as the >> 16 below uses it. For example, width
		// 5320 gives 3276, about 0.05.
		m_xScaleFP = CCToolKit.FPINTDiv_WithInt(defBackScrXMax	, CCStageScript.m_MapWidthAll[m_stageNum]);
		m_yScaleFP = CCToolKit.FPINTDiv_WithInt(defBackScrYMax	, CCStageScript.m_MapHeightAll[m_stageNum]);
	}
	final void updateBackScrPosition(int x, int y){
		m_backScrBegX_FP = m_xScaleFP * x;
		m_backScrBegY_FP = m_yScaleFP * y;
		// Continuing the example, x 2660 gives 3276 * 2660 >> 16 = 132, before clamping to 0..266
		// and 0..160.
		m_backScrBegX = m_backScrBegX_FP >> 16;
		m_backScrBegY = m_backScrBegY_FP >> 16;

		if(m_backScrBegX < 0){
			m_backScrBegX = 0;
		}
		if(m_backScrBegX > defBackScrXMax){
			m_backScrBegX = defBackScrXMax;
		}
		
		if(m_backScrBegY < 0){
			m_backScrBegY = 0;
		}
		if(m_backScrBegY > defBackScrYMax){
			m_backScrBegY = defBackScrYMax;
		}
		
		// The layer's x offset therefore runs from 400 down to 134 as the camera crosses the map.
		Gbd.canvas.setTextXVal(0, -m_backScrBegX + (defBackScrWidth / 2));
		Gbd.canvas.setTextYVal(0, -m_backScrBegY + (defBackScrHeight / 2));

	}
	
}

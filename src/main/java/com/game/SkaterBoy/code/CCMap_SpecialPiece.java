/*
 * Holds the stage's special cells in a preallocated queue of 125, loads them from a script, and
 * each frame runs and draws only the cells near the owning CCMap's camera. Cells must be in
 * ascending m_x order, since run and show stop at the first cell beyond the right edge. m_readIdx
 * lets both skip cells already left behind.
 */
package com.game.SkaterBoy.code;

import com.game.SkaterBoy.script.CCSpecialPieceCell;
import com.game.SkaterBoy.script.CCSpecialPieceMedia;

public class CCMap_SpecialPiece {
	public static final int defCellQueueLength = 125;
	final CCSpecialPieceCell[] m_cellQueue = new CCSpecialPieceCell[defCellQueueLength];
	int m_readIdx;
	int m_nowLength;
	
	final CCMap m_mapPtr;

	CCMap_SpecialPiece(CCMap mapPtr){
		m_mapPtr = mapPtr;
		for(int i=0; i< defCellQueueLength;i++){
			m_cellQueue[i] = new CCSpecialPieceCell();
		}
		initDefault();
	}
	void initDefault(){
		m_readIdx = 0;
		m_nowLength = 0;
	}
	void initWithScript(int[][] script, int scrLength){
		m_readIdx = 0;
		// scrLength must not exceed 125, or the loop throws ArrayIndexOutOfBoundsException.
		m_nowLength = scrLength;
		CCSpecialPieceMedia.initDefault();
		for(int i=0 ; i < scrLength ;i++){
			m_cellQueue[i].init(script[i]);
			if(i == 0){
				m_mapPtr.m_ProgressBar.setBegPoint(m_cellQueue[i].m_x);
			}else{
				// type 3 marks a check point, type 4 the end
				switch(m_cellQueue[i].m_type){
				case CCSpecialPieceCell.defType_MemoryPoint:
					m_mapPtr.m_ProgressBar.setChkPoint(m_cellQueue[i].m_x);
					break;
				case CCSpecialPieceCell.defType_FinishPoint:
					m_mapPtr.m_ProgressBar.setEndPoint(m_cellQueue[i].m_x);
					break;
				}
			}
		}
	}
	void reInit(int x){
		CCSpecialPieceMedia.initDefault();

		m_readIdx = 0;

		// Only cells whose m_begX is at or after x are reset; earlier cells keep their state.
		for(int i=0 ; i < m_nowLength ;i++){
			if(m_cellQueue[i].m_begX >= x){
				m_cellQueue[i].reInit();
			}
		}
	}
	void run(float dt){
		boolean isFirstIdxSet = false;
		
		CCSpecialPieceCell.runEatStarAct();

		for( int i = m_readIdx ; i < m_nowLength ; i++){
			// Cells run from 200 left of the view out to m_mapShowBegX + 634, so they act before
			// they come into the drawn range.
			if(m_cellQueue[i].m_x <= (m_mapPtr.m_mapShowBegX + 534 + 100)){
				if(m_cellQueue[i].m_x > (m_mapPtr.m_mapShowBegX - 200)){
					if(isFirstIdxSet == false){
						// remember the first cell in range as the start index for later frames
						m_readIdx = i;
						isFirstIdxSet = true;
					}
					m_cellQueue[i].run(dt,m_mapPtr.m_mapShowBegX, m_mapPtr.m_mapShowBegY);
				}
			}else{
				break;
			}
		}
	}
	void show(){
		for( int i = m_readIdx ; i < m_nowLength ; i++){
			// Drawing uses a tighter 24-unit right margin and no left test beyond starting at
			// m_readIdx.
			if(m_cellQueue[i].m_x <= (m_mapPtr.m_mapShowBegX + 534 + 24)){
				m_cellQueue[i].show(m_mapPtr.m_mapShowBegX, m_mapPtr.m_mapShowBegY);
			}else{
				break;
			}
		}
	}
	
}

/*
 * Records touch points in a ring of ten cells and reports horizontal movement between them.
 * addElement ignores a point that lies closer than the threshold on both axes to the last stored
 * one, and otherwise overwrites the oldest cell once the ring is full. getCellAtIndex(0) is the
 * oldest stored point.
 */
package com.game.SkaterBoy.Menu;

class kTouchMoveManage{
	final kTouchManageCell[] m_cell;
	int m_nowIndex, m_size;
	int m_moveThreshold;

	int getCellMax(){
		return m_cell.length;
	}
	
	int getSize(){
		return m_size;
	}
	
	int getFirstIndex(){
		// Until the ring fills, the oldest point is cell 0; after that it is m_nowIndex, the next
		// cell to be overwritten.
		return (m_size<getCellMax())?0:m_nowIndex;
	}
	
	int getLastIndex(){
		// Newest point: with 10 stored and m_nowIndex 3, (3+9)%10 = 2.
		return (m_size>0)?( (m_nowIndex+m_size-1) % m_size ):0;
	}

	kTouchManageCell getCellAtIndex(int index){
		return (m_size>0)?m_cell[ (getFirstIndex()+index) % m_size]:m_cell[0];
	}

	kTouchMoveManage(){
		m_cell=new kTouchManageCell[10];
		for(int i=0;i<m_cell.length;i++)
			m_cell[i]=new kTouchManageCell();
	}
	
	void init(){
		m_nowIndex=0;
		m_size=0;
		m_moveThreshold=0;
	}

	/**
	 * Unlike init, keeps the movement threshold.
	 */
	void reSet(){
		m_nowIndex=0;
		m_size=0;
	}
	
	void setThreshold(int threshold){
		m_moveThreshold=threshold;
	}
	
	// stores the point in the ring buffer; returns the x distance from the last stored point
	int addElement(int x, int y,float time){
		int val=0;
		int lastIdx=0;

		if(m_size>0){
			lastIdx=getLastIndex();
			int chkVal_x=x-m_cell[lastIdx].x;
			int chkVal_y=y-m_cell[lastIdx].y;
			if(chkVal_x<0)	chkVal_x=-chkVal_x;
			if(chkVal_y<0)	chkVal_y=-chkVal_y;
			// Example: threshold 5, last point (100,50), new point (103,58): y moved 8, so the
			// point is stored and 3 is returned.
			if(chkVal_x<m_moveThreshold && chkVal_y < m_moveThreshold){
				return 0;
			}else{
				val=x-m_cell[lastIdx].x;
			}
		}
		
		m_cell[m_nowIndex].x=x;
		m_cell[m_nowIndex].y=y;
		m_cell[m_nowIndex].time=time;
		
		m_nowIndex++;
		if(m_nowIndex>=getCellMax()) m_nowIndex=0;
		
		if( m_size < getCellMax()){
			m_size++;
		}
		
		return val;
	}	
}

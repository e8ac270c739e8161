package com.game.SkaterBoy.code;

/**
 * The checkpoint the skater restarts from: the path index to search from, the special cell that
 * set it (-1 none) and its map position.
 */
public class CCPlayerMemory {
	public int m_readPathIdx;
	public int m_specialIdx;
	public int m_x, m_y;

	public void initDefault(){
		m_readPathIdx = 0;
		// -1 means no special cell set this checkpoint, as at the stage's start.
		m_specialIdx = -1;
		m_x = 0;
		m_y = 0;
	}
}

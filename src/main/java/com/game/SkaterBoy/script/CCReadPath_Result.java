/*
 * Plain holder of five public mutable fields with no behavior of its own.
 */
package com.game.SkaterBoy.script;

public class CCReadPath_Result {
	public boolean 	m_resFlag;
	public int[] 	m_attrPtr;
	public int 		m_yRes;
	public int 		m_diffH;
	public int 		m_idx;
}

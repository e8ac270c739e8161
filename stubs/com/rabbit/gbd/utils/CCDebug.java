/*
 * Stand-in for the Gbd engine's debug switch.
 */
package com.rabbit.gbd.utils;

public class CCDebug {
	public static boolean m_isDebug = false;

	public static void SetDebugEn(boolean en){
		m_isDebug = en;
	}
}

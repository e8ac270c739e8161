/*
 * Stand-in for the Gbd engine's frame timer, driven by the host's clock.
 */
package com.rabbit.gbd.utils;

import android.os.SystemClock;

public class CCTimer {
	private static long m_lastTime = -1;

	/** Seconds since the previous call; 0 on the first. */
	public static float getDeltaTime(){
		long now = SystemClock.uptimeMillis();
		// A clock behind the last call (a new host run) starts over too.
		float dt = m_lastTime < 0 || now < m_lastTime ? 0f : (now - m_lastTime) / 1000f;
		m_lastTime = now;
		return dt;
	}
}

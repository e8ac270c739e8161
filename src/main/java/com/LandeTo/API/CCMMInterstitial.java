package com.LandeTo.API;

/**
 * The flag is static, so it lasts for the whole process, across activities.
 */
public class CCMMInterstitial {
	// Whether MMSDK has been initialized (once per process).
	public static boolean isInitialized = false;
}

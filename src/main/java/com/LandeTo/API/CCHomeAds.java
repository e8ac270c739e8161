package com.LandeTo.API;

public class CCHomeAds {
	/**
	 * Base of the statistics server. A setting: the system property "ccads.host", else loopback,
	 * so no run reaches a fixed address.
	 */
	public static String HostHeadUrl = System.getProperty("ccads.host", "http://127.0.0.1/");
	/**
	 * Chooses the store. CCHomeAdsInterface.init sets it, and MoreGames and the banner read it.
	 */
	public static boolean mIsAmazonPlatform = false;
}

// Stands in for the old Google AdMob SDK: com.google.ads.AdSize (only BANNER's height is used, in dp).
package com.google.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(50);

	private final int m_height;

	private AdSize(int height){
		m_height = height;
	}

	public int getHeight(){
		return m_height;
	}
}

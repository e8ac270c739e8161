/*
 * Stand-in for the Gbd 2D engine (com.rabbit.gbd), which is not served anywhere: the engine's
 * globals, set by CCAndroidApplication.initialize.
 */
package com.rabbit.gbd;

import com.rabbit.gbd.application.CCAndroidApplication;
import com.rabbit.gbd.audio.CCAudio;
import com.rabbit.gbd.files.CCFiles;
import com.rabbit.gbd.graphics.g2d.CCCanvas;
import com.rabbit.gbd.graphics.g2d.CCFontCache;

public class Gbd {
	public static CCAndroidApplication app;
	public static CCCanvas canvas;
	public static CCAudio audio;
	public static CCFiles files;
	public static CCFontCache fontCache;
}

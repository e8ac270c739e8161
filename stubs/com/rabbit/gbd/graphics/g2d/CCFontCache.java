/*
 * Stand-in for the Gbd engine's font cache. The game draws its text with sprites; the font files
 * are opened and kept, not rendered.
 */
package com.rabbit.gbd.graphics.g2d;

import com.rabbit.gbd.files.CCFiles.FileHandle;

import java.io.IOException;
import java.io.InputStream;

public class CCFontCache {
	public int m_loadedBytes;

	public void init(int maxChars, int pages, int size){
	}

	public void loadFont(FileHandle fnt, FileHandle png, int idx, boolean flip){
		m_loadedBytes = readAll(fnt) + readAll(png);
	}

	private static int readAll(FileHandle file){
		try(InputStream in = file.read()){
			int n = 0;
			byte[] buf = new byte[8192];
			for(int r; (r = in.read(buf)) > 0;){
				n += r;
			}
			return n;
		}catch(IOException e){
			throw new RuntimeException("font file missing: " + file.m_path, e);
		}
	}
}

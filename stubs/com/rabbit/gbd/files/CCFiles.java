/*
 * Stand-in for the Gbd engine's file access: handles on the app's assets.
 */
package com.rabbit.gbd.files;

import com.rabbit.gbd.Gbd;

import java.io.IOException;
import java.io.InputStream;

public class CCFiles {
	public FileHandle internal(String path){
		return new FileHandle(path);
	}

	public static class FileHandle {
		public final String m_path;

		FileHandle(String path){
			m_path = path;
		}

		public InputStream read() throws IOException {
			return Gbd.app.getAssets().open(m_path);
		}
	}
}

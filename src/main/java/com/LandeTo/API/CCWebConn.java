/*
 * Runs the request off the caller's thread with ten-second connect and read timeouts (defTimeOut
 * is in milliseconds), reading the body through to its end before disconnecting.
 */
package com.LandeTo.API;

import android.app.Activity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CCWebConn {
	public static final int defTimeOut = 10000;

	/**
	 * Sends a GET to url on its own thread; the answer and any failure are ignored.
	 */
	public static void connectServer(Activity activity, final String url) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(defTimeOut);
					conn.setReadTimeout(defTimeOut);
					InputStream in = conn.getInputStream();
					byte buf[] = new byte[1024];
					while (in.read(buf) != -1) {
					}
					in.close();
				} catch (Exception e) {
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		});
		// A daemon thread, so an unfinished request never keeps the JVM from exiting.
		t.setDaemon(true);
		t.start();
	}
}

/*
 * Runs store, promotion and statistics actions against the current Activity held in Gbd.app. rate
 * and moreGames post their work to the UI thread, while sendStatistics builds a URL and hands it
 * to CCWebConn on the caller's thread.
 */
package com.LandeTo.API;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.rabbit.gbd.Gbd;

public class CCUtils {
	
	public static void rate () {
		Activity activity = (Activity)Gbd.app;
	    if (activity != null) {
	    	activity.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					Activity activity = (Activity)Gbd.app;
					Uri uri = null;
					
					// CCHomeAds.mIsAmazonPlatform chooses the store: an Amazon web link built from
					// the application's package name, or a market: URI built from the activity's
					// package name.
					if (CCHomeAds.mIsAmazonPlatform) {
						uri = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p="+activity.getApplication().getPackageName());
					
					} else {
						uri = Uri.parse("market://details?id=" + activity.getPackageName());
					}
				 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			     activity.startActivity(intent);
				}
	    		
	    	});
	        
	    }
	}
	
	public static void moreGames () {

		Activity activity = (Activity)Gbd.app;
	    if (activity != null) {
	    	activity.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					Activity activity = (Activity)Gbd.app;
					activity.startActivity(new Intent(activity, MoreGames.class));
				}
	    		
	    	});
	        
	    }
	}
	
	 
	
	public static void sendStatistics(int customId) {
		Activity activity = (Activity)Gbd.app;
	    if (activity != null) {
	    	String url;
	    	
	    	// Example: customId 7 gives HostHeadUrl + "/w/BasCount/cust7?pd=" plus the package
	    	// name; zero or a negative id takes the adbuild form instead.
	    	if (customId > 0) {
	    		url = CCHomeAds.HostHeadUrl + "/w/BasCount/cust"+ customId + "?pd=" + activity.getPackageName();
	    	} else {
	    		url = CCHomeAds.HostHeadUrl + "w/BasCount/adbuild" + "?b=" + activity.getPackageName()
		                + ",120223";
	    	}
			CCWebConn.connectServer(activity, url);
	    }
	}
	
}

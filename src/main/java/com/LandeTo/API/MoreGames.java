package com.LandeTo.API;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/*
	sends the player on to the store's list of the maker's games, then closes
*/
public class MoreGames extends Activity {
	// The maker, as the store knows it (the name its packages carry).
	public static final String defPublisher = "LandeTo";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri uri;
		if (CCHomeAds.mIsAmazonPlatform) {
			uri = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + getPackageName() + "&showAll=1");
		} else {
			uri = Uri.parse("market://search?q=pub:" + defPublisher);
		}
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
		// finish() runs right away so that Back from the store does not land on this empty
		// activity.
		finish();
	}
}

// Stands in for Millennial Media's SDK: com.millennialmedia.MMSDK. No network; s_inits counts initialize calls.
package com.millennialmedia;

import android.app.Activity;

public final class MMSDK {
	public static int s_inits = 0;

	public static void initialize(Activity activity){
		s_inits++;
	}
}

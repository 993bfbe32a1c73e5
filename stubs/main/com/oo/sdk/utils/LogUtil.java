// Stand-in for the business ad SDK (see com.oo.sdk.BusinessAd): writes to the Android log.
package com.oo.sdk.utils;

import android.util.Log;

public class LogUtil {
	public static void d(String message) {
		Log.d("LogUtil", message);
	}
}

/*
 * Passes an error message and its throwable straight to Android's Log.e.
 */
package com.app.dingdong.client.util;

import android.util.Log;

public class DDLog {
    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}

package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/**
 * Stand-in for the MBridge SDK's logger: writes to android.util.Log.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

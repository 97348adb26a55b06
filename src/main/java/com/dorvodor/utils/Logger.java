/*
 * Sends error messages to android.util.Log at error priority under the caller's tag.
 */
package com.dorvodor.utils;

import android.util.Log;

public class Logger {
    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}

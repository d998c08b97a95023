/*
 * Writes debug-level log lines; String.valueOf prints "null" for a null message.
 */
package com.game.sdk.log;

import android.util.Log;

public class LogPrinter {
    public static void print(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

/*
 * Shows a short toast with the given text on the given context.
 */
package com.game.sdk.log;

import android.content.Context;
import android.widget.Toast;

public class T {
    public static void s(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

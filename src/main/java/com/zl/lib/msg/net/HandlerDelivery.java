/*
 * Delivery backed by a single Handler, kept in a package-visible field.
 */
package com.zl.lib.msg.net;

import android.os.Handler;

/**
 * 通过Handler投递回调
 */
public class HandlerDelivery extends Delivery {
    final Handler handler;

    public HandlerDelivery(Handler handler) {
        this.handler = handler;
    }
}

/*
 * DEFAULT wraps a Handler on the main Looper, created once when this class is loaded.
 */
package com.zl.lib.msg.net;

import android.os.Handler;
import android.os.Looper;

/**
 * 回调投递, 默认投递到主线程
 */
public abstract class Delivery {
    public static final Delivery DEFAULT = new HandlerDelivery(new Handler(Looper.getMainLooper()));
}

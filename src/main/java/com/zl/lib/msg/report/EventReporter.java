/*
 * Lazily created singleton that sends one event, with its extra text, to ApiClient as a LOG_PUT
 * request and only logs the outcome; nothing is returned to the caller. Double-checked locking on
 * a volatile field ensures that concurrent first calls share a single instance.
 */
package com.zl.lib.msg.report;

import android.content.Context;
import android.util.Log;

import com.zl.lib.msg.net.Request;
import com.zl.lib.msg.net.Response;
import com.zl.lib.msg.net.api.ApiClient;
import com.zl.lib.msg.net.api.ApiConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件上报
 */
public class EventReporter {
    private static final String TAG = "EventReporter";
    private static volatile EventReporter instance;

    private EventReporter() {
    }

    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * event is final because the anonymous callback reads it when the answer arrives.
     */
    public void report(Context context, final String event, String extra) {
        Map<String, String> params = new HashMap<>();
        params.put("event", event);
        params.put("extra", extra);
        ApiClient.getInstance().send(context, ApiConfig.ApiType.LOG_PUT, params, new ApiClient.ApiCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.e(TAG, "上报失败 event=" + event + " " + e);
            }

            @Override
            public void onResponse(Response response) {
                Log.i(TAG, "上报结果 event=" + event + " code=" + response.code() + " body=" + response.body());
            }
        });
    }
}

/*
 * Adapts the raw Callback to the server's {code, msg, data} envelope. onResponse sends an
 * unparsable body or any code other than "200" to onFailure(code, msg); otherwise it converts data
 * to T for onDataSuccess. Transport errors become code "-1". T is read from the generic
 * superclass, so every instance must be a concrete subclass that fixes T.
 */
package com.game.sdk.http;

import android.content.Context;

import com.game.sdk.log.LogPrinter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zl.lib.msg.net.Callback;
import com.zl.lib.msg.net.Request;
import com.zl.lib.msg.net.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 解析服务器的回答 {code, msg, data}: code 200 时把 data 转成 T 交给 onDataSuccess,
 * 其他 code 或没有回答时交给 onFailure
 */
public abstract class HttpCallbackDecode<T> implements Callback {
    private static final String TAG = "HttpCallbackDecode";
    private final String name;

    public HttpCallbackDecode(Context context, String key, String url) {
        this.name = key + " " + url;
    }

    public abstract void onDataSuccess(T data);

    public void onFailure(String code, String msg) {
        LogPrinter.print(TAG, name + " 失败 code=" + code + " msg=" + msg);
    }

    @Override
    public void onResponse(Response response) {
        JsonObject json;
        try {
            json = JsonParser.parseString(response.body()).getAsJsonObject();
        } catch (Exception e) {
            onFailure(String.valueOf(response.code()), "服务器回答无法解析");
            return;
        }
        // The JSON code takes priority over the HTTP status. For example, HTTP 200 with
        // {"code":500} fails with "500", while a body without a code falls back to the HTTP
        // status.
        String code = json.has("code") ? json.get("code").getAsString() : String.valueOf(response.code());
        String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
        if (!"200".equals(code)) {
            onFailure(code, msg);
            return;
        }
        JsonElement data = json.get("data");
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // A missing data key gives onDataSuccess(null) without calling Gson.
        onDataSuccess(data == null ? null : (T) new Gson().fromJson(data, type));
    }

    @Override
    public void onFailure(Request request, IOException e) {
        onFailure("-1", "网络连接失败: " + e.getMessage());
    }
}

/*
 * Builds signed form POST requests for the API and enqueues them on a shared HttpClient. send
 * picks a path from the ApiType and adds app and device fields through buildCommonParams. It then
 * signs the full map with sign and packs the non-null entries into a FormBody. Failures at any
 * step reach callback.onFailure as an IOException instead of being thrown.
 */
package com.zl.lib.msg.net.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.zl.lib.msg.config.Config;
import com.zl.lib.msg.net.Call;
import com.zl.lib.msg.net.Callback;
import com.zl.lib.msg.net.FormBody;
import com.zl.lib.msg.net.HttpClient;
import com.zl.lib.msg.net.Request;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ApiClient {
    private HttpClient client;
    private static volatile ApiClient instance;

    private ApiClient() {
        client = new HttpClient.Builder()
            .connectTimeout(10_000)
            .readTimeout(10_000)
            .build();
    }

    public static ApiClient getInstance() {
        if(instance == null) {
            synchronized (ApiClient.class) {
                if(instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }
    /**
     * Sorts keys, joins them as "k=v," and drops the last comma, wraps the result in fixed prefix
     * and suffix text, then returns the Base64 of the lowercase MD5 hex; {b=2, a=1} is signed as
     * "a=1,b=2" inside the wrap.
     */
    public String sign(Map<String, String> params) {
        // 获得key的一个有序集合
        ArrayList<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);

        StringBuilder sb = new StringBuilder();
        for(String key : keys) {
            // A null value is appended as the text "null".
            sb.append(key).append("=").append(params.get(key)).append(",");
        }

        String signStr = "<SIGN_SALT_PREFIX>" + sb.toString()
            .subSequence(0, sb.length() - 1)
            .toString() + "<SIGN_SALT_SUFFIX>";

        char hexDigits[] = new char[]{ '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        String md5Str = null;
        try {
            // Uses the platform default charset, which is UTF-8 on Android.
            byte[] strTemp = signStr.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] digest = mdTemp.digest();
            int j = digest.length;
            char str[] = new char[j * 2];
            int k = 0;

            for(int i = 0; i < j; i++) {
                byte byte0 = digest[i];
                // The high nibble is masked after the shift to undo sign extension; byte 0xA3
                // (-93) yields 'a' then '3'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            md5Str = new String(str);

        } catch(Exception e) {
            md5Str = null;
        }
        if(md5Str != null) {
            // The 16-byte digest gives 32 hex chars, which NO_WRAP encodes as 44 Base64 chars on
            // one line.
            return Base64.encodeToString(md5Str.getBytes(), Base64.NO_WRAP);
        }
        // Reached only when MD5 hashing failed.
        return "";
    }

    @SuppressLint("MissingPermission")
    public Map<String, String> buildCommonParams(Context context, Map<String, String> params) {
        if(params == null) {
            params = new HashMap<>();
        }
        try {
            String packageName;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                packageName = packageInfo.packageName;
            } catch (Exception e) {
                e.printStackTrace();
                // A failed package lookup still sends the key, with an empty value.
                packageName = "";
            }

            params.put("pkgname", packageName);
            params.put("channel", Config.channelId);
            params.put("uuid", Config.h5Uuid);
            params.put("source", "1");

            String imeiStr;
            try {
                TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = null;
                // getImei is called only on API 26+, but getDeviceId is tried next and its result
                // wins; the IMEI is used only if getDeviceId throws.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (telManager != null) {
                        imei = telManager.getImei();
                    }
                }
                if (telManager != null) {
                    // getDeviceId 失败时退回 IMEI
                    try {
                        imeiStr = telManager.getDeviceId();
                    } catch (Throwable e) {
                        imeiStr = imei;
                    }
                } else {
                    imeiStr = null;
                }
            } catch (Throwable e) {
                imeiStr = null;
            }

            // Null or blank identifiers are sent as the literal string "null".
            params.put("imei", (imeiStr == null || imeiStr.trim().length() <=0) ? "null" : imeiStr);
            params.put("sysversion", Build.VERSION.RELEASE);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return params;
    }

    public void send(Context context, ApiConfig.ApiType type, Map<String, String> params, ApiCallback callback) {
        try {
            // Writes the default into the static baseUrl, so later calls reuse it.
            if(TextUtils.isEmpty(ApiConfig.baseUrl)) {
                ApiConfig.baseUrl = "https://api.example/";
            }
            StringBuilder sb = new StringBuilder(ApiConfig.baseUrl);
            // A type without a case here adds no path, and the request goes to the base URL.
            switch (type) {
                case LOG_PUT:
                    sb.append("api/log/put");
                    break;
                case PLUGIN_CONFIG:
                    sb.append("plug/config");
                    break;
            }
            Map<String, String> commonParams = buildCommonParams(context, params);
            // Computed before "sign" is put, so the signature never covers itself.
            commonParams.put("sign", sign(commonParams));
            FormBody.Builder formBuilder = new FormBody.Builder();
            for(Map.Entry<String, String> entry : commonParams.entrySet()) {
                // Null values are left out of the form even though sign included them as "null".
                if(entry.getValue() != null) {
                    formBuilder.add(entry.getKey(), entry.getValue());
                }
            }
            // setBody makes this a POST with a form-encoded Content-Type.
            Request request = new Request.Builder()
                .setUrl(sb.toString())
                .setBody(new FormBody(formBuilder))
                .build();
            Call call = client.newCall(request);
            try {
                // Only exceptions thrown synchronously by enqueue are caught here; the async
                // outcome arrives through the callback.
                call.enqueue(callback);
            } catch(Throwable e) {
                e.printStackTrace();
                callback.onFailure(request, new IOException(e));
            }
        } catch(Throwable e) {
            e.printStackTrace();
            // A failure before the request exists is reported with a null request.
            callback.onFailure(null, new IOException(e));
        }
    }

    /**
     * Adds no methods to Callback; it only gives send's callback parameter its own type.
     */
    public interface ApiCallback extends Callback {
    }
}

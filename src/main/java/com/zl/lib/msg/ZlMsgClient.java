/*
 * Sets up a single process-wide message client once through init, and getInstance throws until
 * that has happened. The constructor registers a broadcast receiver, reads a JSON config file from
 * the app's external files directory, caches it in SharedPreferences and copies three of its
 * fields into Config. Incoming broadcasts addressed to this app go to the static MessageListener.
 * Outgoing payment info is broadcast to the package named by sdkUri. Almost every public action
 * also files an event code through EventReporter.
 */
package com.zl.lib.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.PatternMatcher;
import android.text.TextUtils;
import android.util.Log;

import com.zl.lib.msg.config.Config;
import com.zl.lib.msg.config.FileUtil;
import com.zl.lib.msg.listener.MessageListener;
import com.zl.lib.msg.report.EventReporter;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ZlMsgClient {

    /**
     * Monitor for the double-checked creation in init.
     */
    private static volatile Object lock = new Object();

    // 以游戏SDK包名为判断接收的广播的条件，限制范围
    private static Uri sdkUri = Uri.parse("package://com.sqtech.sqcloud");
    /**
     * Assigned once inside init; every instance method relies on it being set first.
     */
    private static ZlMsgClient instance = null;
    public static long lastSendTime = 0;
    private Context appContext;
    /**
     * Static, so it is shared by the receiver and replaced by each setListener call; while null,
     * received messages are still reported but not delivered.
     */
    private static MessageListener listener;

   /**
    * Looked up only once, in the constructor, inside the app-specific external files directory.
    */
   private static String configFileName = "base_params_config_sq.json";



    /**
     * An inner-class instance, so it can read this client's appContext when reporting.
     */
    private BroadcastReceiver receiver = new CustomReceiver();

    /**
     * Drops broadcasts whose "pkg" extra is not this app's package name, delivers the "message"
     * extra to the listener, then reports B_8 with {"message": msg}.
     */
    public class CustomReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("=======", "receive");
            // 忽略没有数据的广播
            if (intent == null || intent.getExtras() == null) {
                return;
            }
            String pkg = intent.getStringExtra("pkg");
            Log.i("=======", "receive pkg:" + pkg);
            // TextUtils.equals is false for a null pkg, so broadcasts without that extra are
            // ignored.
            if (!TextUtils.equals(context.getPackageName(), pkg)) {
                return;
            }
            String msg = intent.getStringExtra("message");
            Log.i("=======", "receive message:" + msg);
            if(listener != null){
                listener.onMessage(msg);
            }
            // Stays "" if JSON building fails, so the B_8 report still runs; a null msg is omitted
            // by put, giving "{}".
            String reportJson = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("message", msg);
                reportJson = jsonObject.toString();
            }catch (Throwable e){
                e.printStackTrace();
            }
            EventReporter.getInstance().report(appContext, "B_8", reportJson);
        }
    }

    /**
     * Registers the receiver, then reads and caches the config, then parses it, then reports; the
     * B_5 report carries the raw text even when parsing failed.
     */
    private ZlMsgClient(Context context) {
        this.appContext = context.getApplicationContext();
        // getExternalFilesDir returns null when shared storage is unavailable, in which case the
        // path falls back to "".
        File configDir = appContext.getExternalFilesDir("");
        // For a dir of /d/files this gives /d/files/base_params_config_sq.json.
        String filePath = configDir == null ? "" : configDir.getAbsolutePath() + File.separator + configFileName;
        // Besides the action, a matching broadcast must carry a data Uri with the "package" scheme
        // and exactly this scheme-specific part, or it is not delivered.
        IntentFilter filter = new IntentFilter("com.sqtech.sqcloud.game.SDK");
        filter.addDataScheme(sdkUri.getScheme());
        Log.i("=======", "pk:" + context.getPackageName() + "scheme:" + sdkUri.getScheme() + "ssp:" + sdkUri.getSchemeSpecificPart());
        filter.addDataSchemeSpecificPart(sdkUri.getSchemeSpecificPart(), PatternMatcher.PATTERN_LITERAL);
        // 只接收持有本应用签名权限的发送方的广播
        context.registerReceiver(receiver, filter, appContext.getPackageName() + ".permission.ZL_MSG", null);
        String configJson = FileUtil.readFile(filePath);
        SharedPreferences sp = context.getSharedPreferences("ZL_MSG", Context.MODE_PRIVATE);
        // Cached so getConfig can later return the text read here; apply writes asynchronously.
        sp.edit().putString("config", configJson).apply();
        Log.i("=======", "get config:" + "   json=" + configJson);
        try {
            // Invalid JSON is caught, leaving the Config fields at their earlier values.
            JSONObject jsonObject = new JSONObject(configJson);
            // optString yields "" for a missing key.
            Config.channelId = jsonObject.optString("channelId");
            Config.h5Uuid = jsonObject.optString("h5_uuid");
            Config.webApp = jsonObject.optString("iswebapp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().report(appContext, "B_1", "");

        //上报 游戏获取到渠道配置
        EventReporter.getInstance().report(appContext, "B_5", configJson);
        // The same "1" test that isWebApp uses; B_6 is reported only for web apps.
        if (TextUtils.equals("1", Config.webApp)) {
            EventReporter.getInstance().report(appContext, "B_6", "");
        }



    }

    //初始化获取必要参数
    public static void init(Context context) {
        // Only the first call builds the client; the contexts passed in later calls are ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ZlMsgClient(context);
                }
            }
        }
    }

    public static ZlMsgClient getInstance() {
        if (instance == null) {
            throw new RuntimeException("must call init fun first");
        }
        return instance;
    }
    /**
     * Writes the static field, so the last listener set wins for every receiver.
     */
    public  void  setListener(MessageListener listener){
        this.listener = listener;
    }

   /**
    * Wraps the name as {"user_name": ...} and reports it as B_7, or sends "" if building the JSON
    * fails.
    */
   public void reportUserName(String userName) {
       String extra = "";
       try {
           JSONObject jsonObject = new JSONObject();
           jsonObject.put("user_name", userName);
           extra = jsonObject.toString();
       } catch (Throwable e) {
           e.printStackTrace();
       }
       EventReporter.getInstance().report(appContext, "B_7", extra);
   }

    /**
     * Returns the text cached at init, or "" if nothing was stored, and reports B_2 on every call.
     */
    public String getConfig() {
        SharedPreferences sp = appContext.getSharedPreferences("ZL_MSG", Context.MODE_PRIVATE);
        String config = sp.getString("config", "");
        EventReporter.getInstance().report(appContext, "B_2", "");
        return config;
    }

    /**
     * Null or empty input returns before any report; otherwise B_3 is reported before the
     * broadcast and B_4 after sendBroadcast returns, with the same extra.
     */
    public void sendPaymentUrl(String payInfo) {
        if(TextUtils.isEmpty(payInfo)){
            return;
        }
        String extra = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("payment_url", payInfo);
            extra = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().report(appContext, "B_3", extra);
            Intent intent = new Intent("com.sqtech.sqcloud.game.PAYMENT_URL");
            intent.putExtra("payment_url", payInfo);
            intent.setData(sdkUri);
            intent.setPackage(sdkUri.getAuthority());
            appContext.sendBroadcast(intent);
            Log.i("ZlMsgClient", "payment url sent to " + sdkUri.getAuthority());
            EventReporter.getInstance().report(appContext, "B_4", extra);



    }

    /**
     * Reflects the "iswebapp" value parsed at construction.
     */
    public boolean isWebApp() {
        return TextUtils.equals("1", Config.webApp);
    }


}

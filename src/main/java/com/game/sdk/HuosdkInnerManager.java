/*
 * Runs the SDK's server flows for the public manager; every request goes through post, which adds
 * the agent and package fields, drops null values and enqueues the call with a decoding callback.
 * Initialisation first makes sure there is an install key, stored or fetched, and reports the
 * outcome to InitHandler. Login stores the session, saves the account, starts a repeating
 * heartbeat and closes the login dialog through LoginDismissListener. Logout and release cancel
 * the heartbeat and remove the floating view, while role reports and payments attach the current
 * token. The session field is the shared state: null means logged out, and token returns "" then.
 */
package com.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.game.sdk.db.impl.AppUserLoginInfodao;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginResultBean;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.domain.UserInfo;
import com.game.sdk.http.ApiUrls;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;
import com.game.sdk.log.LogPrinter;
import com.game.sdk.log.T;
import com.game.sdk.so.SdkNative;
import com.game.sdk.usercenter.FloatView;
import com.game.sdk.util.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zl.lib.msg.net.FormBody;
import com.zl.lib.msg.net.HttpClient;
import com.zl.lib.msg.net.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK的实际工作: 初始化(密钥、启动)、登录、登出、心跳、角色上报、支付、悬浮窗和释放
 */
public class HuosdkInnerManager {
    static final String TAG = "HuosdkInnerManager";

    Context context;
    Activity activity;
    boolean initialized;
    OnInitSdkListener initListener;
    OnLoginListener loginListener;
    int initAgainCount;
    /**
     * Several listeners can be registered; logout copies the list before the loop, so a listener
     * may add or remove listeners while being called without a ConcurrentModificationException.
     */
    final List<OnLogoutListener> logoutListeners = new ArrayList<OnLogoutListener>();
    boolean portrait;
    boolean directLogin;
    /** 当前登录的会话, 未登录时为 null */
    LoginResultBean session;
    LoginDialog loginDialog;

    /**
     * Receives the install-key outcome as what 1 for success or -1 for failure.
     */
    private final InitHandler initHandler = new InitHandler(this);
    /**
     * Main-looper handler used only to schedule and cancel the heartbeat.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both timeouts are 10,000 ms, that is 10 seconds.
     */
    private final HttpClient client = new HttpClient.Builder()
            .connectTimeout(10_000)
            .readTimeout(10_000)
            .build();
    /**
     * Sends the session token, then reschedules itself after hbTime seconds; for example, hbTime
     * 30 posts the next run 30,000 ms later. It reads session directly, so endSession removes it
     * whenever the session is cleared.
     */
    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", session.getCp_user_token());
            post(ApiUrls.HEARTBEAT, params, new HeartbeatCallback(HuosdkInnerManager.this, context, "heartbeat", ApiUrls.HEARTBEAT));
            handler.postDelayed(this, SdkConstant.hbTime * 1000L);
        }
    };

    /**
     * The application context is kept for requests and storage and the activity for dialogs; the
     * package name goes into SdkConstant before the first request because post sends it.
     */
    void initSdk(Activity activity, OnInitSdkListener listener) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.initListener = listener;
        SdkConstant.APP_PACKAGENAME = context.getPackageName();
        // Count 1 marks the first attempt.
        requestInstallKey(this, 1);
    }

    /**
     * 密钥: 没有保存的密钥时向服务器请求并保存; 成功后 InitHandler 收到 what=1,
     * 失败时收到 what=-1, arg1 为错误码, arg2 为次数, obj 为提示
     */
    static void requestInstallKey(final HuosdkInnerManager manager, final int count) {
        // A stored key skips the network and reports success at once.
        if (SdkNative.getInstallKey(manager.context) != null) {
            manager.initHandler.sendEmptyMessage(1);
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("package", SdkConstant.APP_PACKAGENAME);
        manager.post(ApiUrls.INSTALL, params, new HttpCallbackDecode<Map<String, String>>(manager.context, "install", ApiUrls.INSTALL) {
            @Override
            public void onDataSuccess(Map<String, String> data) {
                SdkNative.setInstallKey(manager.context, data.get("key"));
                manager.initHandler.sendEmptyMessage(1);
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // Non-numeric codes become -1 so arg1 is always an int; for example, "500" gives
                // 500 and "x" gives -1.
                int c;
                try {
                    c = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    c = -1;
                }
                // arg2 carries the attempt number so the handler knows which attempt failed.
                Message.obtain(manager.initHandler, -1, c, count, msg).sendToTarget();
            }
        });
    }

    /** 启动接口, 结果交给 StartupCallback, count 为第几次 */
    static void requestStartup(HuosdkInnerManager manager, int count) {
        Map<String, String> params = new HashMap<String, String>();
        // A missing key gives null, which post leaves out of the form.
        params.put("key", SdkNative.getInstallKey(manager.context));
        params.put("version_code", String.valueOf(versionCode(manager.context)));
        manager.post(ApiUrls.STARTUP, params, new StartupCallback(manager, manager.context, "startup", ApiUrls.STARTUP, count));
    }

    /**
     * Falls back to 0 when the package info cannot be read.
     */
    private static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** 把参数和 SDK 的公共参数发到服务器的 path, 回答交给 callback */
    void post(String path, Map<String, String> params, HttpCallbackDecode<?> callback) {
        // The common fields go in first, then the caller's pairs.
        FormBody.Builder form = new FormBody.Builder();
        form.add("agent", SdkConstant.HS_AGENT);
        form.add("app_package", String.valueOf(SdkConstant.APP_PACKAGENAME));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are skipped, so a missing token or key is absent from the form rather
            // than sent as text.
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder()
                .setUrl(ApiUrls.baseUrl + path)
                .setBody(new FormBody(form))
                .build();
        // Returns at once; the result reaches the callback later.
        client.newCall(request).enqueue(callback);
    }

    /** bean 的字段作为参数, 对象字段写成 JSON */
    private static Map<String, String> toParams(Object bean) {
        Map<String, String> params = new HashMap<String, String>();
        JsonObject json = new Gson().toJsonTree(bean).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return params;
    }

    String token() {
        return session == null ? "" : session.getCp_user_token();
    }

    /**
     * With directLogin on and a saved username, it logs in without the dialog; otherwise the
     * dialog opens.
     */
    void showLogin() {
        if (directLogin) {
            UserInfo last = AppUserLoginInfodao.getUserInfoLast(context);
            if (!TextUtils.isEmpty(last.username)) {
                login(last.username, last.password);
                return;
            }
        }
        openLoginScreen();
    }

    /** 打开登录界面, 已经打开时不再打开 */
    private void openLoginScreen() {
        // Keeps a second dialog from opening over one that is already showing.
        if (loginDialog != null && loginDialog.isShowing()) {
            return;
        }
        loginDialog = new LoginDialog(this, activity);
        loginDialog.show();
    }

    private static Map<String, String> credentials(String username, String password) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("password", password);
        return params;
    }

    /** 登录; 成功后保存账号, 登录界面以 LoginDismissListener 关闭; 失败时提示服务器的信息 */
    void login(final String username, final String password) {
        post(ApiUrls.LOGIN, credentials(username, password), new HttpCallbackDecode<LoginResultBean>(context, "login", ApiUrls.LOGIN) {
            @Override
            public void onDataSuccess(LoginResultBean result) {
                // The account is saved only after the server accepts it.
                AppUserLoginInfodao.saveUserLoginInfo(context, username, password);
                session = result;
                // Starting the heartbeat after setting session means its first run already has a
                // token to send.
                startHeartbeat();
                LoginDismissListener listener = new LoginDismissListener(HuosdkInnerManager.this, result);
                // If the dialog is showing, the listener runs once it closes; otherwise, as in a
                // direct login, it runs at once.
                if (loginDialog != null && loginDialog.isShowing()) {
                    loginDialog.dismiss(listener);
                } else {
                    listener.onDismiss();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                T.s(context, msg);
                // Reopens the dialog so the user can retry, or leaves it open if it is already
                // showing.
                openLoginScreen();
            }
        });
    }

    /** 注册新账号, 成功后用它登录 */
    void register(final String username, final String password) {
        post(ApiUrls.REGISTER, credentials(username, password), new HttpCallbackDecode<Object>(context, "register", ApiUrls.REGISTER) {
            @Override
            public void onDataSuccess(Object data) {
                // A successful registration leads straight into a login with the same credentials.
                login(username, password);
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                T.s(context, msg);
            }
        });
    }

    /** 结束会话并告诉服务器; 没有会话时什么也不做 */
    void logout() {
        if (session == null) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        // The token is read before endSession clears the session; in the other order the request
        // would carry "".
        params.put("token", token());
        endSession();
        post(ApiUrls.LOGOUT, params, new HttpCallbackDecode<Object>(context, "logout", ApiUrls.LOGOUT) {
            @Override
            public void onDataSuccess(Object data) {
                // Listeners hear the outcome only after the server answers; the local session is
                // already gone in either case.
                for (OnLogoutListener listener : new ArrayList<OnLogoutListener>(logoutListeners)) {
                    listener.logoutSuccess(1, "200", "退出成功");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                for (OnLogoutListener listener : new ArrayList<OnLogoutListener>(logoutListeners)) {
                    listener.logoutError(1, code, msg);
                }
            }
        });
    }

    private void endSession() {
        session = null;
        handler.removeCallbacks(heartbeat);
        removeFloatView();
    }

    private void startHeartbeat() {
        // Removing first keeps a single heartbeat chain when a login succeeds again; an hbTime of
        // 0 or less turns the heartbeat off.
        handler.removeCallbacks(heartbeat);
        if (SdkConstant.hbTime > 0) {
            handler.postDelayed(heartbeat, SdkConstant.hbTime * 1000L);
        }
    }

    void setRoleInfo(RoleInfo roleInfo, final SubmitRoleInfoCallBack callBack) {
        Map<String, String> params = toParams(roleInfo);
        // Without a session the token is sent as "".
        params.put("token", token());
        post(ApiUrls.ROLE, params, new HttpCallbackDecode<Object>(context, "role", ApiUrls.ROLE) {
            @Override
            public void onDataSuccess(Object data) {
                callBack.submitSuccess();
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                callBack.submitFail(msg);
            }
        });
    }

    void showPay(CustomPayParam payParam, final OnPaymentListener listener) {
        // The progress dialog is dismissed in both callbacks.
        DialogUtil.showDialog(activity, "正在支付...");
        Map<String, String> params = toParams(payParam);
        params.put("token", token());
        post(ApiUrls.PAY, params, new HttpCallbackDecode<PaymentCallbackInfo>(context, "pay", ApiUrls.PAY) {
            @Override
            public void onDataSuccess(PaymentCallbackInfo info) {
                DialogUtil.dismissDialog();
                listener.paymentSuccess(info);
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                DialogUtil.dismissDialog();
                listener.paymentError(new PaymentErrorMsg(code, msg));
            }
        });
    }

    void showFloatView() {
        FloatView.show(activity);
    }

    void removeFloatView() {
        FloatView.remove();
    }

    /** 结束 SDK 启动的一切(心跳、悬浮窗、对话框), 忘记界面, 回到未初始化 */
    void release() {
        // The session is kept, so getUserToken still returns the last token after release.
        LogPrinter.print(TAG, "release");
        handler.removeCallbacks(heartbeat);
        removeFloatView();
        DialogUtil.dismissDialog();
        if (loginDialog != null && loginDialog.isShowing()) {
            // Passing null means no dismiss listener runs, so no cancel is reported.
            loginDialog.dismiss(null);
        }
        loginDialog = null;
        // With activity cleared, dialogs, the floating view and payment need initSdk to be called
        // again.
        activity = null;
        initialized = false;
    }
}

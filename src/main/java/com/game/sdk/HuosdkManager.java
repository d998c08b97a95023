/*
 * Public singleton entry point for the SDK. getInstance builds one HuosdkManager, whose
 * constructor creates the static delegate. Every other method either forwards to the delegate or
 * sets one of its fields, so listeners and flags take effect for flows started after they are set.
 * recycle posts a ManagerTask to the main thread instead of working inline.
 */
package com.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

/**
 * SDK对外的入口, 工作由 delegate 完成
 */
public class HuosdkManager {
    /**
     * Set once, when getInstance first builds the instance, and null until then.
     */
    static HuosdkInnerManager delegate;
    private static HuosdkManager instance;

    private HuosdkManager() {
        delegate = new HuosdkInnerManager();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized HuosdkManager getInstance() {
        if (instance == null) {
            instance = new HuosdkManager();
        }
        return instance;
    }

    /** true 为竖屏 */
    public void setScreenOrientation(boolean portrait) {
        delegate.portrait = portrait;
    }

    /** 当前会话的令牌, 未登录时为 "" */
    public String getUserToken() {
        return delegate.token();
    }

    public boolean isPortrait() {
        return delegate.portrait;
    }

    /** true 时有保存的账号就直接登录, 不显示登录界面 */
    public void setDirectLogin(boolean directLogin) {
        delegate.directLogin = directLogin;
    }

    public void initSdk(Activity activity, OnInitSdkListener listener) {
        delegate.initSdk(activity, listener);
    }

    public void addLoginListener(OnLoginListener listener) {
        // Replaces any earlier listener, so only the most recent one is kept.
        delegate.loginListener = listener;
    }

    public void addLogoutListener(OnLogoutListener listener) {
        // Listeners accumulate; adding the same one twice means it is notified twice.
        delegate.logoutListeners.add(listener);
    }

    public void showLogin(boolean isShowQuikLogin) {
        delegate.showLogin();
    }

    public void logout() {
        delegate.logout();
    }

    public void setRoleInfo(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
        delegate.setRoleInfo(roleInfo, callBack);
    }

    public void showPay(CustomPayParam payParam, OnPaymentListener listener) {
        delegate.showPay(payParam, listener);
    }

    public void showFloatView() {
        delegate.showFloatView();
    }

    public void removeFloatView() {
        delegate.removeFloatView();
    }

    /** 释放资源, 在主线程执行 */
    public void recycle() {
        // A new main-thread handler is made on each call, and the task runs later, not before
        // recycle returns.
        new Handler(Looper.getMainLooper()).post(new ManagerTask(this));
    }
}

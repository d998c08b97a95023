/*
 * Handles the startup response that completes SDK initialization. On success it copies server
 * values into shared `SdkConstant` fields, may start an update, and then marks the manager
 * initialized and notifies the init listener. On failure it either re-fetches the install key or
 * repeats startup with a higher `retryCount`, until three attempts end in `initError`.
 */
package com.game.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.game.sdk.domain.StartupResultBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.log.LogPrinter;
import com.game.sdk.plugin.ToutiaoPlugin;
import com.game.sdk.so.SdkNative;
import com.zl.lib.msg.ZlMsgClient;

class StartupCallback extends HttpCallbackDecode<StartupResultBean> {
    final HuosdkInnerManager manager;
    final int retryCount;
    StartupCallback(HuosdkInnerManager manager, Context context, String cacheKey, String url, int count) {
        super(context, cacheKey, url);
        this.manager = manager;
        this.retryCount = count;
    }

    @Override
    public void onDataSuccess(StartupResultBean o) {
        // A null result sets no state and calls no listener, so initialization neither succeeds
        // nor fails here.
        if (o != null) {
            SdkConstant.userToken = o.getUser_token();
            // Stores the clock offset: a server timestamp of 1000500 against a local 1000000 gives
            // 500.
            SdkConstant.SERVER_TIME_INTERVAL = o.getTimestamp() - System.currentTimeMillis();
            SdkConstant.thirdLoginInfoList = o.getOauth_info();

            // Only the exact string "1" turns account registration on; null or any other value
            // turns it off.
            if(o.getXianshi() != null && o.getXianshi().equals("1")){
                SdkConstant.isShowAccountRegister = true;
            } else {
                SdkConstant.isShowAccountRegister = false;
            }

            SdkConstant.hbTime = o.getHb_time();
            String upGrade = o.getUp_status();
            if ("1".equals(upGrade)) {
                //需要更新
                SdkNative.resetInstall(manager.context);
                if (!TextUtils.isEmpty(o.getUp_url())) {
                    HuosdkService.startUpdate(manager.context, o.getUp_url());
                }
            }

            //初始化成功后,
            manager.initialized = true;
            manager.initListener.initSuccess("200", "初始化成功");
            ZlMsgClient.init(manager.context);
            //头条
            ToutiaoPlugin.init(manager.context, o.getToutiao());
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // Starting from 1, attempts 1 and 2 retry and attempt 3 reports the error.
        if (retryCount < 3) {
            if ("1001".equals(code)) {
                SdkNative.resetInstall(manager.context);
                LogPrinter.print(HuosdkInnerManager.TAG, "rsakey错误，重新请求rsa公钥");
                if (manager.initAgainCount < 2) {
                    // Returns before the base failure handling, so this path neither reports the
                    // failure nor retries startup here.
                    HuosdkInnerManager.requestInstallKey(manager, 1000);
                    return;
                }
            }
            super.onFailure(code, msg);
            HuosdkInnerManager.requestStartup(manager, retryCount + 1);
        } else {
            super.onFailure(code, msg);
            //初始化失败
            manager.initListener.initError(code, msg);
        }
    }

}

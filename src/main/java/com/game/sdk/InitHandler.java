/*
 * Drives initialization retries from Handler messages: `what` 1 restarts the startup request, and
 * -1 re-requests the install key until three attempts fail. After that it reports the error to the
 * init listener.
 */
package com.game.sdk;

import android.os.Handler;
import android.os.Message;

import com.game.sdk.log.LogPrinter;
import com.game.sdk.util.DialogUtil;

class InitHandler extends Handler {
    final HuosdkInnerManager manager;
    InitHandler(HuosdkInnerManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Each pass here raises `initAgainCount`, which `StartupCallback` checks to limit
            // re-keying after a "1001" failure; startup restarts with retry count 1.
            case 1:
                LogPrinter.print("examplesdk1", SdkConstant.HS_AGENT);
                ++manager.initAgainCount;
                HuosdkInnerManager.requestStartup(manager, 1);
                break;
            // `arg2` holds the attempt number: 0, 1 and 2 retry with the next number, and 3 or
            // more ends initialization.
            case -1:
                if (msg.arg2 < 3) {
                    HuosdkInnerManager.requestInstallKey(manager, msg.arg2 + 1);
                } else {
                    //初始化失败
                    manager.initListener.initError(msg.arg1 + "", msg.obj + "");
                    DialogUtil.dismissDialog();
                }
                break;
        }
    }
}

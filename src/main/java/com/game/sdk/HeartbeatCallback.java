/*
 * Receives the decoded result of a heartbeat request; a successful result is ignored and a failure
 * goes only to the base class handling.
 */
package com.game.sdk;

import android.content.Context;

import com.game.sdk.domain.HeartbeatResult;
import com.game.sdk.http.HttpCallbackDecode;

class HeartbeatCallback extends HttpCallbackDecode<HeartbeatResult> {
    final HuosdkInnerManager manager;
    HeartbeatCallback(HuosdkInnerManager manager, Context context, String cacheKey, String url) {
        super(context, cacheKey, url);
        this.manager = manager;
    }

    /**
     * Left empty, so a successful heartbeat changes no SDK state.
     */
    @Override
    public void onDataSuccess(HeartbeatResult o) {
    }

    @Override
    public void onFailure(String code, String msg) {
        //心跳包失败,不做额外处理
        super.onFailure(code, msg);
    }

}

/*
 * Dialog whose seven items all share one UserCenterClickListener. That listener is given this
 * dialog, so the package-visible fields and methods here are what it can reach. The home and more
 * items open NutFloatActivity with a fixed title. The identify item is hidden when
 * SdkConstant.isShowFunction is true and shown otherwise, and a touch outside closes the dialog.
 */
package com.game.sdk.usercenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.game.sdk.SdkConstant;
import com.game.sdk.http.ApiUrls;
import com.game.sdk.ui.NutFloatActivity;
import com.ixmevel.jg.R;

/**
 * 用户中心: 实名认证、首页、礼包、客服、论坛、公告、更多, 由 UserCenterClickListener 处理点击
 */
class UserCenter extends Dialog {
    final Context context;
    final View identifyView;
    final View homeButton;
    final View giftButton;
    final View serviceButton;
    final View browserButton;
    final View noticeButton;
    final View moreButton;

    UserCenter(Activity activity) {
        super(activity, R.style.huo_sdk_customDialog);
        this.context = activity;
        setContentView(R.layout.huo_sdk_new_float_layout);
        setCanceledOnTouchOutside(true);
        // The listener is built before the view fields are assigned, so its constructor must not
        // read them; they are still null at that point.
        UserCenterClickListener listener = new UserCenterClickListener(this);
        identifyView = bind(R.id.huo_sdk_float_item_identify_lay, listener);
        homeButton = bind(R.id.huo_sdk_float_item_user_lay, listener);
        giftButton = bind(R.id.huo_sdk_float_item_gift_lay, listener);
        serviceButton = bind(R.id.huo_sdk_float_item_server_lay, listener);
        browserButton = bind(R.id.huo_sdk_float_item_bbs_lay, listener);
        noticeButton = bind(R.id.huo_sdk_float_item_notice, listener);
        moreButton = bind(R.id.huo_sdk_float_item_down_lay, listener);
        identifyView.setVisibility(SdkConstant.isShowFunction ? View.GONE : View.VISIBLE);
    }

    private View bind(int id, View.OnClickListener listener) {
        // findViewById returns null for an id missing from the layout, and setOnClickListener
        // would then throw.
        View view = findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }

    void toH5Page(String url, String title) {
        NutFloatActivity.open(context, url, title);
    }

    void onHomeClick() {
        toH5Page(ApiUrls.getHomeUrl(), "首页");
    }

    void onMoreClick() {
        toH5Page(ApiUrls.getMoreUrl(), "更多");
    }
}

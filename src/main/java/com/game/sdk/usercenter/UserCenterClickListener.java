/*
 * Routes clicks on the user-center panel by comparing the clicked view's id with each panel view
 * in turn and calling back into the owning UserCenter. The gift, service and notice buttons open
 * in-app H5 pages with a title, while the browser button closes the panel and hands a URL to an
 * external app.
 */
package com.game.sdk.usercenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.game.sdk.SdkConstant;
import com.game.sdk.http.ApiUrls;
import com.game.sdk.log.T;
import com.game.sdk.ui.NutFloatActivity;

/**
 * 实现按钮的功能实现
 * 
 */
class UserCenterClickListener implements View.OnClickListener {
	/**
	 * Owning panel whose views and context are read on every click; set once at construction.
	 */
	final UserCenter userCenter;

	UserCenterClickListener(UserCenter userCenter) {
		this.userCenter = userCenter;
	}

	@Override
	public void onClick(View view) {
		// Ids are checked in this order and the first match wins; a view matching none does
		// nothing.
		if (view.getId() == userCenter.identifyView.getId()) {
			// Sets the shared flag and hides the identify view before opening the float activity
			// with "identify438".
			SdkConstant.isShowFunction = true;
			userCenter.identifyView.setVisibility(View.GONE);
			NutFloatActivity.start(userCenter.context, "identify438");
		} else if (view.getId() == userCenter.homeButton.getId()) {
			userCenter.onHomeClick();
		} else if (view.getId() == userCenter.giftButton.getId()) {
			userCenter
					.toH5Page(ApiUrls.getGiftCenterUrl(),
							"礼包中心");
		} else if (view.getId() == userCenter.serviceButton.getId()) {
			userCenter.toH5Page(ApiUrls.getServiceUrl(),
					"客服");
		} else if (view.getId() == userCenter.browserButton.getId()) {
			// Dismissed before launching, so the panel closes even if no app can open the URL.
			userCenter.dismiss();
			// 用外部浏览器打开网页
			try {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				Uri content_url = Uri.parse(ApiUrls.getBrowserUrl());
				intent.setData(content_url);
				// NEW_TASK is needed because the panel's context may not be an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				userCenter.context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				T.s(userCenter.context, "手机还没有安装支持打开此网页的应用！");
			}
		} else if (view.getId() == userCenter.noticeButton.getId()) {
			userCenter.toH5Page(ApiUrls.getNoticeUrl(), "公告");
		} else if (view.getId() == userCenter.moreButton.getId()) {
			userCenter.onMoreClick();
		}
	}
}

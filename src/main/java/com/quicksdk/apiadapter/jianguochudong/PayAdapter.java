/*
 * Turns a QuickSDK payment request into a HuosdkManager.showPay call and reports the result to
 * QuickSDK's pay notifier. pay stores the order id and OrderInfo in the singleton and loads the
 * role into CheckGameRoleInfo. It then builds a RoleInfo and a CustomPayParam and registers a
 * listener that calls paySuccessed or payFailed. The notifier methods read whichever order pay
 * stored most recently. charge and getPayParams do nothing.
 */
package com.quicksdk.apiadapter.jianguochudong;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.listener.OnPaymentListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

public class PayAdapter implements IPayAdapter {
	private String logTag = ActivityAdapter.logTag;

	private String orderId;
	private OrderInfo orderInfo;

	//支付状态标识
	private boolean atPay = false;

	public boolean isAtPay() {
		return atPay;
	}

	public void setAtPay(boolean atPay) {
		this.atPay = atPay;
	}
	
	public static PayAdapter getInstance() {
		return AdapterHolder.instance;
	}

	@Override
	public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
	}

	/**
	 * Joins a fixed base address with AppConfig's channel type and product code, separated by a
	 * slash.
	 */
	public String getCallbackURL() {
		StringBuilder callbackURL = new StringBuilder();
		callbackURL.append("http://callback.sdk.quicksdk.net/callback/")
		.append(AppConfig.getInstance().getChannelType())
		.append("/")
		.append(AppConfig.getInstance().getProductCode());
		return callbackURL.toString();
	}

	public String getGoodsDes() {
		// Prefixes the count unless it is 1: count 3 of "Gem" gives "3Gem", and count 1 gives
		// "Gem". Needs pay to have stored orderInfo first.
		return (orderInfo.getCount() == 1 ? "" : orderInfo.getCount()) + orderInfo.getGoodsName();
	}

	public String getOrderId() {
		// Uses the order id passed to pay, falling back to the game's cp order id when that is
		// null or empty.
		return  TextUtils.isEmpty(orderId)? orderInfo.getCpOrderID() : orderId;
	}

	@Override
	public String getPayParams() {
		return null;
	}

	@Override
	public void pay(Activity activity, String orderId, String callbackUrl, OrderInfo orderInfo,
			GameRoleInfo roleInfo) {
		Log.d(logTag, "pay");
		// Checked before anything is stored, so payFailed reports with the previously stored
		// order, or with an empty cp order id if none was ever stored.
		if (null == orderInfo) {
			Log.e(logTag, "pay orderInfo is null error, return");
			payFailed("没有订单信息");
			return;
		}

		this.orderId = orderId;
		this.orderInfo = orderInfo;

		try {
			// 获取角色信息
			CheckGameRoleInfo.setGameRoleInfo(roleInfo);
			String serverID = CheckGameRoleInfo.getServerID();

			RoleInfo paramRoleInfo = new RoleInfo();
			paramRoleInfo.setRole_type(5);
			paramRoleInfo.setParty_name(CheckGameRoleInfo.getPartyName());
			// Float.valueOf throws on a non-numeric balance. Like any exception in this block, it
			// ends in the catch, which reports it and calls payFailed.
			paramRoleInfo.setRole_balence(Float.valueOf(roleInfo.getGameBalance()));
			paramRoleInfo.setRole_id(CheckGameRoleInfo.getGameRoleID());
			// Level and VIP level are checked with isNumeric before Integer.valueOf; any value it
			// rejects is sent as 1.
			if (UserAdapter.getInstance().isNumeric(CheckGameRoleInfo.getGameRoleLevel())) {
				Log.d(logTag, "leLevel:" + CheckGameRoleInfo.getGameRoleLevel());
				paramRoleInfo.setRole_level(Integer.valueOf(CheckGameRoleInfo.getGameRoleLevel()));
			} else {
				Log.e(logTag, "非法参数：level");
				paramRoleInfo.setRole_level(1);
			}
			paramRoleInfo.setRole_name(CheckGameRoleInfo.getGameRoleName());
			if (UserAdapter.getInstance().isNumeric(CheckGameRoleInfo.getVipLevel())) {
				Log.d(logTag, "VipLevel:" + CheckGameRoleInfo.getVipLevel());
				paramRoleInfo.setRole_vip(Integer.valueOf(CheckGameRoleInfo.getVipLevel()));
			} else {
				Log.e(logTag, "非法参数：vip");
				paramRoleInfo.setRole_vip(1);
			}
			// The creation time is sent as both the creation and the modification time; a value
			// isNumeric rejects becomes "1".
			if (UserAdapter.getInstance().isNumeric(roleInfo.getRoleCreateTime())) {
				paramRoleInfo.setRolelevel_ctime(roleInfo.getRoleCreateTime());  
				paramRoleInfo.setRolelevel_mtime(roleInfo.getRoleCreateTime());
			} else {
				paramRoleInfo.setRolelevel_ctime("1");  
				paramRoleInfo.setRolelevel_mtime("1");
			}

			paramRoleInfo.setServer_id(serverID); 
			paramRoleInfo.setServer_name(CheckGameRoleInfo.getServerName()); 

			CustomPayParam param = new CustomPayParam();

			param.setCp_order_id(getOrderId());
			param.setProduct_price((float) orderInfo.getAmount());
			param.setProduct_count(orderInfo.getCount());
			param.setProduct_id(orderInfo.getGoodsID());
			// Name, description and currency name all carry the same count-prefixed goods text,
			// and ext repeats the order id from getOrderId.
			param.setProduct_name(getGoodsDes());
			param.setProduct_desc(getGoodsDes());
			param.setCurrency_name(getGoodsDes());
			param.setExt(getOrderId());

			param.setRoleinfo(paramRoleInfo);

			// The listener runs once the SDK's payment flow ends, and reads orderId and orderInfo
			// from the fields as they are at that time.
			HuosdkManager.getInstance().showPay(param, new OnPaymentListener() {
				@Override
				public void paymentSuccess(PaymentCallbackInfo info) {
					paySuccessed();
				}
				
				@Override
				public void paymentError(PaymentErrorMsg msg) {
					payFailed(msg.msg);
				}
			});
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.PAY);
			payFailed(e);
		}
	}

	/**
	 * 用户支付事件处理方法，用下方式通知上层
	 */
	public void payCanceled() {
		Log.d(logTag, "pay canceled");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
		}
	}

	public void payFailed(String errMsg) {
		Log.e(logTag, "pay failed: " + errMsg);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			// 订单信息为空时也要通知失败
			String cpOrderId = orderInfo == null ? "" : orderInfo.getCpOrderID();
			// A null message is sent as an empty string.
			String msg = errMsg == null ? "" : errMsg;
			QuickSDK.getInstance().getPayNotifier().onFailed(cpOrderId, msg, "");
		}
	}

	public void payFailed(Throwable e) {
		Log.e(logTag, "pay failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			// Unlike the String overload, this reads orderInfo without a null check. It is reached
			// only from pay's catch, after orderInfo has been set.
			QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), e.getMessage() , "");
		}
	}

	public void paySuccessed() {
		Log.d(logTag, "pay success");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			// Reports the order id passed to pay, not getOrderId's fallback, together with the
			// game's cp order id and extras.
			QuickSDK.getInstance().getPayNotifier().onSuccess(orderId, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
		}

	}

	private static class AdapterHolder {
		static PayAdapter instance = new PayAdapter();
	}
}

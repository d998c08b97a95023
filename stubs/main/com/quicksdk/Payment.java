/*
 * Stand-in for the aggregator SDK core (com.quicksdk), which no registry serves: only the members
 * that the game and the channel adapters call.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.concurrent.atomic.AtomicLong;

/** Gives each order its own order id and hands it to the channel's pay adapter. */
public class Payment {
	private static final Payment instance = new Payment();
	private final AtomicLong sequence = new AtomicLong();

	public static Payment getInstance() {
		return instance;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		String orderId = System.currentTimeMillis() + "-" + sequence.incrementAndGet();
		Log.i("quicksdk", "pay order " + orderId);
		Sdk.factory().adtPay().pay(activity, orderId, "", orderInfo, roleInfo);
	}
}

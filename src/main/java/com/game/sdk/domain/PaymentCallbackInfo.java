/*
 * Public fields only; showPay passes the decoded object to paymentSuccess as it arrives.
 */
package com.game.sdk.domain;

/**
 * 支付结果: 服务器给出的订单号、金额和提示
 */
public class PaymentCallbackInfo {
    public String order_id;
    public float money;
    public String msg;
}

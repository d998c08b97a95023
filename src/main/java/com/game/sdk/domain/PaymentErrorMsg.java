/*
 * Keeps the server's code as an unparsed string along with its message; showPay builds one for
 * each payment failure.
 */
package com.game.sdk.domain;

public class PaymentErrorMsg {
    public String code;
    public String msg;

    public PaymentErrorMsg(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

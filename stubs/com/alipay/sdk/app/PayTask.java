// Stand-in for the Alipay SDK's PayTask (a billing service, not served by any registry): no payment
// can be made here, so every order is answered as not paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** Alipay's code for an order that was not paid. */
    private static final String NOT_PAID = "4000";

    public PayTask(Activity activity) {
    }

    /** Answers in Alipay's result form; the order is never paid. */
    public String pay(String orderInfo) {
        return "resultStatus={" + NOT_PAID + "};memo={支付未完成};result={}";
    }
}

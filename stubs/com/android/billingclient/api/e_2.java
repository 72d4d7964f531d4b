package com.android.billingclient.api;

import app.ui.actions.ResultBuilder;

/** Stand-in for the minified BillingResult: a response code and a debug message. */
public final class e_2 {
    public final int a;
    public final String b;

    public e_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    /** BillingResult.newBuilder(). */
    public static ResultBuilder a() {
        return new ResultBuilder(null, 0);
    }
}

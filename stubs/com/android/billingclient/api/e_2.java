package com.android.billingclient.api;

import app.ui.actions.ResultBuilder;

/**
 * Stand-in for Google Play Billing's BillingResult (minified here as e_2): a response code (0 is OK,
 * 1 user cancelled, 3 billing unavailable, 6 error, 7 item already owned, 8 item not owned) and a
 * debug message.
 */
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

package com.android.billingclient.api;

/** Stand-in for the minified BillingResults constants the callers use. */
public final class w_2 {
    private w_2() {
    }

    /** Internal error (a malformed answer of the billing service). */
    public static final e_2 h = new e_2(6, "An internal error occurred.");
    /** OK. */
    public static final e_2 i = new e_2(0, "");
    /** Service disconnected. */
    public static final e_2 j = new e_2(-1, "Service connection is disconnected.");
}

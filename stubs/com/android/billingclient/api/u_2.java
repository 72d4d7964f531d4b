package com.android.billingclient.api;

/** Stand-in for the minified billing log-event builder: a failure reason, operation and result. */
public final class u_2 {
    public final int reason;
    public final int operation;
    public final e_2 result;

    private u_2(int reason, int operation, e_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static u_2 a(int reason, int operation, e_2 result) {
        return new u_2(reason, operation, result);
    }
}

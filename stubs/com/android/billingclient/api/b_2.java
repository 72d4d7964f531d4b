package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the minified BillingClientImpl, with the fields the callers read: e the context, g
 * the billing service (a play_billing.q2_2 answering from the device's record of purchases), b the library version, l and q the
 * request-shape flags, t the logger; f records a log event.
 */
public final class b_2 {
    public final String b = "7.0.0";
    public final Context e;
    public Object g;
    public boolean l;
    public boolean q;
    public final List<u_2> t = new ArrayList<>();

    public b_2(Context context, Object service) {
        this.e = context;
        this.g = service;
    }

    public void f(u_2 event) {
        t.add(event);
    }
}

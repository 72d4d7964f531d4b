package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the minified PurchasesResponseListener. */
public interface c_2 {
    void b(e_2 result, List purchases);
}

package com.android.billingclient.api;

/** Stand-in for Google Play Billing's BillingClientStateListener. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(e_2 result);

    void onBillingServiceDisconnected();
}

package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing's BillingClient. There is no Play Store here: the client connects
 * to this device's own record of purchases, which is empty (unpaid) unless a test records one with
 * {@link #recordPurchase}. It has no product catalogue, and a purchase flow answers BILLING_UNAVAILABLE,
 * so nothing can be bought through it.
 */
public final class BillingClient {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_NOT_OWNED = 8;

    private final SharedPreferences store;
    private boolean ready;

    public BillingClient(Context context) {
        this.store = context.getApplicationContext().getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE);
    }

    /** Records an owned purchase on this device, as Play would after a payment; only tests call it. */
    public static void recordPurchase(Context context, Purchase purchase) {
        context.getApplicationContext().getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE).edit()
                .putString(purchase.getPurchaseToken(), purchase.getOriginalJson()).apply();
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new e_2(OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    /** The recorded purchases of one product type ("subs" or "inapp"). */
    public List<Purchase> queryPurchases(String productType) throws JSONException {
        List<Purchase> purchases = new ArrayList<>();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            Purchase purchase = new Purchase((String) entry.getValue(), "");
            if (productType.equals(new JSONObject(purchase.getOriginalJson()).optString("type", "subs"))) {
                purchases.add(purchase);
            }
        }
        return purchases;
    }

    /** Localised prices by product id: no catalogue can be reached here, so none. */
    public Map<String, String> queryProductPrices(List<String> productIds) {
        return new java.util.HashMap<>();
    }

    public e_2 launchBillingFlow(Activity activity, String productId) {
        return new e_2(BILLING_UNAVAILABLE, "Google Play Billing is not available on this device");
    }

    public e_2 acknowledgePurchase(String purchaseToken) throws JSONException {
        String json = store.getString(purchaseToken, null);
        if (json == null) {
            return new e_2(ITEM_NOT_OWNED, "No purchase with this token");
        }
        store.edit().putString(purchaseToken, new JSONObject(json).put("acknowledged", true).toString()).apply();
        return new e_2(OK, "");
    }
}

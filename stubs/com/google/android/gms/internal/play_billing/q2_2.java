package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Stand-in for the minified billing service proxy. The owned-items request (codes 4 and 11) answers
 * OK with the purchases of the asked type that this device has on record (the billing stand-in's
 * record: none, unless a test recorded one), in one page with no continuation token.
 */
public class q2_2 {
    private final Context context;

    public q2_2(Context context) {
        this.context = context;
    }

    /** A new request parcel. */
    public Parcel D() {
        return Parcel.obtain();
    }

    /** Runs a request and returns the reply parcel, positioned at its start. */
    public Parcel K(Parcel request, int code) {
        Parcel reply = Parcel.obtain();
        if (code == 4 || code == 11) {
            request.setDataPosition(0);
            request.readInt();
            request.readString();
            String type = request.readString();
            ArrayList<String> items = new ArrayList<>();
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            Bundle owned = new Bundle();
            try {
                for (Purchase purchase : new BillingClient(context).queryPurchases(type)) {
                    items.add(purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0));
                    data.add(purchase.getOriginalJson());
                    signatures.add(purchase.getSignature());
                }
                owned.putInt("RESPONSE_CODE", 0);
            } catch (JSONException e) {
                owned.putInt("RESPONSE_CODE", 6);
                owned.putString("DEBUG_MESSAGE", e.getMessage());
            }
            owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
            owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            reply.writeInt(1);
            owned.writeToParcel(reply, 0);
        } else {
            reply.writeInt(0);
        }
        request.recycle();
        reply.setDataPosition(0);
        return reply;
    }
}

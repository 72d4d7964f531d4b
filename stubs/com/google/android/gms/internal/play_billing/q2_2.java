package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

/**
 * Stand-in for the minified billing service proxy. It owns no purchases: every call of the
 * owned-items request (codes 4 and 11) answers OK with empty lists and no continuation token.
 */
public class q2_2 {
    /** A new request parcel. */
    public Parcel D() {
        return Parcel.obtain();
    }

    /** Runs a request and returns the reply parcel, positioned at its start. */
    public Parcel K(Parcel request, int code) {
        request.recycle();
        Parcel reply = Parcel.obtain();
        if (code == 4 || code == 11) {
            Bundle owned = new Bundle();
            owned.putInt("RESPONSE_CODE", 0);
            owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
            owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
            owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
            reply.writeInt(1);
            owned.writeToParcel(reply, 0);
        } else {
            reply.writeInt(0);
        }
        reply.setDataPosition(0);
        return reply;
    }
}

package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.Parcel;

/** Stand-in for the minified parcel helper: reads a nullable Bundle (a 0/1 marker first). */
public final class t2_2 {
    private t2_2() {
    }

    /** The marker written before a non-null parcelable. */
    public static final int a = 1;

    public static Object a(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcel);
    }
}

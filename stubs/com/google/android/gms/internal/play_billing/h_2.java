package com.google.android.gms.internal.play_billing;

/** Stand-in for the minified empty immutable list (v). */
public final class h_2 extends c_2 {
    public static final h_2 v = new h_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}

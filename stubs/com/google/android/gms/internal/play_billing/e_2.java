package com.google.android.gms.internal.play_billing;

/** Stand-in for the minified ImmutableList holder: s is the empty list. */
public final class e_2 {
    private e_2() {
    }

    public static final c_2 s = h_2.v;
}

package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

/** Stand-in for the minified immutable list of the billing library. */
public abstract class c_2 extends AbstractList<Object> {
}

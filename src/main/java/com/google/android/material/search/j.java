/*
 * Touch listener that switches on r. With 0, it calls f() on a SearchView whenever g() returns
 * true. Otherwise, on each ACTION_UP, it resets a text-field helper's m flag if more than 300 ms
 * have passed since the last recorded time, calls t(), then sets m and records the time. It always
 * returns false, so normal touch handling continues.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

public final class j implements View.OnTouchListener {
    public final int r;
    public final Object s;

    public j(Object obj, int type) {
        this.r = type;
        this.s = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.r;
        Object target = this.s;
        switch (type) {
            case 0:
                SearchView searchView = (SearchView) target;
                int ignored = SearchView.U;
                if (searchView.g()) {
                    searchView.f();
                }
                break;
            default:
                com.google.android.material.textfield.h_2 textFieldHelper = (com.google.android.material.textfield.h_2) target;
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - textFieldHelper.o;
                    // A negative gap also counts as stale; for example, a last time of 1,000 and a
                    // current time of 1,200 give 200 ms, so m keeps its value.
                    if (elapsed < 0 || elapsed > 300) {
                        textFieldHelper.m = false;
                    }
                    textFieldHelper.t();
                    textFieldHelper.m = true;
                    textFieldHelper.o = System.currentTimeMillis();
                }
                break;
        }
        return false;
    }
}

/*
 * Returning true marks each event as handled, so the view's own touch handling never runs.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event.
public final class i_2 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int ignored = SearchView.U;
        return true;
    }
}

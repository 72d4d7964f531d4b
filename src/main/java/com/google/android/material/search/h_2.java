/*
 * Forwards each inset pass to SearchView.e with its SearchView and returns the insets unchanged
 * for further dispatch.
 */
package com.google.android.material.search;

import android.view.View;

import views.InsetsListener;
import views.WindowInsetsHolder;

public final class h_2 implements InsetsListener {
    public final SearchView r;

    public h_2(SearchView searchView) {
        this.r = searchView;
    }

    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        SearchView.e(this.r, insets);
        return insets;
    }
}

/*
 * Keeps a view's side margins in step with window insets: each inset pass sets the left and right
 * margins to the stored base margins plus the left and right insets. For example, a base of 16
 * with a left inset of 24 gives 40. Because each pass starts from the stored bases, repeated
 * passes don't accumulate.
 */
package com.google.android.material.search;

import android.view.View;
import android.view.ViewGroup;

import views.InsetsListener;
import views.WindowInsetsHolder;

public final class g_2 implements InsetsListener {
    public final ViewGroup.MarginLayoutParams r;
    public final int s;
    public final int t;

    public g_2(ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, int endMargin) {
        this.r = marginLayoutParams;
        this.s = startMargin;
        this.t = endMargin;
    }

    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        int ignored = SearchView.U;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.r;
        marginLayoutParams.leftMargin = this.s + insets.getLeftInset();
        marginLayoutParams.rightMargin = this.t + insets.getRightInset();
        return insets;
    }
}

/*
 * Runs one of four SearchView actions chosen by r: 0 focuses the input view and shows the soft
 * keyboard, 1 clears its focus and hides the keyboard, 2 calls k(), and any other value calls i().
 * When the view's Q flag is set and an insets controller is available, the keyboard is driven
 * through the controller; otherwise the InputMethodManager is used.
 */
package com.google.android.material.search;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import views.InsetsController;
import views.ViewSupport;

public final class f_2 implements Runnable {
    public final int r;
    public final SearchView s;

    public f_2(SearchView searchView, int type) {
        this.r = type;
        this.s = searchView;
    }

    @Override
    public final void run() {
        int type = this.r;
        SearchView searchView = this.s;
        switch (type) {
            case 0:
                View inputView = searchView.A;
                if (inputView.requestFocus()) {
                    // Event type 8 is TYPE_VIEW_FOCUSED, and it is sent only when focus was
                    // actually taken.
                    inputView.sendAccessibilityEvent(8);
                }
                if (searchView.Q) {
                    InsetsController controller = ViewSupport.getInsetsController(inputView);
                    if (controller != null) {
                        // Type 8 is the IME insets type; the break skips the InputMethodManager
                        // fallback below.
                        controller.impl.show(8);
                        break;
                    }
                }
                ((InputMethodManager) inputView.getContext().getSystemService(InputMethodManager.class)).showSoftInput(inputView, 1);
                break;
            case 1:
                View focusedView = searchView.A;
                focusedView.clearFocus();
                // When K is set, it takes focus after the input view gives it up.
                View nextFocusView = searchView.K;
                if (nextFocusView != null) {
                    nextFocusView.requestFocus();
                }
                if (searchView.Q) {
                    InsetsController controller2 = ViewSupport.getInsetsController(focusedView);
                    if (controller2 != null) {
                        controller2.impl.hide(8);
                        break;
                    }
                }
                InputMethodManager inputMethodManager = (InputMethodManager) focusedView.getContext().getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    // Flag 0 hides the keyboard unconditionally for the input view's window.
                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
                break;
            case 2:
                searchView.k();
                break;
            default:
                searchView.i();
                break;
        }
    }
}

/*
 * A stateless singleton that passes a view to InputMethodManager.startStylusHandwriting to begin
 * stylus handwriting on it.
 */
package app.auth2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingStarter {
    public static final StylusHandwritingStarter INSTANCE = new StylusHandwritingStarter();

    public final void startHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }
}

/*
 * Any cancellation through this listener throws a NullPointerException, because throw null raises
 * one.
 */
package app.auth2;

import android.os.CancellationSignal;

public final class UnsupportedCancelListener implements CancellationSignal.OnCancelListener {
    @Override
    public final void onCancel() {
        throw null;
    }
}

/*
 * Pairs a snapshot float state, made by a1.e_2.N from 0.0f, with an atomic reference that starts
 * out null.
 */
package app.auth2;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingFloatState {
    public final ParcelableSnapshotMutableFloatState floatState;
    public final AtomicReference pendingCallback = new AtomicReference(null);

    public PendingFloatState() {
        this.floatState = a1.e_2.N(0.0f);
    }
}

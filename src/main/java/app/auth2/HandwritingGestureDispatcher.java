/*
 * Routes stylus handwriting gestures to HandwritingBridge when a client is present. Without a
 * client, preview returns false and perform reports status 3.
 */
package app.auth2;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import app.compose.android.TextLayoutHolder;

import textfield.ApiClient2;

import app.ui.text.Navigator;

import tasks.ValueRunnable;

public final class HandwritingGestureDispatcher {
    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    public final boolean tryPreviewGesture(ApiClient2 apiClient, Navigator value, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        if (apiClient != null) {
            return HandwritingBridge.INSTANCE.previewGesture(apiClient, gesture, value, cancellationSignal);
        }
        return false;
    }

    public final void dispatchGesture(ApiClient2 apiClient, Navigator value, HandwritingGesture gesture, TextLayoutHolder textLayoutState, Executor executor, IntConsumer consumer, of.l_2 offsetTransform) {
        int status;
        if (apiClient != null) {
            status = HandwritingBridge.INSTANCE.performGesture(apiClient, gesture, value, textLayoutState, offsetTransform);
        } else {
            status = 3;
        }
        // A null consumer drops the status, but the gesture has already been performed above.
        if (consumer == null) {
            return;
        }
        // With an executor, the status is delivered later on it through a ValueRunnable. Without
        // one, the consumer runs at once on the calling thread.
        if (executor != null) {
            executor.execute(new ValueRunnable(consumer, status, 2));
        } else {
            consumer.accept(status);
        }
    }
}

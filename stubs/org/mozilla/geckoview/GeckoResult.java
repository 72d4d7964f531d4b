package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GeckoView's GeckoResult (GeckoView can't be had here): a value or an error that
 * completes once; what waits on it runs when it completes. Only the members the callers use.
 */
public class GeckoResult<T> {
    public interface OnValueListener<T, U> {
        GeckoResult<U> onValue(T value) throws Throwable;
    }

    public interface OnExceptionListener<V> {
        GeckoResult<V> onException(Throwable exception) throws Throwable;
    }

    private boolean complete;
    private T value;
    private Throwable error;
    private final List<Runnable> waiting = new ArrayList<>();

    public void complete(T value) {
        finish(value, null);
    }

    public void completeExceptionally(Throwable exception) {
        finish(null, exception);
    }

    private void finish(T value, Throwable exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("result is already complete");
            }
            complete = true;
            this.value = value;
            this.error = exception;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    /** Completes this result as other completes; a null other completes it with null. */
    void completeFrom(GeckoResult<T> other) {
        if (other == null) {
            complete(null);
            return;
        }
        other.whenComplete(() -> finish(other.value, other.error));
    }

    /**
     * The step of then(): once source completes, its value goes through onValue (or its error
     * through onException) and result completes from what that returns; a listener that is missing
     * passes the value or error on, and one that throws completes result with the throwable.
     */
    @SuppressWarnings("unchecked")
    public static <T, U> void c(GeckoResult<T> source, GeckoResult<U> result, OnValueListener<T, U> onValue,
            OnExceptionListener<U> onException) {
        source.whenComplete(() -> {
            try {
                if (source.error == null) {
                    if (onValue == null) {
                        result.complete((U) source.value);
                    } else {
                        result.completeFrom(onValue.onValue(source.value));
                    }
                } else if (onException == null) {
                    result.completeExceptionally(source.error);
                } else {
                    result.completeFrom(onException.onException(source.error));
                }
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
    }
}

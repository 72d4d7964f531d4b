package zf;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl under an invented name (its class is internal to the
 * library for Kotlin callers): the compiled form of suspendCancellableCoroutine's continuation, (resume mode,
 * delegate) as the callers pass them; each member forwards to the library's own.
 */
public final class CancellableContinuationImpl {
    private final kotlinx.coroutines.CancellableContinuationImpl<Object> impl;

    @SuppressWarnings("unchecked")
    public CancellableContinuationImpl(int resumeMode, Continuation<?> delegate) {
        impl = new kotlinx.coroutines.CancellableContinuationImpl<>((Continuation<Object>) delegate, resumeMode);
    }

    public void initCancellability() {
        impl.initCancellability();
    }

    public void invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        impl.invokeOnCancellation(handler);
    }

    /** COROUTINE_SUSPENDED until resumed, else the result. */
    public Object getResult() {
        return impl.getResult();
    }
}

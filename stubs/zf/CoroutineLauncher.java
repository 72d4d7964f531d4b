package zf;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for kotlinx.coroutines' builders under an invented name (zf.CoroutineLauncher), in the compiled call form
 * (explicit continuation, default-argument masks); each member forwards to the real one.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** async(context) { block }; a null context is the scope's own. */
    public static Deferred<Object> async(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return BuildersKt.async(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** awaitAll() over a list of Deferreds: their results in list order. */
    @SuppressWarnings("unchecked")
    public static Object awaitAll(Collection<?> deferreds, Continuation<?> continuation) {
        return AwaitKt.awaitAll((Collection<Deferred<Object>>) deferreds, (Continuation) continuation);
    }

    /** ensureActive(): throws when the context's job was cancelled. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** coroutineScope { block }. */
    public static Object coroutineScope(Object block, Continuation<?> continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }

    /** isActive. */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** withContext(context) { block }. */
    public static Object withContext(CoroutineContext context, Object block, Continuation<?> continuation) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }
}

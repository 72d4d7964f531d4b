package zf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * Stand-in for a minified copy of kotlinx.coroutines' builders; each member forwards to the real
 * one.
 */
public final class a0_2 {
    private a0_2() {
    }

    /** cancel(job, cause): cancels the job, if any. */
    public static void f(Job job, java.util.concurrent.CancellationException cause) {
        if (job != null) job.cancel(cause);
    }

    /** launch(context) { block }; a null context is the scope's own. */
    public static Job t(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** withContext(context) { block }. */
    public static Object C(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** withContext(context) { block } for a block written as a Kotlin suspend (CoroutineScope) -> R. */
    public static Object C(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /** coroutineScope { block }: block is a Function2 or a Kotlin suspend (CoroutineScope) -> R. */
    public static Object g(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    /** delay(millis). */
    public static Object h(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /** isActive. */
    public static boolean r(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}

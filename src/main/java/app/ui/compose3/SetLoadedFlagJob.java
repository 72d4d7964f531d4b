/*
 * A coroutine body that sets the captured state to Boolean.TRUE and finishes in one step, as it
 * has no suspension point. create copies the job with the same state and a new continuation, and
 * invoke runs that copy with Unit as input.
 */
package app.ui.compose3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetLoadedFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final a1.g1_2 $loadingState;

    public SetLoadedFlagJob(a1.g1_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$loadingState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetLoadedFlagJob(this.$loadingState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetLoadedFlagJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result, so the state is written only on a normal start.
        ResultKt.throwOnFailure(obj);
        this.$loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

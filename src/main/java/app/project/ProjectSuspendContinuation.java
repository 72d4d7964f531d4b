/*
 * Resumption frame for BuildController.importDist. On resume it records the result, sets the sign
 * bit of label and calls importDist again with itself as the continuation, wrapping any
 * non-suspended return in af.l_2.
 */
package app.project;

public final class ProjectSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final BuildController owner;


    public ProjectSuspendContinuation(final BuildController bc, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = bc;
    }

    @Override
    public final Object invokeSuspend(final Object componentKt) {
        this.result = componentKt;
        this.label |= Integer.MIN_VALUE;
        final Object o = this.owner.importDist(null, this);
        // The suspension marker passes through unwrapped so that the caller suspends too.
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return new af.l_2(o);
    }
}

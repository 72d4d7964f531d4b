/*
 * Keeps the suspended state of an ActivationCollector.emit call and enters emit again when it
 * resumes.
 */
package activation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public final ActivationCollector this$0;
    public int state;

    public FlowEmitContinuation(ActivationCollector activationCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = activationCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed outcome is kept in result and the sign bit of state is set before emit runs
        // again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

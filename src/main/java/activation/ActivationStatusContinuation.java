/*
 * Keeps the suspended state of a getActivationStatus call on its ActivationManager and enters that
 * call again when it resumes.
 */
package activation;

import kotlin.coroutines.Continuation;

import com.brimevo.core.activation.ActivationManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivationStatusContinuation extends ContinuationImpl {
    public ActivationManager manager;
    public long lastTimestamp;
    public Object result;
    public final ActivationManager this$0;
    public int state;

    public ActivationStatusContinuation(ActivationManager activationManager, Continuation continuation) {
        super(continuation);
        this.this$0 = activationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit of state, so the lower bits stay intact. Then
        // getActivationStatus is entered again with this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getActivationStatus(0L, this);
    }
}

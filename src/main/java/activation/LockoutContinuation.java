/*
 * Keeps the suspended state of a getLockoutRemainingMs call on its ActivationManager, together
 * with the startTime and elapsedMs fields. It enters that call again when resumed.
 */
package activation;

import kotlin.coroutines.Continuation;

import com.brimevo.core.activation.ActivationManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockoutContinuation extends ContinuationImpl {
    public long elapsedMs;
    public Object result;
    public long startTime;
    public final ActivationManager this$0;
    public int state;

    public LockoutContinuation(ActivationManager activationManager, Continuation continuation) {
        super(continuation);
        this.this$0 = activationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is ORed into state, so the lower bits survive the new entry into
        // getLockoutRemainingMs.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getLockoutRemainingMs(0L, this);
    }
}

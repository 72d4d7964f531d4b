/*
 * Keeps the suspended state of a verifyActivationCode call on its ActivationManager: the code,
 * device id, key, request and timestamp. It enters that call again when resumed.
 */
package activation;

import kotlin.coroutines.Continuation;

import com.brimevo.core.activation.ActivationManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyCodeContinuation extends ContinuationImpl {
    public Object code;
    public Object deviceId;
    public Object key;
    public VerificationRequest request;
    public Object result;
    public long timestamp;
    public final ActivationManager this$0;
    public int state;

    public VerifyCodeContinuation(ActivationManager activationManager, Continuation continuation) {
        super(continuation);
        this.this$0 = activationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so the lower state bits are kept. verifyActivationCode then
        // runs again with this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.verifyActivationCode(0L, null, null, this);
    }
}

/*
 * Keeps the suspended state of a validateActivationCode call on its ActivationManager, including
 * the code string and the ActivationCode. It enters that call again when resumed.
 */
package activation;

import kotlin.coroutines.Continuation;

import com.brimevo.core.activation.ActivationManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateCodeContinuation extends ContinuationImpl {
    public ActivationCode activationCode;
    public String code;
    public Object result;
    public final ActivationManager this$0;
    public int state;

    public ValidateCodeContinuation(ActivationManager activationManager, Continuation continuation) {
        super(continuation);
        this.this$0 = activationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is kept in result first. Only the sign bit of state is then set,
        // leaving the lower bits unchanged, before the call is entered again.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.validateActivationCode(null, 0L, null, this);
    }
}

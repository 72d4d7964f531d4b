/*
 * Resumption record for AdBlocker.loadHostsRules_gIAlu_s, holding the delivered value and label
 * and re-entering that method with itself as the continuation.
 */
package adblock.rules;

import com.brimevo.core.adblock.AdBlocker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHostsRulesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBlocker adBlocker;

    public LoadHostsRulesContinuation(AdBlocker adBlocker, Continuation continuation) {
        super(continuation);
        this.adBlocker = adBlocker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumed call, keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        // The single argument is null; this continuation goes along as the second.
        Object loadHostsRules_gIAlu_s = this.adBlocker.loadHostsRules_gIAlu_s(null, this);
        if (loadHostsRules_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadHostsRules_gIAlu_s;
        }
        // The suspended marker passes through as is; any other outcome is wrapped in af.l_2.
        return new af.l_2(loadHostsRules_gIAlu_s);
    }
}

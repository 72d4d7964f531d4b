/*
 * Resumption record for AdBlocker.saveHostsRules_gIAlu_s, holding the delivered value and label
 * and re-entering that method with itself as the continuation.
 */
package adblock.rules;

import com.brimevo.core.adblock.AdBlocker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveHostsRulesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBlocker adBlocker;

    public SaveHostsRulesContinuation(AdBlocker adBlocker, Continuation continuation) {
        super(continuation);
        this.adBlocker = adBlocker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label as a resumption through its sign bit without touching the other bits.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the one argument and this continuation for the other.
        Object saveHostsRules_gIAlu_s = this.adBlocker.saveHostsRules_gIAlu_s(null, this);
        if (saveHostsRules_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saveHostsRules_gIAlu_s;
        }
        // A finished outcome is wrapped in af.l_2; a suspended marker goes back unchanged.
        return new af.l_2(saveHostsRules_gIAlu_s);
    }
}

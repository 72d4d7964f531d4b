/*
 * Resumption record for AdBlocker.importHostsFromUrl_0E7RQCE: it stores the resumed value and
 * label, then re-enters that method with itself as the continuation.
 */
package adblock.rules;

import com.brimevo.core.adblock.AdBlocker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportHostsFromUrlContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBlocker adBlocker;

    public ImportHostsFromUrlContinuation(AdBlocker adBlocker, Continuation continuation) {
        super(continuation);
        this.adBlocker = adBlocker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags label as a resumption; the low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        // Null is passed for both arguments, so the continuation alone carries the call.
        Object importHostsFromUrl_0E7RQCE = this.adBlocker.importHostsFromUrl_0E7RQCE(null, null, this);
        if (importHostsFromUrl_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return importHostsFromUrl_0E7RQCE;
        }
        // Only a finished outcome gets wrapped in af.l_2; the suspended marker is returned
        // unchanged.
        return new af.l_2(importHostsFromUrl_0E7RQCE);
    }
}

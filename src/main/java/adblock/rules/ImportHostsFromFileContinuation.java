/*
 * Resumption record for AdBlocker.importHostsFromFile_0E7RQCE: it keeps the value delivered on
 * resume and the resume label, then calls back into that method with itself as the continuation.
 */
package adblock.rules;

import com.brimevo.core.adblock.AdBlocker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportHostsFromFileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdBlocker adBlocker;

    public ImportHostsFromFileContinuation(AdBlocker adBlocker, Continuation continuation) {
        super(continuation);
        this.adBlocker = adBlocker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resumed call and leaves its low bits intact.
        this.label |= Integer.MIN_VALUE;
        // Both arguments go in as null; only this continuation is carried into the call.
        Object importHostsFromFile_0E7RQCE = this.adBlocker.importHostsFromFile_0E7RQCE(null, null, this);
        if (importHostsFromFile_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return importHostsFromFile_0E7RQCE;
        }
        // A suspended marker is passed up unchanged; a finished outcome is wrapped in af.l_2
        // before it is returned.
        return new af.l_2(importHostsFromFile_0E7RQCE);
    }
}

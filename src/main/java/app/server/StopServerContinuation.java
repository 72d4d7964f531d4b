/*
 * Resumption record for JsBridge.stopServer, keeping the owning bridge, the delivered value and
 * the label.
 */
package app.server;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopServerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final JsBridge owner;

    public StopServerContinuation(JsBridge serverManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serverManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks label as a resumed call and leaves its low bits as they were.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; the continuation itself carries the call.
        Object outcome = this.owner.stopServer(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished outcome is wrapped in af.l_2, while a suspended marker is passed up as is.
        return new af.l_2(outcome);
    }
}

/*
 * Resumption record for the static JsBridge.startServer, keeping the owning bridge, attempt and
 * maxAttempts counters, a port and a server slot across suspensions.
 */
package app.server;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartServerContinuation extends ContinuationImpl {
    public int attempt;
    public Object result;
    public int label;
    public int maxAttempts;
    public JsBridge server;
    public final JsBridge owner;
    public int port;

    public StartServerContinuation(JsBridge serverManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serverManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner and a literal 0 are passed in, and the result is returned unwrapped.
        return JsBridge.startServer(this.owner, 0, this);
    }
}

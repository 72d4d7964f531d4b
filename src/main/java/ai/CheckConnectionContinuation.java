/*
 * Resumes AiApiClient.checkConnection: the resume value goes into result, label gets its sign bit
 * set, and checkConnection is called again with a null argument and this frame.
 * COROUTINE_SUSPENDED is returned unchanged, and any other return is wrapped in l_2.
 */
package ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.kotlin.l_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CheckConnectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiApiClient owner;

    public CheckConnectionContinuation(AiApiClient aiApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = aiApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        Object connection = this.owner.checkConnection(null, this);
        if (connection == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return connection;
        }
        return new l_2(connection);
    }
}

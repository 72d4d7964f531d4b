/*
 * Resumes AiApiClient.fetchModels: invokeSuspend records the resume value, sets the sign bit of
 * label, and calls fetchModels again with null and this frame. COROUTINE_SUSPENDED passes through,
 * and any other return is wrapped in l_2.
 */
package ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.kotlin.l_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchModelsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiApiClient owner;

    public FetchModelsContinuation(AiApiClient aiApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = aiApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        Object models = this.owner.fetchModels(null, this);
        if (models == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return models;
        }
        return new l_2(models);
    }
}

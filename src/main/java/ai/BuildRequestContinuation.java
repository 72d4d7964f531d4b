/*
 * Resumes a suspended AiApiClient.buildRequest call: invokeSuspend saves the resume value in
 * result, sets the sign bit of label, and calls buildRequest again with null for every argument
 * and this frame. A COROUTINE_SUSPENDED reply is passed back as is, and any other value is wrapped
 * in l_2.
 */
package ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.kotlin.l_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BuildRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiApiClient owner;

    public BuildRequestContinuation(AiApiClient aiApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = aiApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        Object request = this.owner.buildRequest(null, null, null, null, null, this);
        if (request == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return request;
        }
        return new l_2(request);
    }
}

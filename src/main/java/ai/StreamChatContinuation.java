/*
 * Resumes AiApiClient.streamChat: invokeSuspend saves the resume value, sets the sign bit of
 * label, and calls streamChat again with null objects, two zero ints and this frame. A suspended
 * reply is returned as is; anything else is wrapped in l_2.
 */
package ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.kotlin.l_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StreamChatContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiApiClient owner;

    public StreamChatContinuation(AiApiClient aiApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = aiApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        Object stream = this.owner.streamChat(null, null, null, 0, 0, this);
        if (stream == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return stream;
        }
        return new l_2(stream);
    }
}

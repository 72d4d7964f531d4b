/*
 * Resumes ChunkProcessor.emit: invokeSuspend stores the resume value in result and calls
 * owner.emit again with a null value and this frame. Whatever emit returns, including
 * COROUTINE_SUSPENDED, goes back to the caller without wrapping.
 */
package ai;

import app.ai.agent.ChatEvent;
import app.ai.agent.ChunkProcessor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChatEventFlowContinuation extends ContinuationImpl {
    public ChunkProcessor flow;
    public ChatEvent state;
    public Object result;
    public int label;
    public final ChunkProcessor owner;

    public ChatEventFlowContinuation(ChunkProcessor flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 flags the frame as resuming before owner.emit is re-entered.
        this.label |= 1 << 31;
        return this.owner.emit(null, this);
    }
}

package ai;

import app.ai.agent.ChatEvent;
import cg.o_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Only owner is set by the constructor; flow and state start null.
 */
public final class ChatEventFlowContinuation extends ContinuationImpl {
    public o_2 flow;
    public ChatEvent state;
    public Object result;
    public int label;
    public final o_2 owner;

    public ChatEventFlowContinuation(o_2 flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 flags the frame as resuming before owner.a is re-entered.
        this.label |= 1 << 31;
        return this.owner.a(null, this);
    }
}

/*
 * Keeps the suspended state of a MappingCollector.emit call and enters emit again on that
 * collector when it resumes.
 */
package theme;

import app.flow.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeFlowEmitState2 extends ContinuationImpl {
    public Object result;
    public final MappingCollector this$0;
    public int state;

    public ThemeFlowEmitState2(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the other state bits as they are when emit is entered
        // again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

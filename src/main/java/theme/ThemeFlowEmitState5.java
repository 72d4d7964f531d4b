/*
 * Keeps the suspended state of a MappingCollector.emit call and enters emit again on that
 * collector when it resumes.
 */
package theme;

import app.flow.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeFlowEmitState5 extends ContinuationImpl {
    public Object result;
    public final MappingCollector this$0;
    public int state;

    public ThemeFlowEmitState5(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into state and the resumed value stored, then emit runs again with
        // this object.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

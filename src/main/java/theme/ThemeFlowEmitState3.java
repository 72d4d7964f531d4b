/*
 * Keeps the suspended state of a MappingCollector.emit call and enters emit again on that
 * collector when it resumes.
 */
package theme;

import app.flow.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeFlowEmitState3 extends ContinuationImpl {
    public Object result;
    public final MappingCollector this$0;
    public int state;

    public ThemeFlowEmitState3(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The outcome is kept in result first, then the sign bit of state is ORed in before emit
        // runs again.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

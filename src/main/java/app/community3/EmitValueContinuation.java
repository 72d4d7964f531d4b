/*
 * Resumption record for MappingCollector.emit, storing the resumed value and label before calling
 * emit again with itself as continuation.
 */
package app.community3;

import app.flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitValueContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the value; the return of emit, suspended marker or not, goes back
        // unwrapped.
        return this.collector.emit(null, this);
    }
}

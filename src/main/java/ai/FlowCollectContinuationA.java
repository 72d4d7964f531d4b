/*
 * Resumes MappingCollector.emit: the resume value is saved in result, label gets its sign bit set,
 * and emit is called again with null and this frame, its return passed back as is.
 */
package ai;

import app.flow.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public FlowCollectContinuationA(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return this.owner.emit(null, this);
    }
}

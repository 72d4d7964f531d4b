/*
 * Resumes ModelFilter.emit in the same way as EmitContinuationA: the resume value is saved in
 * result, the sign bit of label is set, and emit's return is passed through unchanged.
 */
package ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModelFilter owner;

    public EmitContinuationB(ModelFilter modelFilter, Continuation continuation) {
        super(continuation);
        this.owner = modelFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return this.owner.emit(null, this);
    }
}

/*
 * Resumes AiConfigManager.refreshConfig: the resume value is kept in result, the sign bit of label
 * is set, and refreshConfig is called again with null and this frame, its return passed back
 * unwrapped.
 */
package ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiConfigManager owner;

    public RefreshConfigContinuation(AiConfigManager aiConfigManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = aiConfigManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return this.owner.refreshConfig(null, this);
    }
}

/*
 * Resumes AiConfigManager.saveConfig: invokeSuspend records the resume value, sets the sign bit of
 * label, and returns whatever saveConfig gives back for a call with null and this frame.
 */
package ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiConfigManager owner;

    public SaveConfigContinuation(AiConfigManager aiConfigManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = aiConfigManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return this.owner.saveConfig(null, this);
    }
}

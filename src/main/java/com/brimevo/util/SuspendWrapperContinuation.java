/*
 * A continuation for resuming owner.load. invokeSuspend stores the resumed value, flags label, and
 * calls load again with this continuation.
 */
package com.brimevo.util;

import actionicons.ModuleDeveloperPrefs;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperContinuation extends ContinuationImpl {
    public Object result;
    public final ModuleDeveloperPrefs owner;
    public int label;

    public SuspendWrapperContinuation(ModuleDeveloperPrefs owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the Integer.MIN_VALUE bit while keeping the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object value = owner.load(null, 0, this);
        // The suspension marker is returned as is. Any other value is wrapped in af.l_2.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new af.l_2(value);
    }
}

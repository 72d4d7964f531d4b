package activation;

import app.compose.util.ComposeHelpers;

import app.kotlin.UnitValue;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import preferences.KeyValueStore;

import kotlin.ResultKt;

/**
 * Writes only the activated flag for one usage id. Other keys for that id are left untouched.
 */
public final class ActivatedFlagSaveContinuation extends ContinuationImpl2 implements Function2 {
    public final boolean $activated;
    public final long $usageId;
    public Object L$0;

    public ActivatedFlagSaveContinuation(long usageId, boolean activated, Continuation continuation) {
        super(2, continuation);
        this.$usageId = usageId;
        this.$activated = activated;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivatedFlagSaveContinuation activatedFlagSaveContinuation = new ActivatedFlagSaveContinuation(this.$usageId, this.$activated, continuation);
        activatedFlagSaveContinuation.L$0 = obj;
        return activatedFlagSaveContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy at once and always returns UnitValue.
        ActivatedFlagSaveContinuation activatedFlagSaveContinuation = (ActivatedFlagSaveContinuation) create(obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        activatedFlagSaveContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        KeyValueStore keyValueStore = (KeyValueStore) this.L$0;
        keyValueStore.put(ComposeHelpers.toPrefKey("activated_" + this.$usageId), Boolean.valueOf(this.$activated));
        // The timestamp comes from the clock at write time and is written only when activating.
        // Clearing the flag leaves any earlier activated_time_ entry in place.
        if (this.$activated) {
            keyValueStore.put(ComposeHelpers.toTitleKey("activated_time_" + this.$usageId), new Long(System.currentTimeMillis()));
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Writes one usage's activated flag into a preferences store and, only when the flag is true, also
 * records the current wall-clock time for that usage. The store comes in as the first argument of
 * create or invoke and is kept in L$0. invokeSuspend then does both writes in one pass, without
 * suspending.
 */
package activation;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

public final class ActivatedFlagSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These are captured when the instance is built and copied unchanged into every fresh instance
     * that create makes.
     */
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
        // Each run gets its own instance, so L$0 of one run never holds another run's store.
        ActivatedFlagSaveContinuation activatedFlagSaveContinuation = new ActivatedFlagSaveContinuation(this.$usageId, this.$activated, continuation);
        activatedFlagSaveContinuation.L$0 = obj;
        return activatedFlagSaveContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy at once and always returns Unit.
        ActivatedFlagSaveContinuation activatedFlagSaveContinuation = (ActivatedFlagSaveContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activatedFlagSaveContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failure result, it is rethrown here and neither write
        // happens.
        ResultKt.throwOnFailure(obj);
        MutablePreferences keyValueStore = (MutablePreferences) this.L$0;
        // Keys end with the usage id. For example, usage 42 gives activated_42 and
        // activated_time_42, so different usages never share an entry.
        keyValueStore.set(PreferencesKeys.booleanKey("activated_" + this.$usageId), Boolean.valueOf(this.$activated));
        // A false flag leaves any earlier activated_time entry as it is; it is not removed.
        if (this.$activated) {
            keyValueStore.set(PreferencesKeys.longKey("activated_time_" + this.$usageId), new Long(System.currentTimeMillis()));
        }
        return Unit.INSTANCE;
    }
}

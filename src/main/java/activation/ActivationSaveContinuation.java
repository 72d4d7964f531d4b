/*
 * Records an activation for one usage id in a preferences store. It writes the activated flag, a
 * caller-supplied activation time, the code type, and optional expiry, usage-limit and device-id
 * entries. The store is handed to create or invoke and kept in L$0. invokeSuspend writes every
 * entry in one pass without suspending.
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

public final class ActivationSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivationCode $code;
    public final String $deviceId;
    /**
     * A null expireTime means no expire_time entry is written, and any earlier one stays in place.
     */
    public final Long $expireTime;
    /**
     * $now is written as the activation time, so the caller decides the timestamp and the clock is
     * not read here.
     */
    public final long $now;
    public final long $usageId;
    public Object L$0;

    public ActivationSaveContinuation(long usageId, long now, Long expireTime, ActivationCode activationCode, String deviceId, Continuation continuation) {
        super(2, continuation);
        this.$usageId = usageId;
        this.$now = now;
        this.$expireTime = expireTime;
        this.$code = activationCode;
        this.$deviceId = deviceId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivationSaveContinuation activationSaveContinuation = new ActivationSaveContinuation(this.$usageId, this.$now, this.$expireTime, this.$code, this.$deviceId, continuation);
        activationSaveContinuation.L$0 = obj;
        return activationSaveContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy holding the store in L$0 and runs it at once. The result is always
        // Unit, never the suspension marker.
        ActivationSaveContinuation activationSaveContinuation = (ActivationSaveContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activationSaveContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences keyValueStore = (MutablePreferences) this.L$0;
        // Each key helper is paired with one value type: booleanKey with Boolean, longKey with
        // Long, intKey with Integer, stringKey with String.
        keyValueStore.set(PreferencesKeys.booleanKey("activated_" + this.$usageId), Boolean.TRUE);
        // With usageId 7, the entries land under activated_7 and activated_time_7, and later under
        // keys such as usage_limit_7.
        keyValueStore.set(PreferencesKeys.longKey("activated_time_" + this.$usageId), new Long(this.$now));
        Long expireTime = this.$expireTime;
        if (expireTime != null) {
            keyValueStore.set(PreferencesKeys.longKey("expire_time_" + this.$usageId), new Long(expireTime.longValue()));
        }
        // When a limit is present, the usage count is reset to 0 with it, so saving the same usage
        // id again starts counting afresh. With no limit, neither entry is touched.
        Number usageLimit = this.$code.getUsageLimit();
        if (usageLimit != null) {
            int intValue = usageLimit.intValue();
            keyValueStore.set(PreferencesKeys.intKey("usage_limit_" + this.$usageId), new Integer(intValue));
            keyValueStore.set(PreferencesKeys.intKey("usage_count_" + this.$usageId), new Integer(0));
        }
        // The device id is stored only when the type is DEVICE_BOUND and isDeviceBound is also
        // true; neither condition is enough on its own.
        if (this.$code.getType() == ActivationType.DEVICE_BOUND && this.$code.isDeviceBound()) {
            keyValueStore.set(PreferencesKeys.stringKey("device_id_" + this.$usageId), this.$deviceId);
        }
        // The type is stored by its enum constant name, so renaming a constant changes what is
        // written.
        keyValueStore.set(PreferencesKeys.stringKey("code_type_" + this.$usageId), this.$code.getType().name());
        return Unit.INSTANCE;
    }
}

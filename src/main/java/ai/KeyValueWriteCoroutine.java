/*
 * Stores a string in a DataStore MutablePreferences as a single-step coroutine body. invoke casts
 * its first argument to MutablePreferences. create copies value and mode into a new instance that
 * holds that object in scope. invokeSuspend then writes at once, never suspends, and returns Unit.
 * Each invoke runs on a fresh copy, so one instance can be invoked repeatedly.
 */
package ai;

import app.ai.agent.ProjectStorage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Writes one string into a MutablePreferences. Mode 0 sets or clears AiConfigManager.KEY, and any other
 * mode writes ProjectStorage.KEY.
 */
public final class KeyValueWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must be filled
     * before the body runs.
     */
    public Object scope;
    /**
     * Only 0 is told apart from other values; create turns any other value into 1, and 1 behaves
     * the same.
     */
    public final int mode;
    public final String value;

    public KeyValueWriteCoroutine(String value, int mode, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.value = value;
    }

    @Override // continuations.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                KeyValueWriteCoroutine configWrite = new KeyValueWriteCoroutine(this.value, 0, continuation);
                configWrite.scope = obj;
                return configWrite;
            default:
                KeyValueWriteCoroutine projectWrite = new KeyValueWriteCoroutine(this.value, 1, continuation);
                projectWrite.scope = obj;
                return projectWrite;
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // obj must be a MutablePreferences, since both modes cast it the same way.
                return ((KeyValueWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((KeyValueWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        String str = this.value;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences keyValueStore = (MutablePreferences) this.scope;
                // Null is the only value that triggers removal; an empty string is stored as is.
                if (str == null) {
                    keyValueStore.remove(AiConfigManager.KEY);
                } else {
                    keyValueStore.set(AiConfigManager.KEY, str);
                }
                return unitValue;
            default:
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.scope).set(ProjectStorage.KEY, str);
                return unitValue;
        }
    }
}

/*
 * Runs one of four immediate updates on two shared state holders as a coroutine body, with the
 * switch in invokeSuspend picking which. invoke builds a copy through create, which keeps the same
 * holders and variant, and runs it at once. There is no suspension point, so the chosen update
 * finishes in that call and the coroutine completes with Unit.
 */
package app.ui6;

import com.brimevo.core.i18n.Strings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the state updates this coroutine performs
    public final int variant;
    public final a1.g1_2 firstState;
    public final a1.g1_2 secondState;

    public StateUpdateCoroutine(a1.g1_2 mutableState, a1.g1_2 mutableState2, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(this.firstState, this.secondState, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        switch (this.variant) {
            case 0: {
                // A null value leaves secondState unchanged; otherwise the value's h field is
                // copied into secondState.
                zc.o_2 value = (zc.o_2) this.firstState.getValue();
                if (value != null) {
                    this.secondState.setValue(value.h);
                }
                break;
            }
            case 1: {
                List items = AppStoreScreens.items;
                // Both holders are unboxed: a null in firstState always throws
                // NullPointerException, and a null in secondState throws when firstState is false.
                // secondState becomes TRUE only when both are false. If first is true, or second
                // is already true, nothing changes.
                boolean booleanValue = ((Boolean) this.firstState.getValue()).booleanValue();
                a1.g1_2 mutableState = this.secondState;
                if (!booleanValue && !((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                // The flag is cleared before the localized export-failure message is stored, so
                // both holders change in this one step.
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Strings.INSTANCE.getKeystoreExportFailed());
                break;
            }
            default: {
                // This branch runs for any variant other than 0, 1 or 2. A null value fails
                // instanceof, so secondState is left alone.
                if ((be.f_2) this.firstState.getValue() instanceof be.e_2) {
                    this.secondState.setValue(Boolean.TRUE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

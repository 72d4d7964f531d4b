/*
 * Runs AppStoreScreens.loadModules as a coroutine body with the same arguments CloudSyncCoroutine
 * uses, but skips the call when skipLoad was true at construction. create copies the flag along
 * with the other captured references, so every run built from one instance makes the same choice.
 * There is no suspension point, so the body finishes within the call that starts it.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.brimevo.ui.viewmodel.CloudViewModel;

public final class CloudSyncOnceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean skipLoad;
    public final CloudViewModel viewModel;
    public final String key;
    public final a1.g1_2 firstState;
    public final a1.g1_2 secondState;
    public final a1.g1_2 thirdState;

    public CloudSyncOnceCoroutine(boolean z, CloudViewModel cloudViewModel, String str, a1.g1_2 mutableState, a1.g1_2 mutableState2, a1.g1_2 mutableState3, Continuation continuation) {
        super(2, continuation);
        this.skipLoad = z;
        this.viewModel = cloudViewModel;
        this.key = str;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloudSyncOnceCoroutine(this.skipLoad, this.viewModel, this.key, this.firstState, this.secondState, this.thirdState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloudSyncOnceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // When skipLoad is true the body does nothing and still completes normally with Unit, and
        // the three state holders keep whatever values they had.
        if (!this.skipLoad) {
            AppStoreScreens.loadModules(this.viewModel, this.key, this.firstState, this.secondState, this.thirdState);
        }
        return Unit.INSTANCE;
    }
}

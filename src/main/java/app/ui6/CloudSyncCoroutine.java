/*
 * Runs AppStoreScreens.loadModules once as a coroutine body, passing it the captured
 * CloudViewModel, key string and three shared state holders. invoke builds a fresh instance
 * through create for the given scope and continuation and runs it at once. invokeSuspend has no
 * suspension point, so the load call happens in that single step and the coroutine then completes
 * with Unit.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.brimevo.ui.viewmodel.CloudViewModel;

public final class CloudSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final CloudViewModel viewModel;
    public final String key;
    public final a1.g1_2 firstState;
    public final a1.g1_2 secondState;
    public final a1.g1_2 thirdState;

    public CloudSyncCoroutine(CloudViewModel cloudViewModel, String str, a1.g1_2 mutableState, a1.g1_2 mutableState2, a1.g1_2 mutableState3, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = cloudViewModel;
        this.key = str;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloudSyncCoroutine(this.viewModel, this.key, this.firstState, this.secondState, this.thirdState, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloudSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so loadModules is not called
        // after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        AppStoreScreens.loadModules(this.viewModel, this.key, this.firstState, this.secondState, this.thirdState);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps two view-model actions as a coroutine body chosen by index. Index 0 passes the view
 * model's scope, a new CloudSyncCoroutine and the value 3 to zf.a0_2.t; any other index calls
 * refresh on the view model. create copies the view model and index into a fresh instance bound to
 * the given continuation, and invoke runs that copy straight through invokeSuspend, so no step
 * ever suspends.
 */
package app.ui6;

import app.community3.CloudSyncCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.brimevo.ui.viewmodel.CloudViewModel;

public final class CloudSyncCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 picks the sync branch, and every other value picks the refresh branch.
     */
    public final int index;
    public final CloudViewModel viewModel;

    public CloudSyncCoroutine2(CloudViewModel cloudViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.viewModel = cloudViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new CloudSyncCoroutine2(this.viewModel, continuation, 0);
            default:
                return new CloudSyncCoroutine2(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return ((CloudSyncCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CloudSyncCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                CloudViewModel cloudViewModel = this.viewModel;
                // The inner CloudSyncCoroutine also gets index 0 and a null continuation.
                zf.a0_2.t(androidx.lifecycle.ViewModelKt.getViewModelScope(cloudViewModel), null, new CloudSyncCoroutine(cloudViewModel, null, 0), 3);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}

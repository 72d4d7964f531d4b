package app.ui6;

import app.community3.CloudSyncCoroutine;
import app.concurrent.CoroutineLauncher;
import app.concurrent.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl2;
import app.functions.Function2;
import app.kotlin.UnitValue;
import app.results.ResultKt;
import com.brimevo.ui.viewmodel.CloudViewModel;

/**
 * Suspend block with two bodies chosen by index. Index 0 starts a CloudSyncCoroutine for the view
 * model, and any other index calls refresh.
 */
public final class CloudSyncCoroutine2 extends ContinuationImpl2 implements Function2 {
    public final int index;
    public final CloudViewModel viewModel;

    public CloudSyncCoroutine2(CloudViewModel cloudViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.viewModel = cloudViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same view model and the same body, so create never changes which
        // branch runs.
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
                // Each call builds a fresh instance and runs it at once, resumed with Unit.
                return ((CloudSyncCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((CloudSyncCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                // A failure result is rethrown here, before any work starts.
                ResultKt.throwOnFailure(obj);
                CloudViewModel cloudViewModel = this.viewModel;
                // The sync runs as a separate coroutine launched in the scope taken from the view
                // model.
                CoroutineLauncher.launch(androidx.lifecycle.s0.j(cloudViewModel), null, new CloudSyncCoroutine(cloudViewModel, null, 0), 3);
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.viewModel.refresh();
                return UnitValue.INSTANCE;
        }
    }
}

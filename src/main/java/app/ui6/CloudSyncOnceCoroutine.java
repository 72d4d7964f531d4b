package app.ui6;

import com.brimevo.ui.viewmodel.CloudViewModel;

/**
 * Same load as CloudSyncCoroutine, but gated by skipLoad.
 */
public final class CloudSyncOnceCoroutine extends gf.i_2 implements of.p_2 {
    public final boolean skipLoad;
    public final CloudViewModel viewModel;
    public final String key;
    public final a1.g1_2 firstState;
    public final a1.g1_2 secondState;
    public final a1.g1_2 thirdState;

    public CloudSyncOnceCoroutine(boolean z, CloudViewModel cloudViewModel, String str, a1.g1_2 mutableState, a1.g1_2 mutableState2, a1.g1_2 mutableState3, ef.e_2 continuation) {
        super(2, continuation);
        this.skipLoad = z;
        this.viewModel = cloudViewModel;
        this.key = str;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final ef.e_2 create(Object obj, ef.e_2 continuation) {
        return new CloudSyncOnceCoroutine(this.skipLoad, this.viewModel, this.key, this.firstState, this.secondState, this.thirdState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloudSyncOnceCoroutine) create((zf.y_2) obj, (ef.e_2) obj2)).invokeSuspend(af.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff.a_2 suspended = ff.a_2.COROUTINE_SUSPENDED;
        eh.a_2.U(obj);
        // When skipLoad is true, the run completes without touching the view model or any state.
        // skipLoad is fixed at construction and copied by create, so a restarted instance skips as
        // well.
        if (!this.skipLoad) {
            AppStoreScreens.loadModules(this.viewModel, this.key, this.firstState, this.secondState, this.thirdState);
        }
        return af.q_2.a;
    }
}

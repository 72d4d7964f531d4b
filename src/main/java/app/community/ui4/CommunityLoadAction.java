/*
 * A two-variant coroutine body that starts a follow-up load in the view model's scope. Variant 0
 * launches CommunityLoadContinuation 2 straight away. Any other variant first resets the view
 * model and clears its cached data, then launches continuation 3. invoke gets a fresh instance
 * through create and runs its invokeSuspend with Unit, so each call works on its own copy.
 */
package app.community.ui4;

import com.brimevo.ui.viewmodel.CommunityViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CommunityLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final CommunityViewModel viewModel;

    public CommunityLoadAction(int variant, CommunityViewModel viewModel, Continuation completion) {
        // Arity 2 matches the Function2 signature of invoke.
        super(2, completion);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every nonzero variant is recreated as 1, which invokeSuspend handles the same way as any
        // other nonzero value.
        switch (variant) {
            case 0:
                return new CommunityLoadAction(0, viewModel, completion);
            default:
                return new CommunityLoadAction(1, viewModel, completion);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                {
                    CommunityLoadAction action = (CommunityLoadAction) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    // invokeSuspend returns Unit in both branches and never the suspension marker,
                    // so its result can be dropped.
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CommunityLoadAction action = (CommunityLoadAction) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CommunityViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    // A failed resume result is rethrown before any view model call is made.
                    kotlin.ResultKt.throwOnFailure(result);
                    // Start load job 2 in the view model's scope
                    zf.a0_2.t(ViewModelKt.getViewModelScope(viewModel), null, new CommunityLoadContinuation(2, viewModel, null), 3);
                    return unit;
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Reset the view model, then start load job 3
                    viewModel.resetState();
                    // Both calls finish before the launch, so continuation 3 starts only after the
                    // view model has been reset and cleared.
                    viewModel.clearCachedData();
                    zf.a0_2.t(ViewModelKt.getViewModelScope(viewModel), null, new CommunityLoadContinuation(3, viewModel, null), 3);
                    return unit;
                }
        }
    }
}

package app.community.ui4;

import com.brimevo.ui.viewmodel.CommunityViewModel;

/**
 * One class serves two actions picked by variant: 0 starts job 2, any other value resets state,
 * then starts job 3.
 */
public final class CommunityLoadAction extends gf.i_2 implements of.p_2 {
    public final int variant;
    public final CommunityViewModel viewModel;

    public CommunityLoadAction(int variant, CommunityViewModel viewModel, ef.e_2 completion) {
        super(2, completion);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final ef.e_2 create(Object value, ef.e_2 completion) {
        // Any nonzero variant becomes 1, which takes the same branch as every other nonzero value.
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
        zf.y_2 coroutineScope = (zf.y_2) scope;
        ef.e_2 continuation = (ef.e_2) completion;
        switch (variant) {
            case 0:
                {
                    // A fresh copy is bound to the given completion and run at once; its result is
                    // dropped and unit returned, so suspension is never reported.
                    CommunityLoadAction action = (CommunityLoadAction) create(coroutineScope, continuation);
                    af.q_2 unit = af.q_2.a;
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CommunityLoadAction action = (CommunityLoadAction) create(coroutineScope, continuation);
                    af.q_2 unit = af.q_2.a;
                    action.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        af.q_2 unit = af.q_2.a;
        CommunityViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    eh.a_2.U(result);
                    // Start load job 2 in the view model's scope
                    zf.a0_2.t(androidx.lifecycle.s0.j(viewModel), null, new CommunityLoadContinuation(2, viewModel, null), 3);
                    return unit;
                }
            default:
                {
                    eh.a_2.U(result);
                    // Reset the view model, then start load job 3
                    viewModel.resetState();
                    // Reset and clear must run before the launch so job 3 starts from a cleared
                    // view model.
                    viewModel.clearCachedData();
                    // This returns right after launching and does not wait for job 3.
                    zf.a0_2.t(androidx.lifecycle.s0.j(viewModel), null, new CommunityLoadContinuation(3, viewModel, null), 3);
                    return unit;
                }
        }
    }
}

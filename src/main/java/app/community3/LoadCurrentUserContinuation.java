/*
 * Resumption record for the static MainViewModel.loadCurrentUser, holding the view model, the
 * delivered value and the label between suspensions.
 */
package app.community3;

import com.brimevo.ui.viewmodel.MainViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCurrentUserContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel model;

    public LoadCurrentUserContinuation(MainViewModel mainViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.model = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The view model is passed explicitly because the target is static; its return value is
        // handed back unwrapped.
        return MainViewModel.loadCurrentUser(this.model, this);
    }
}

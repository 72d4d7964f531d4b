package app.ui.compose3;

/**
 * Coroutine body that sets the loading state to true and finishes without suspending.
 */
public final class SetLoadedFlagJob extends gf.i_2 implements of.p_2 {
    public final a1.g1_2 $loadingState;

    public SetLoadedFlagJob(a1.g1_2 mutableState, ef.e_2 continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.$loadingState = mutableState;
    }

    @Override
    public final ef.e_2 create(Object obj, ef.e_2 continuation) {
        return new SetLoadedFlagJob(this.$loadingState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetLoadedFlagJob) create((zf.y_2) coroutineScope, (ef.e_2) continuation)).invokeSuspend(af.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        eh.a_2.U(obj);
        this.$loadingState.setValue(Boolean.TRUE);
        return af.q_2.a;
    }
}

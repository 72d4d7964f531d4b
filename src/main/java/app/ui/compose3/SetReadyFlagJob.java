package app.ui.compose3;

/**
 * Coroutine body that sets the ready state to true and finishes without suspending.
 */
public final class SetReadyFlagJob extends gf.i_2 implements of.p_2 {
    public final a1.g1_2 $readyState;

    public SetReadyFlagJob(a1.g1_2 mutableState, ef.e_2 continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.$readyState = mutableState;
    }

    @Override
    public final ef.e_2 create(Object obj, ef.e_2 continuation) {
        return new SetReadyFlagJob(this.$readyState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetReadyFlagJob) create((zf.y_2) coroutineScope, (ef.e_2) continuation)).invokeSuspend(af.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        eh.a_2.U(obj);
        this.$readyState.setValue(Boolean.TRUE);
        return af.q_2.a;
    }
}

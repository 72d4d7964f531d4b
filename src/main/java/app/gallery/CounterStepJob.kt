package app.gallery

import a1.x2_2

// Scrolls the pager one page back (mode 0) or forward (other modes).
class CounterStepJob(
    val stepper: j0.b0_2,
    val countState: x2_2,
    completion: ef.e_2?,
    val mode: Int,
) : gf.i_2(2, completion),
    of.p_2 {

    var step = 0

    /**
     * mode is passed on as 0 or 1, so any nonzero mode steps forward.
     */
    override fun create(value: Any?, completion: ef.e_2): ef.e_2 =
        CounterStepJob(stepper, countState, completion, if (mode == 0) 0 else 1)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as zf.y_2?, p2 as ef.e_2) as CounterStepJob).invokeSuspend(af.q_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ff.a_2.COROUTINE_SUSPENDED
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            eh.a_2.U(result)
        } else {
            eh.a_2.U(result)
            // No bounds check: value 3 gives 2 in mode 0, and value 0 gives -1.
            val next = if (mode == 0) (countState.value as Number).toInt() - 1
                else (countState.value as Number).toInt() + 1
            // step is set before the call, so a resumption after suspension takes the step-1
            // branch and does not step again.
            step = 1
            if (j0.b0_2.g(next, this, stepper) == suspended) {
                return suspended
            }
        }
        return af.q_2.a
    }
}

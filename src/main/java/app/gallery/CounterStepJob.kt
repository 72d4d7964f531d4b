/*
 * Coroutine body started by LaunchCounterAction: it reads the Int in countState, subtracts or adds
 * one, and hands the result with stepper to j0.b0_2.g. invokeSuspend is a two-state machine in
 * which step 0 is the first run and step 1 is the resumption after a suspension.
 */
package app.gallery

import a1.x2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager one page back (mode 0) or forward (other modes).
class CounterStepJob(
    val stepper: j0.b0_2,
    val countState: x2_2,
    completion: Continuation<Any?>?,
    val mode: Int,
) : gf.i_2(2, completion),
    Function2<Any?, Any?, Any?> {

    var step = 0

    /**
     * Each launch gets a fresh job, with mode normalised to 0 or 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST") (CounterStepJob(stepper, countState, completion as Continuation<Any?>, if (mode == 0) 0 else 1) as Continuation<Unit>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CounterStepJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (step != 0) {
            if (step != 1) {
                // Any other step value means resume was called without a first run.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val next = if (mode == 0) (countState.value as Number).toInt() - 1
                else (countState.value as Number).toInt() + 1
            // step is set before the call so that, if g suspends, the resume enters the step 1
            // branch and only rethrows a failed result; from countState 4, mode 0 asks for 3 and
            // other modes ask for 5.
            step = 1
            if (j0.b0_2.g(next, this, stepper) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}

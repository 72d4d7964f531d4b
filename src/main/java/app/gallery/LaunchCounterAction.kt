/*
 * Zero-argument action that starts a CounterStepJob in scope through zf.a0_2.t, with null
 * completion and mode normalised to 0 or 1.
 */
package app.gallery

import a1.x2_2
import kotlin.jvm.internal.Lambda

class LaunchCounterAction(
    val scope: eg.c_2,
    val stepper: j0.b0_2,
    val countState: x2_2,
    val mode: Int,
) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? {
        zf.a0_2.t(
            scope,
            null,
            CounterStepJob(stepper, countState, null, if (mode == 0) 0 else 1),
            3,
        )
        return Unit
    }
}

/*
 * Three-argument content lambda that draws one step button. It builds a LaunchCounterAction from
 * the scope, stepper and countState and passes it to w3_2.j, along with a modifier built from 48
 * and 0.5f and the previous icon for mode 0 or the next icon otherwise; p1 and p3 are only cast.
 */
package app.gallery

import a1.x2_2
import kotlin.jvm.internal.Lambda
import x0.w3_2

class AnimatedVisibilityContent(
    val scope: eg.c_2,
    stepper: j0.e_2,
    val countState: x2_2,
    val mode: Int,
) : Lambda<Any?>(3),
    (Any?, Any?, Any?) -> Any? {

    val stepper: j0.b0_2 = stepper

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as z.m_2
        val composer = p2 as a1.n_2
        (p3 as Number).toInt()
        // Any mode other than 0 is passed on as 1, so the action and the icon always agree on
        // direction.
        val action = LaunchCounterAction(scope, stepper, countState, if (mode == 0) 0 else 1)
        w3_2.j(
            action,
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.m(
                    m1.n_2.a,
                    48,
                ),
                t1.w_2.b(0.5f, t1.w_2.b),
                m0.f_2.a,
            ),
            false,
            null,
            if (mode == 0) GalleryNavigationIcons.previous else GalleryNavigationIcons.next,
            composer,
            0x30000,
            28,
        )
        return Unit
    }
}

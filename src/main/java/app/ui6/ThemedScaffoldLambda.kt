/*
 * Compose content lambda that chooses between two layouts by reading a Boolean from titleState
 * each time it runs. When the value is true, it wraps StateContentLambda over contentState,
 * titleState and the theme, and passes it with a modifier to x0.r6_2.a. When the value is false,
 * it builds title and actions slot lambdas and passes them, together with computed top-bar
 * colours, to x0.t_2.b. Each branch opens with a V call under its own key and closes with
 * p(false).
 */
package app.ui6

import kotlin.jvm.internal.Lambda
import lambdas.StateContentLambda

/**
 * Composable content lambda: when [titleState] holds true it shows a full-width
 * content slot, otherwise a top bar with title and action slots.
 */
class ThemedScaffoldLambda(
    private val titleState: androidx.compose.runtime.MutableState<*>,
    private val contentState: androidx.compose.runtime.MutableState<*>,
    theme: j0.e_2,
    private val items: List<*>,
    private val scope: eg.c_2,
    private val stateD: androidx.compose.runtime.MutableState<*>,
    private val columns: Int,
    private val rows: Int,
    private val flagState: androidx.compose.runtime.MutableState<*>,
    private val stateF: androidx.compose.runtime.MutableState<*>,
    private val stateG: androidx.compose.runtime.MutableState<*>,
    private val stateH: androidx.compose.runtime.MutableState<*>,
    private val stateI: androidx.compose.runtime.MutableState<*>,
) : Lambda<Unit>(2), Function2<a1.n_2?, Int, Unit> {
    /**
     * The theme is not read here; it is passed on to StateContentLambda, TitleSlotLambda and
     * ActionsSlotLambda.
     */
    private val theme: j0.b0_2 = theme

    override fun invoke(composer: a1.n_2?, flags: Int) {
        // Skips the group when the composer reports that nothing changed.
        if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val titleValue: androidx.compose.runtime.State<*> = titleState
            // titleState must hold a Boolean; null or any other type throws here, so the state
            // cannot be left unset.
            val booleanValue = titleValue.value as Boolean
            val pagerState = this.theme
            if (booleanValue) {
                val composerImpl = composer as a1.r
                composerImpl.V(-866768634)
                val content = i1.d_2.d(-1693814441, true, StateContentLambda(contentState, titleValue, pagerState, 15), composerImpl)
                val modifier = androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f)
                val singletonContent = ScaffoldSingletons.content
                x0.r6_2.a(content, modifier, null, null, 0.0f, 0.0f, null, composerImpl, 805309878)
                composerImpl.p(false)
            } else {
                val composerImpl = composer as a1.r
                composerImpl.V(-864805280)
                val titleContent = i1.d_2.d(1679276626, true, TitleSlotLambda(items, pagerState, scope, 1), composerImpl)
                // ActionsSlotLambda receives titleState itself, so the actions slot reads the same
                // state that picks this branch, along with columns, rows and the remaining states.
                val actionsContent = i1.d_2.d(
                    1456949501,
                    true,
                    ActionsSlotLambda(titleState, stateD, columns, this.theme, rows, flagState, stateF, stateG, stateH, stateI),
                    composerImpl,
                )
                val appBarDefault = x0.ua_2.a
                // The second colour argument is built from 0.85f and the p colour of the x0.h1_2
                // value obtained from composerImpl.k(x0.j1_2.a); the other three colour slots are
                // 0L.
                val topAppBarColors = x0.ua_2.b(
                    t1.w_2.j_2,
                    t1.w_2.b(0.85f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).p),
                    0L, 0L, 0L, composerImpl, 28,
                )
                x0.t_2.b(titleContent, null, null, actionsContent, 0.0f, null, topAppBarColors, composerImpl, 3078, 182)
                composerImpl.p(false)
            }
        }
    }
}

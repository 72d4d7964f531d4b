/*
 * Holds two untyped arguments and an integer selector, and when invoked as a composable casts both
 * arguments to the types the chosen branch expects and passes them on. The secondary constructor
 * swaps its arguments into the primary order and fixes the selector at 9, whose branch swaps them
 * back. A selector paired with arguments of the wrong types fails with a ClassCastException during
 * composition.
 */
package app.ui6

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.util.ResultInfo
import com.brimevo.util.StatusInfo

/**
 * Recomposes one of several composables with the captured arguments; [kind] selects which.
 */
class ComposableDispatcher2(
    private val first: Any,
    private val second: Any,
    private val changedBits: Int,
    private val kind: Int,
) {
    /**
     * Example: (callback, state, 0) stores state in first, callback in second and kind 9, so
     * branch 9 calls s8.d_2.e(callback, state), with the original order restored.
     */
    constructor(callback: () -> Unit, state: a1.r1_2, changedBits: Int) :
        this(state, callback, changedBits, 9)

    @Composable
    operator fun invoke() {
        // Generic type arguments are erased, so a Map or List with other element types passes
        // these casts and fails only later, where its contents are used.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> ResultInfoCard(first as ResultInfo, second as () -> Unit)
            1 -> StatusInfoCard(first as StatusInfo, second as () -> Unit)
            2 -> ConfigMapSection(
                first as Map<*, *>,
                second as (Any?, Any?) -> Unit,
            )
            3 -> t8.a_2.q(first as jd.x0_2, second as () -> Unit)
            4 -> ExtensionModuleRow(first as ExtensionModule, second as ModuleRowActions)
            5 -> g7.a_2.B(first as List<*>, second as Map<*, *>)
            6 -> bf.p_2.M(first as jd.u1_2, second as () -> Unit)
            7 -> s8.b_2.b(first as jd.t0_2, second as s4.b_2)
            8 -> s8.d_2.b(first as jd.b1_2, second as s4.b_2)
            9 -> s8.d_2.e(
                second as () -> Unit,
                first as a1.r1_2,
            )
            10 -> se.p_2.r(first as jd.d1_2, second as a0.q0_2)
            11 -> s1.b_2.c(first as jd.y1_2, second as String)
            12 -> s1.b_2.f(first as jd.t0_2, second as s4.b_2)
            13 -> s1.b_2.h(first as jd.u0_2, second as () -> Unit)
            14 -> s1.b_2.l(first as jd.w1_2, second as () -> Unit)
            15 -> u0.a_2.b(first as j1.i_2, second as i1.c_2)
            16 -> x0.a9_2.d(
                first as (Any?, Any?) -> Unit,
                second as (Any?, Any?) -> Unit,
            )
            // The content lambda must itself be composable; the TextStyle passed as first applies
            // to text emitted inside it.
            17 -> ProvideTextStyle(first as TextStyle, second as @Composable () -> Unit)
            else -> ye.j0_2.a(
                first as String,
                second as () -> Unit,
            )
        }
    }
}

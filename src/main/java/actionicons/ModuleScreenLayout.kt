/*
 * Stores nine values and passes them to v7_2.c, unchanged and in declaration order, when invoked
 * as a composable; reordering the constructor parameters without changing that call would mismatch
 * the arguments.
 */
package actionicons

import androidx.compose.runtime.Composable
import f0.l_2
import i1.c_2
import m1.q_2
import x0.c7_2
import x0.v7_2
import x0.x5_2

internal class ModuleScreenLayout(
    val scope: x5_2,
    val modifier: q_2,
    val enabled: Boolean,
    val colors: c7_2,
    val onLeft: l_2,
    val onRight: l_2,
    val header: c_2,
    val body: c_2,
    val footer: c_2,
) {
    @Composable
    operator fun invoke() {
        v7_2.c(
            scope,
            modifier,
            enabled,
            colors,
            onLeft,
            onRight,
            header,
            body,
            footer
        )
    }
}

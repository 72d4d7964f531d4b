/*
 * Wraps one UiUtils.AnimatedDialog call as a composable lambda, storing every argument up front so
 * the call can be replayed later with only a composer.
 */
package keystore.ui

import a1.n_2
import app.ui.util.UiUtils
import androidx.compose.foundation.BorderStroke as s_2
import m1.q_2
import t1.y0_2

class ElevatedSurfaceLambda(
    private val action: () -> Unit,
    private val interactionSource: i1.c_2,
    private val modifier: q_2,
    private val leadingContent: (n_2, Int) -> Unit,
    private val trailingContent: (n_2, Int) -> Unit,
    private val supportingContent: (n_2, Int) -> Unit,
    private val colors: y0_2,
    private val containerColor: Long,
    private val contentColor: Long,
    private val disabledContainerColor: Long,
    private val disabledContentColor: Long,
    private val elevation: Float,
    private val border: s_2,
    private val changedFlags: Int
) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, changed: Int) {
        // Forces the lowest bit of the stored changedFlags on before passing it through a1.e_2.e0;
        // the changed value given to invoke is ignored.
        val combinedFlags = a1.e_2.e0(changedFlags or 1)
        // Arguments keep the constructor order, with the composer and the combined flags appended
        // last.
        UiUtils.AnimatedDialog(
            action,
            interactionSource,
            modifier,
            leadingContent,
            trailingContent,
            supportingContent,
            colors,
            containerColor,
            contentColor,
            disabledContainerColor,
            disabledContentColor,
            elevation,
            border,
            composer,
            combinedFlags
        )
    }
}

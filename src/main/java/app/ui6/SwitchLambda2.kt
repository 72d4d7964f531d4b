/*
 * Serves as the restart callback for four composables that take the same arguments. Kind 0, 1 and
 * 2 pick ColorCard, ColorSection and ColorTile, and any other value picks ToolCard. Each call
 * receives the captured seed, the two lambdas and the count, together with the Composer passed as
 * the first argument.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.agent.ui.AgentToolViews
import app.agent.ui.ComposeHelpers
import app.ui.components.ColorCards

/**
 * Restart callback for four composables sharing one signature; [kind] selects
 * the composable that is called again with the captured arguments.
 */
class SwitchLambda2(
    private val seed: Long,
    private val first: () -> Unit,
    private val second: Function4<*, *, *, *, *>,
    changed: Int,
    private val count: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        // Every branch has the same shape: it casts p0 to Composer, requires p1 to be a Number and
        // passes updateChangedFlags(1) as the flags.
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                val flags = updateChangedFlags(1)
                ColorCards.ColorCard(seed, first, second, composer, flags, count)
            }
            1 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                val flags = updateChangedFlags(1)
                ComposeHelpers.ColorSection(seed, first, second, composer, flags, count)
            }
            2 -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                val flags = updateChangedFlags(1)
                ColorTiles.ColorTile(seed, first, second, composer, flags, count)
            }
            else -> {
                val composer = p0 as Composer
                (p1 as Number).toInt()
                val flags = updateChangedFlags(1)
                AgentToolViews.ToolCard(seed, first, second, composer, flags, count)
            }
        }
        // Returns Unit for every kind.
        return Unit
    }
}

/*
 * Composable content chosen by variant. 0, and any value other than 1 or 2, calls
 * AgentToolViews.ToolsScreen for the controller. 1 calls x0.w3_2.j with
 * TopBarSingletons.iconContent. 2 calls x0.t_2.b with TopBarSingletons.titleContent and a nested
 * variant-1 instance.
 */
package app.ui6

import androidx.compose.runtime.Composer
import app.agent.ui.AgentToolViews
import app.navigation.NavAction

internal class ComposeSwitchLambda(private val controller: NavAction, private val variant: Int) : (Composer, Int) -> Unit {
    // The flags argument is not used; only the variant selects the content.
    constructor(controller: NavAction, changed: Int, variant: Int) : this(controller, variant)

    override fun invoke(composer: Composer, token: Int) {
        when (variant) {
            0 -> AgentToolViews.ToolsScreen(controller, composer, a1.e_2.e0(1))
            // Variants 1 and 2 skip their group when token masked with 0xb is 2 and the composer
            // allows skipping; for example, token 2 skips and token 3 composes.
            1 -> if ((token and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                x0.w3_2.j(controller, null, false, null, TopBarSingletons.iconContent, composer, 196608, 30)
            }
            2 -> if ((token and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                x0.t_2.b(TopBarSingletons.titleContent, null, i1.d_2.d(-1601108310, true, ComposeSwitchLambda(controller, 1), composer), null, 0.0f, null, null, composer, 390, 250)
            }
            else -> AgentToolViews.ToolsScreen(controller, composer, a1.e_2.e0(1))
        }
    }
}

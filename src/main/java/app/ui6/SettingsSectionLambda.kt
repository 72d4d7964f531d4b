/*
 * Composable lambda that calls AiCodingScreens.ListSection with its stored arguments and the given
 * composer.
 */
package app.ui6

import app.ai.agent.AppSettings
import app.ai.agent.CodingType
import app.config2.ActionLambda
import app.ui.compose3.BgmSelectCallback
import app.ui.compose3.MultiScreenLambda
import app.ui.AiCodingScreens
import kotlin.jvm.internal.Lambda

/**
 * Wraps AiCodingScreens.ListSection composable.
 */
class SettingsSectionLambda(
    val entries: List<Any?>,
    val state: AppSettings,
    val controller: CodingType,
    val callbacks: MultiScreenLambda,
    val actions: BgmSelectCallback,
    val theme: ResultLambda,
    val config: ResourceType,
    val navigator: ActionLambda,
    val enabled: Boolean,
    val onDismiss: (Any?) -> Any?,
    val changed: Int,
    val switchId: Int
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    /**
     * The mask comes from the stored changed field, not from the parameter. For example, a stored
     * 6 becomes 6 or 1 = 7 before a1.e_2.e0.
     */
    override fun invoke(composer: a1.n_2, changed: Int) {
        // Both branches make the same call, so switchId does not change what is rendered.
        when (switchId) {
            0 -> {
                val mask = a1.e_2.e0(this.changed or 1)
                AiCodingScreens.ListSection(
                    entries,
                    state,
                    controller,
                    callbacks,
                    actions,
                    theme,
                    config,
                    navigator,
                    enabled,
                    onDismiss,
                    composer,
                    mask
                )
            }
            else -> {
                val mask = a1.e_2.e0(this.changed or 1)
                AiCodingScreens.ListSection(
                    entries,
                    state,
                    controller,
                    callbacks,
                    actions,
                    theme,
                    config,
                    navigator,
                    enabled,
                    onDismiss,
                    composer,
                    mask
                )
            }
        }
    }

}

/*
 * Forwards every argument unchanged to SettingsCard and adds no logic of its own.
 */
package app.ui6

import androidx.compose.runtime.Composable
import app.ui.cards.SettingsCard

@Composable
internal fun SettingsCardBinding(
    title: String,
    value: String,
    description: String,
    entries: List<Any?>,
    clicks: List<Any?>,
    expanded: Boolean,
    visible: Boolean,
    settings: Boolean,
    details: Boolean,
    label: Boolean,
    link: String,
    onClick: () -> Unit
) {
    // The arguments are passed by position, so their order here must match the parameter order of
    // SettingsCard.
    SettingsCard(
        title,
        value,
        description,
        entries,
        clicks,
        expanded,
        visible,
        settings,
        details,
        label,
        link,
        onClick
    )
}

/*
 * Draws the translation settings as three nested layers of one class, chosen by kind. Kind 2 lays
 * out a hint, an ExposedDropdownMenuBox and a floating-button switch. Inside the box it creates a
 * kind 1 instance and passes it the box scope; that layer draws the read-only anchor field and the
 * dropdown, and the dropdown creates a kind 0 instance to list the languages. All layers share the
 * same expandedState, languages and config, and report each change by handing a modified copy of
 * config to onSelect.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.TranslateLanguage
import app.ui.components.AnimatedSwitchKt.AnimatedSwitch

/**
 * Translate settings content. [kind] 0 renders the language menu items, 1 the language
 * picker inside the dropdown box, and 2 the whole settings block.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TranslateMenuLambda private constructor(
    private val kind: Int,
    private val languages: List<Pair<TranslateLanguage, String>>,
    private val config: TranslateConfig,
    private val expandedState: MutableState<Boolean>,
    private val onSelect: ActionCallbacks
) {
    /**
     * The three secondary constructors take the same values in different orders, and the order
     * alone decides the kind: state, languages, config and callback give kind 2.
     */
    constructor(
        expandedState: MutableState<Boolean>,
        languages: List<Pair<TranslateLanguage, String>>,
        config: TranslateConfig,
        onSelect: ActionCallbacks
    ) : this(2, languages, config, expandedState, onSelect)

    /**
     * Languages, config, state and callback give kind 1.
     */
    constructor(
        languages: List<Pair<TranslateLanguage, String>>,
        config: TranslateConfig,
        expandedState: MutableState<Boolean>,
        onSelect: ActionCallbacks
    ) : this(1, languages, config, expandedState, onSelect)

    /**
     * Languages, callback, config and state give kind 0.
     */
    constructor(
        languages: List<Pair<TranslateLanguage, String>>,
        onSelect: ActionCallbacks,
        config: TranslateConfig,
        expandedState: MutableState<Boolean>
    ) : this(0, languages, config, expandedState, onSelect)

    /**
     * Only kind 1 reads scope, and it needs an ExposedDropdownMenuBoxScope; the other kinds ignore
     * it.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            // Each pair holds a language and the name shown for it.
            0 -> for ((language, displayName) in languages) {
                // Choosing an item sends a copy of config with the new target language, then
                // closes the menu by clearing expandedState.
                DropdownMenuItem(
                    text = { Text(displayName) },
                    onClick = {
                        onSelect(config.copy(targetLanguage = language))
                        expandedState.value = false
                    },
                    leadingIcon = {
                        if (language == config.targetLanguage) {
                            // The check icon marks only the entry equal to the current target
                            // language.
                            Icon(Icons.Default.Check, contentDescription = null)
                        }
                    }
                )
            }
            // The cast throws ClassCastException if any other scope is passed.
            1 -> with(scope as ExposedDropdownMenuBoxScope) {
                val selected = languages.firstOrNull { it.first == config.targetLanguage }
                // When the target language is not in the list, the field falls back to that
                // language's own displayName.
                val name = selected?.second ?: config.targetLanguage.displayName
                // The field cannot be edited; menuAnchor attaches the dropdown to it, and the
                // trailing icon follows expandedState.
                OutlinedTextField(
                    value = name,
                    onValueChange = { },
                    modifier = Modifier.fillMaxWidth().menuAnchor(),
                    readOnly = true,
                    label = { Text(Strings.targetLanguage) },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) }
                )
                ExposedDropdownMenu(
                    expanded = expandedState.value,
                    onDismissRequest = { expandedState.value = false }
                ) {
                    // The menu scope is passed along, but kind 0 does not read it.
                    TranslateMenuLambda(languages, onSelect, config, expandedState)(this)
                }
            }
            else -> {
                val strings = Strings
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        strings.autoTranslateHint,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // The box writes its requested expanded value straight into the shared state,
                    // so the nested field and menu redraw open or closed.
                    ExposedDropdownMenuBox(
                        expanded = expandedState.value,
                        onExpandedChange = { expandedState.value = it }
                    ) {
                        TranslateMenuLambda(languages, config, expandedState, onSelect)(this)
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight gives the label column the width left over beside the switch.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(strings.showTranslateButton, style = MaterialTheme.typography.bodyMedium)
                            Text(
                                strings.showTranslateButtonHint,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // Toggling sends a copy of config with the new showFloatingButton value;
                        // config itself is not changed here.
                        AnimatedSwitch(
                            config.showFloatingButton,
                            { onSelect(config.copy(showFloatingButton = it)) }
                        )
                    }
                }
            }
        }
    }
}

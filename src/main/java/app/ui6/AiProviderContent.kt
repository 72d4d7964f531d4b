/*
 * Builds a vertically scrolling settings form whose values all live in MutableState objects handed
 * in by the caller, so the form reads and writes them but never owns them. A provider dropdown and
 * a link panel come first, then two text fields that are always shown. A second group (hint field,
 * option dropdown, toggle button and an animated section) appears only while the selected
 * provider's allowCustomBaseUrl is true. The form ends with an optional status line taken from
 * errorState.
 */
package app.ui6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.components.ProviderLinkContent
import app.components.StatePairContent
import app.controls.ProviderLabelContent
import app.theme.LocalIsDarkTheme
import app.widgets.ToggleButtonContent
import com.brimevo.data.model.AiProvider

/** Content of the AI provider settings form. */
internal class AiProviderContent(
    private val providerState: MutableState<AiProvider>,
    private val navigator: UriHandler,
    private val titleState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val hintState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val visibleState: MutableState<Boolean>,
    private val modelState: MutableState<String>,
    private val keyState: MutableState<String>,
    private val errorState: MutableState<String?>,
) {

    /**
     * The opt-in is needed because ExposedDropdownMenuBox is experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // rememberScrollState keeps the scroll offset across recompositions, and spacedBy puts
        // 12dp between each pair of children, including those in the conditional group.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // This expansion flag is local rather than a constructor state, so the menu starts
            // closed each time this content enters composition, and remember keeps it across
            // recompositions.
            val providerMenuExpanded = remember { mutableStateOf(false) }
            // The onExpandedChange callback is wrapped in remember so the same instance is reused
            // on every recomposition instead of being rebuilt.
            ExposedDropdownMenuBox(
                expanded = providerMenuExpanded.value,
                onExpandedChange = remember { StateUpdater(providerMenuExpanded, 2) },
            ) {
                // The receiver passed as this is the menu box scope, which the content needs to
                // anchor its field and menu to this box.
                StatePairContent(providerState, providerMenuExpanded, 7)(this)
            }

            // The white tint depends on the theme: 10% alpha in dark theme and 72% in light theme,
            // so the panel stays a faint overlay on dark backgrounds and a nearly opaque card on
            // light ones.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
                color = Color.White.copy(alpha = if (LocalIsDarkTheme.current) 0.1f else 0.72f),
            ) {
                // The provider state and the UriHandler are passed down, so the panel's content
                // follows the selected provider.
                ProviderLinkContent(18, providerState, navigator)()
            }

            // The key is masked unless the user chose to show it
            OutlinedTextField(
                value = titleState.value,
                onValueChange = remember { StateUpdater(titleState, 5) },
                modifier = Modifier.fillMaxWidth(),
                label = { ProviderLabelContent(providerState, 28)() },
                trailingIcon = { KeyVisibilityIcon(expandedState, 0)() },
                visualTransformation = if (expandedState.value) VisualTransformation.None else PasswordVisualTransformation(),
                singleLine = true,
            )

            // Label and placeholder come from the shared ProviderFieldTexts object instead of
            // being built inline.
            OutlinedTextField(
                value = nameState.value,
                onValueChange = remember { StateUpdater(nameState, 6) },
                modifier = Modifier.fillMaxWidth(),
                label = ProviderFieldTexts.nameLabel,
                placeholder = ProviderFieldTexts.namePlaceholder,
                singleLine = true,
            )

            // Reading providerState here means that switching provider recomposes the form and
            // adds or removes this whole block. Leaving composition drops the remembered
            // option-menu flag, so it is closed again when the block returns.
            if (providerState.value.allowCustomBaseUrl) {
                OutlinedTextField(
                    value = hintState.value,
                    onValueChange = remember { StateUpdater(hintState, 7) },
                    modifier = Modifier.fillMaxWidth(),
                    label = ProviderFieldTexts.hintLabel,
                    placeholder = ProviderFieldTexts.hintPlaceholder,
                    supportingText = ProviderFieldTexts.hintSupportingText,
                    singleLine = true,
                )

                val optionMenuExpanded = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(
                    expanded = optionMenuExpanded.value,
                    onExpandedChange = remember { StateUpdater(optionMenuExpanded, 8) },
                ) {
                    StatePairContent(descriptionState, optionMenuExpanded, 4)(this)
                }

                // visibleState is shared by this button's click action, its content, and the
                // AnimatedVisibility below, so all three stay in step.
                TextButton(
                    onClick = remember { StateClickAction(visibleState, 22) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    ToggleButtonContent(visibleState, 9)(this)
                }

                // Changes to visibleState animate the pair content in and out rather than swapping
                // it abruptly.
                AnimatedVisibility(visible = visibleState.value) {
                    StatePairContent(modelState, keyState, 5)(this)
                }
            }

            // Status line: messages starting with "[OK]" are shown as success, others as errors
            val status = errorState.value
            // A null status removes the line entirely. The prefix check is case-sensitive and
            // applies only at the start, so "[OK] saved" shows in the primary colour while "Saved
            // [OK]" shows as an error.
            if (status != null) {
                Text(
                    text = status,
                    color = if (status.startsWith("[OK]")) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

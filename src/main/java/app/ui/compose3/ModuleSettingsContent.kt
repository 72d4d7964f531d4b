/*
 * Renders one of three settings forms (activation options, config-field details, or module layout)
 * chosen by the integer screen, and binds every input to caller-owned MutableState holders. The
 * same six states are reinterpreted by each section through unchecked casts, so the caller must
 * fill them with values of the types that section reads. Widgets read state values while composing
 * and write them back in their callbacks, and each write triggers recomposition. Several fields
 * appear or vanish as the selected type changes, while their state keeps its contents.
 */
package app.ui.compose3

import activation.ActivationType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ConfigItemType
import com.brimevo.core.extension.ModuleUiType
import com.brimevo.core.extension.SidebarPosition
import com.brimevo.core.extension.ToolbarOrientation
import com.brimevo.core.extension.UiPosition
import app.ui6.UiPositionResetAction
import components.ConfigTypeSelectLambda
import com.brimevo.core.i18n.Strings
import theme.AuthTheme

// The six states are shared by three sections; their value types depend on the section.
class ModuleSettingsContent(
    val selectedType: MutableState<*>,
    val customCodeEnabled: MutableState<*>,
    val customCode: MutableState<*>,
    val timeLimitText: MutableState<*>,
    val usageLimitText: MutableState<*>,
    val requiredFieldEnabled: MutableState<*>,
    val screen: Int
) {

    // Selects which settings section is rendered.
    @Composable
    operator fun invoke() {
        // Any screen value other than 0 or 1, negative numbers included, falls through to the
        // layout section; for example, 2 and -1 both render renderLayoutOptions.
        when (screen) {
            0 -> renderActivationFields()
            1 -> renderTitleFields()
            else -> renderLayoutOptions()
        }
    }

    /**
     * The casts below are unchecked because generic types are erased at runtime, so they always
     * succeed here. A holder of the wrong type only fails later, with a ClassCastException where
     * the value is read as the expected type, such as the Checkbox reading a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderActivationFields() {
        val activationType = selectedType as MutableState<ActivationType>
        val useCustomCode = customCodeEnabled as MutableState<Boolean>
        val code = customCode as MutableState<String>
        val timeLimit = timeLimitText as MutableState<String>
        val usageLimit = usageLimitText as MutableState<String>
        // In this section requiredFieldEnabled carries the free-text note, not a flag.
        val noteText = requiredFieldEnabled as MutableState<String>

        // The column scrolls because the conditional fields below can make the form taller than
        // the screen.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = Strings.activationCodeType,
                style = MaterialTheme.typography.labelMedium
            )
            // One row per enum constant, in declaration order. Both the row and its radio button
            // take the click, so tapping the label also selects the type.
            ActivationType.values().forEach { type ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = StateSetterLambda(type, selectedType as a1.g1_2, 0)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Exactly one radio is selected when activationType holds one of the
                    // constants, since selection is plain equality against the shared state.
                    RadioButton(
                        selected = activationType.value == type,
                        onClick = StateSetterLambda(type, selectedType as a1.g1_2, 1)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) lets the label and description take the remaining row width after
                    // the radio and spacer.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "${AuthTheme.typeLabel(type)}",
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // Because the when is used as a value over an enum, the compiler requires
                        // a branch for every ActivationType; adding a constant fails to compile
                        // until its description is added here.
                        val desc = when (type) {
                            ActivationType.PERMANENT -> Strings.activationTypePermanentDesc
                            ActivationType.TIME_LIMITED -> Strings.activationTypeTimeLimitedDesc
                            ActivationType.USAGE_LIMITED -> Strings.activationTypeUsageLimitedDesc
                            ActivationType.DEVICE_BOUND -> Strings.activationTypeDeviceBoundDesc
                            ActivationType.COMBINED -> Strings.activationTypeCombinedDesc
                        }
                        Text(
                            text = desc,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            // The checkbox only toggles visibility of the code field; unchecking it does not clear
            // code.value.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = useCustomCode.value,
                    onCheckedChange = { useCustomCode.value = it }
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = Strings.useCustomCode
                )
            }
            // The custom code field is composed only while the checkbox is on; text typed earlier
            // reappears when it is turned back on.
            if (useCustomCode.value) {
                OutlinedTextField(
                    value = code.value,
                    onValueChange = { code.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Activation code") },
                    placeholder = { Text("ABCD-1234") },
                    singleLine = true
                )
            }
            // COMBINED satisfies both this condition and the usage-limit one, so choosing it shows
            // both numeric fields; PERMANENT and DEVICE_BOUND show neither.
            if (activationType.value == ActivationType.TIME_LIMITED || activationType.value == ActivationType.COMBINED) {
                // KeyboardType.Number only asks for a numeric keyboard; the text is stored as
                // typed, so the state may still hold non-digit characters.
                OutlinedTextField(
                    value = timeLimit.value,
                    onValueChange = { timeLimit.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Valid days") },
                    placeholder = { Text("30") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
            }
            // Shown for USAGE_LIMITED or COMBINED; switching away hides the field but leaves
            // usageLimit.value unchanged.
            if (activationType.value == ActivationType.USAGE_LIMITED || activationType.value == ActivationType.COMBINED) {
                OutlinedTextField(
                    value = usageLimit.value,
                    onValueChange = { usageLimit.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Usage limit") },
                    placeholder = { Text("100") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
            }
            // The note field is always shown, whatever activation type is selected.
            OutlinedTextField(
                value = noteText.value,
                onValueChange = { noteText.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Note") },
                placeholder = { Text("Note") },
                singleLine = true
            )
        }
    }

    /**
     * The experimental opt-in is needed for ExposedDropdownMenuBox and menuAnchor used below.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderTitleFields() {
        // In this section the first three states are plain text fields for name, label and hint.
        val nameText = selectedType as MutableState<String>
        val labelText = customCodeEnabled as MutableState<String>
        val hintText = customCode as MutableState<String>
        // This state is shown through toString(); its menu sets a ConfigItemType.
        val fieldType = timeLimitText
        // usageLimitText carries the default value and requiredFieldEnabled the required flag
        // here.
        val defaultValue = usageLimitText as MutableState<String>
        val required = requiredFieldEnabled as MutableState<Boolean>

        // Unlike the activation column, this one is not given fillMaxWidth; each field sets its
        // own width instead.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedTextField(
                value = nameText.value,
                onValueChange = { nameText.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Name") },
                placeholder = { Text("name") },
                singleLine = true
            )
            OutlinedTextField(
                value = labelText.value,
                onValueChange = { labelText.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Label") },
                placeholder = { Text("Label") },
                singleLine = true
            )
            OutlinedTextField(
                value = hintText.value,
                onValueChange = { hintText.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Hint") },
                placeholder = { Text("Hint") },
                singleLine = true
            )
            // Menu expansion is remembered locally, so it starts collapsed each time this section
            // enters the composition.
            val expanded = remember { mutableStateOf(false) }
            // The box reports taps on its anchor through onExpandedChange, which simply stores the
            // requested expanded state.
            ExposedDropdownMenuBox(
                expanded = expanded.value,
                onExpandedChange = { expanded.value = it }
            ) {
                // The field is read-only and ignores edits; its text changes only when a menu item
                // updates fieldType, and a null value would show as "null".
                OutlinedTextField(
                    value = fieldType.value.toString(),
                    onValueChange = {},
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                    readOnly = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                    singleLine = true
                )
                // An entry a config item type: tapping it picks that type and collapses the menu.
                ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    // Menu entries follow ConfigItemType declaration order and show the constant
                    // name.
                    ConfigItemType.values().forEach { type ->
                        DropdownMenuItem(text = { Text(type.name) }, onClick = ConfigTypeSelectLambda(2, fieldType as a1.g1_2, expanded as a1.g1_2, type))
                    }
                }
            }
            // The default value is stored as raw text whatever field type is chosen.
            OutlinedTextField(
                value = defaultValue.value,
                onValueChange = { defaultValue.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Default value") },
                singleLine = true
            )
            // Toggling the checkbox writes the new Boolean straight into the required state.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = required.value,
                    onCheckedChange = { required.value = it }
                )
                Text(
                    text = Strings.requiredField
                )
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderLayoutOptions() {
        // This section expects ModuleUiType, Boolean, Boolean, ToolbarOrientation and
        // SidebarPosition states; customCode holds the UiPosition the picker sets.
        val uiType = selectedType as MutableState<ModuleUiType>
        // Here customCodeEnabled holds whether the position list is open, so that flag lives with
        // the caller rather than in this composition.
        val pickerExpanded = customCodeEnabled as MutableState<Boolean>
        // customCode is left uncast for display through toString() and is cast to
        // MutableState<UiPosition> only where a position is picked.
        val pickerValue = customCode
        // timeLimitText holds the draggable flag in this section.
        val draggable = timeLimitText as MutableState<Boolean>
        val orientation = usageLimitText as MutableState<ToolbarOrientation>
        val sidebarPosition = requiredFieldEnabled as MutableState<SidebarPosition>

        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = Strings.selectUiType,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleSmall
            )
            // One tappable card per ModuleUiType; the card matching uiType.value gets
            // primaryContainer colour and the rest surfaceVariant, which marks the current choice.
            ModuleUiType.values().forEach { type ->
                Surface(
                    onClick = { uiType.value = type },
                    shape = RoundedCornerShape(12.dp),
                    color = if (uiType.value == type) {
                        MaterialTheme.colorScheme.primaryContainer
                    } else {
                        MaterialTheme.colorScheme.surfaceVariant
                    }
                ) {
                    Text(
                        text = type.name,
                        modifier = Modifier.padding(12.dp)
                    )
                }
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
            Text(
                text = Strings.commonConfig,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleSmall
            )
            // The position picker is offered for every type except SIDEBAR and BOTTOM_BAR; for
            // example, choosing SIDEBAR hides both the button and any open list, and
            // pickerExpanded keeps its value.
            if (uiType.value != ModuleUiType.SIDEBAR && uiType.value != ModuleUiType.BOTTOM_BAR) {
                // The button toggles the list open or closed and shows the current position as
                // text.
                OutlinedButton(
                    onClick = { pickerExpanded.value = !pickerExpanded.value },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = pickerValue.value.toString())
                }
                // An entry a position: tapping it picks that position and collapses the list.
                if (pickerExpanded.value) {
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant
                    ) {
                        Column {
                            // Positions are listed in UiPosition declaration order; each entry is
                            // a full-width clickable text.
                            UiPosition.values().forEach { position ->
                                Text(
                                    text = position.toString(),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { UiPositionResetAction(position, pickerValue as MutableState<UiPosition>, pickerExpanded, 0).invoke() }
                                        .padding(12.dp)
                                )
                            }
                        }
                    }
                }
            }
            // The draggable switch is shown for every UI type.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = Strings.draggableSwitch
                )
                Switch(
                    checked = draggable.value,
                    onCheckedChange = { draggable.value = it }
                )
            }
            // Toolbar options appear only for FLOATING_TOOLBAR; for other types orientation keeps
            // its last value but is not shown.
            if (uiType.value == ModuleUiType.FLOATING_TOOLBAR) {
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                Text(
                    text = Strings.toolbarConfig,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleSmall
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The two chips act as a single choice because each compares the same state to
                    // a different constant; if orientation holds neither, no chip is selected.
                    FilterChip(
                        selected = orientation.value == ToolbarOrientation.HORIZONTAL,
                        onClick = { orientation.value = ToolbarOrientation.HORIZONTAL },
                        label = { Text("Horizontal") }
                    )
                    FilterChip(
                        selected = orientation.value == ToolbarOrientation.VERTICAL,
                        onClick = { orientation.value = ToolbarOrientation.VERTICAL },
                        label = { Text("Vertical") }
                    )
                }
            }
            // Sidebar options appear only for SIDEBAR, the same type that hides the position
            // picker above.
            if (uiType.value == ModuleUiType.SIDEBAR) {
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                Text(
                    text = Strings.sidebarConfig,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleSmall
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // LEFT and RIGHT are the only sides offered, and tapping a chip writes its
                    // constant into sidebarPosition.
                    FilterChip(
                        selected = sidebarPosition.value == SidebarPosition.LEFT,
                        onClick = { sidebarPosition.value = SidebarPosition.LEFT },
                        label = { Text("Left") }
                    )
                    FilterChip(
                        selected = sidebarPosition.value == SidebarPosition.RIGHT,
                        onClick = { sidebarPosition.value = SidebarPosition.RIGHT },
                        label = { Text("Right") }
                    )
                }
            }
        }
    }
}

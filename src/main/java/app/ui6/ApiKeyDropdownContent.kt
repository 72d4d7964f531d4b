/*
 * Renders an API-key picker as a three-argument composable body. The arguments are scope, composer
 * and change flags, cast in that order. Mode 1 draws the full exposed dropdown: a read-only anchor
 * field plus the menu. Mode 0 draws only the menu items. Both modes share the same selected and
 * expanded states. Picking an item stores its config and closes the menu, and the field shows the
 * selected config's displayName.
 */
package app.ui6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.brimevo.data.model.ApiKeyConfig
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterial3Api::class)
class ApiKeyDropdownContent private constructor(
    private val mode: Int,
    private val selectedState: MutableState<ApiKeyConfig>,
    private val expandedState: MutableState<Boolean>,
    private val configs: List<ApiKeyConfig>,
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    /**
     * Argument order alone picks the mode. This order, with configs last, gives mode 1. The other
     * order, with configs first, gives mode 0.
     */
    constructor(
        selectedState: MutableState<ApiKeyConfig>,
        expandedState: MutableState<Boolean>,
        configs: List<ApiKeyConfig>,
    ) : this(1, selectedState, expandedState, configs)

    constructor(
        configs: List<ApiKeyConfig>,
        selectedState: MutableState<ApiKeyConfig>,
        expandedState: MutableState<Boolean>,
    ) : this(0, selectedState, expandedState, configs)

    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?,
    ) {
        when (mode) {
            0 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skips when the composer can reuse the previous result
                if (flags and 0x51 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Items appear in list order, one per config. An empty configs list renders no
                    // items.
                    for (config in configs) {
                        DropdownMenuItem(
                            text = { ApiKeyItemText(config) },
                            onClick = {
                                selectedState.value = config
                                expandedState.value = false
                            },
                        )
                    }
                }
            }
            else -> {
                val exposedDropdownMenuBoxScope = p1 as ExposedDropdownMenuBoxScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // When the low scope bits under 0xe are zero, the composer is asked whether the
                // scope changed, and 4 (changed) or 2 (unchanged) is added. For example, flags 16
                // with an unchanged scope become 18, which passes the 0x5b test below and can
                // skip.
                val changedFlags = if (flags and 0xe == 0) {
                    flags or (if (composer.changed(exposedDropdownMenuBoxScope)) 4 else 2)
                } else {
                    flags
                }
                // Skips when the composer can reuse the previous result
                if (changedFlags and 0x5b == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading selectedState.value here means a new selection recomposes the field
                    // with the new displayName.
                    val iconPainter = selectedState.value
                    val displayName = iconPainter.displayName
                    val headerText = with(exposedDropdownMenuBoxScope) {
                        // menuAnchor is only reachable inside the box scope, hence the with block.
                        // It ties the field to the menu's position.
                        Modifier.fillMaxWidth().menuAnchor()
                    }
                    // onValueChange is empty, so the shown text changes only through
                    // selectedState.
                    OutlinedTextField(
                        value = displayName,
                        onValueChange = {},
                        readOnly = true,
                        modifier = headerText,
                        label = ApiKeyComposables.label,
                        trailingIcon = {
                            ExposedDropdownMenuDefaults.TrailingIcon(expandedState.value)
                        },
                    )
                    // Dismissing only closes the menu. The current selection stays as it was.
                    exposedDropdownMenuBoxScope.ExposedDropdownMenu(
                        expanded = expandedState.value,
                        onDismissRequest = { expandedState.value = false },
                    ) {
                        // This loop is the same item loop as mode 0, so a tap both stores the
                        // config and collapses the menu.
                        for (config in configs) {
                            DropdownMenuItem(
                                text = { ApiKeyItemText(config) },
                                onClick = {
                                    selectedState.value = config
                                    expandedState.value = false
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

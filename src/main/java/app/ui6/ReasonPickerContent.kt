/*
 * Draws one of two small forms, chosen by a mode that the constructor fixes: a report-reason
 * picker or a member and team-role form. The private constructor stores either id/label pairs or
 * plain role strings in the single reasons field. Each public constructor sets the mode that
 * matches what it stored, so each drawing path's cast agrees with the list it receives. Both forms
 * write through two caller-owned MutableState<String> holders, but their roles swap. In the reason
 * picker, selectedState holds the chosen reason id and inputState holds the free text. In the role
 * form, selectedState backs the text field and inputState holds the chosen role.
 */
package app.ui6

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.util.DialogAction
import app.ui.compose3.StateUpdateAction
import com.brimevo.core.i18n.Strings
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * mode:
 *   0 = report reason choices with a free-text field
 *   any other value = text field followed by team role chips
 */
internal class ReasonPickerContent private constructor(
        private val selectedState: MutableState<String>,
        private val reasons: List<*>,
        private val inputState: MutableState<String>,
        private val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Reason form, mode 0, where each pair is id to label. The two public constructors are told
     * apart by argument order, because their list types look the same after erasure.
     */
    constructor(
            reasons: List<Pair<String, String>>,
            selectedState: MutableState<String>,
            inputState: MutableState<String>,
    ) : this(selectedState, reasons, inputState, 0)

    /**
     * Role form, mode 1, where each string becomes one chip.
     */
    constructor(
            selectedState: MutableState<String>,
            roles: List<String>,
            inputState: MutableState<String>,
    ) : this(selectedState, roles, inputState, 1)

    /**
     * The mode set at construction picks the form on every call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = {
            when (mode) {
                0 -> ReasonList()
                else -> TeamRoleForm()
            }
        }
        // Runs the content in the caller's composition.
        content()
    }

    /** Selectable report reasons followed by a multi-line text field. */
    @Composable
    private fun ReasonList() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = "请选择举报原因：",
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // This cast holds only because mode 0 is set solely by the pair constructor.
            @Suppress("UNCHECKED_CAST")
            for ((reasonId, reasonLabel) in reasons as List<Pair<String, String>>) {
                // A reason counts as selected when its id, the first element of the pair, equals
                // selectedState. Only the label, the second element, is shown.
                val isSelected = selectedState.value == reasonId
                // The selected reason gets a tinted errorContainer fill and a faint error border.
                // Other reasons get a translucent surface and no border.
                Surface(
                        onClick = remember(reasonId) {
                            // Remembered per reasonId, so each row keeps one handler, built from
                            // its id and selectedState.
                            StateUpdateAction(reasonId, selectedState, 7)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        color = if (isSelected) MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.2f)
                                else MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.3f),
                        border = if (isSelected) BorderStroke(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.3f)) else null,
                ) {
                    Text(text = reasonLabel, fontWeight = FontWeight.Normal)
                }
            }
            // The free-text field is bound to inputState and grows from two to four lines.
            OutlinedTextField(
                    value = inputState.value,
                    onValueChange = remember { DialogAction(inputState, 10) },
                    modifier = Modifier.fillMaxWidth(),
                    label = reasonFieldLabel,
                    maxLines = 4,
                    minLines = 2,
                    shape = RoundedCornerShape(12.dp),
            )
        }
    }

    /** Single-line text field followed by a row of role chips. */
    @Composable
    private fun TeamRoleForm() {
        Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // In this form selectedState holds the typed text, not a choice from a list.
            OutlinedTextField(
                    value = selectedState.value,
                    onValueChange = remember { TextInputSetter(selectedState, 23) },
                    modifier = Modifier.fillMaxWidth(),
                    label = memberFieldLabel,
                    singleLine = true,
            )
            Text(
                    text = Strings.teamRole,
                    style = MaterialTheme.typography.labelMedium,
            )
            Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // This cast holds only because mode 1 is set solely by the String-list
                // constructor.
                @Suppress("UNCHECKED_CAST")
                for (role in reasons as List<String>) {
                    // A chip is selected when inputState equals its text, so duplicate role
                    // strings would all show as selected together.
                    val isSelected = inputState.value == role
                    FilterChip(
                            selected = isSelected,
                            onClick = remember(role) {
                                // Keyed on role, and handed the role and inputState.
                                StateUpdateAction(role, inputState, 10)
                            },
                            label = { Text(text = role) },
                    )
                }
            }
        }
    }
}

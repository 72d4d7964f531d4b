/*
 * Draws the rules card: a heading, a button that opens a template dialog, one bordered surface per
 * rule, and a single-line field for a new rule. The dialog flag and the typed text live in
 * remembered state local to the card. Rule changes leave the card only through onRuleClick, which
 * the dialog list, the rule rows and the field's trailing icon each receive together with config.
 */
package app.ui.screen2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ai.agent.SessionConfig
import app.ui.common.RuleTemplateList
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Rules card body: title, template dialog, the current rules and an input for a new rule.
 */
class RulesCardContent(
    val config: SessionConfig,
    val ruleList: List<String>,
    val onRuleClick: (SessionConfig) -> Unit,
    val startColor: Long,
    val endColor: Long
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    /**
     * Stored as a composable lambda, so invoke can run it with the card's ColumnScope.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            val rules = Strings.rules
            Text(
                text = rules,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(12.dp))

            // remember keeps the flag across recompositions. It starts false, so the dialog is
            // hidden until the button is pressed.
            val showDialog = remember { mutableStateOf(false) }
            OutlinedButton(
                onClick = { showDialog.value = true },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                content = EditContentLambdas.rulesButtonContent
            )
            // The dialog list also gets showDialog, so it can close the dialog itself.
            if (showDialog.value) {
                AlertDialog(
                    onDismissRequest = { showDialog.value = false },
                    confirmButton = { j3.d_2(showDialog, 16).invoke(currentComposer, 0) },
                    title = EditContentLambdas.rulesDialogTitle,
                    text = { RuleTemplateList(ruleList, onRuleClick, config, showDialog).invoke(currentComposer, 0) }
                )
            }
            Spacer(Modifier.height(12.dp))

            // With no rules, a single default entry is shown instead. Row indexes then refer to
            // ruleItems, not config.rules.
            val ruleItems = if (config.rules.isEmpty()) listOf(Strings.ruleUseChinese) else config.rules
            ruleItems.forEachIndexed { index, item ->
                val cardShape = RoundedCornerShape(8.dp)
                // Each Long is turned into the packed ULong value that Color stores, rather than
                // being read as an ARGB int.
                val border = BorderStroke(0.5.dp, Color(startColor.toULong()))
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    shape = cardShape,
                    color = Color(endColor.toULong()),
                    border = border
                ) {
                    // Each row gets its index, its text, config, the whole displayed list and
                    // onRuleClick.
                    c0.a_2(index, item, config, ruleItems, onRuleClick).invoke(currentComposer, 0)
                }
            }

            Spacer(Modifier.height(8.dp))
            // The typed text survives recomposition and is handed to the trailing icon with
            // onRuleClick and config.
            val customRules = remember { mutableStateOf("") }
            val ruleText = customRules.value
            val fieldModifier = Modifier.fillMaxWidth()
            val fieldShape = RoundedCornerShape(12.dp)
            OutlinedTextField(
                value = ruleText,
                onValueChange = { customRules.value = it },
                modifier = fieldModifier,
                placeholder = EditContentLambdas.ruleInputPlaceholder,
                trailingIcon = { l2.f1_2(onRuleClick, config, customRules).invoke(currentComposer, 0) },
                singleLine = true,
                shape = fieldShape
            )
        }
    }

    // Runs the composable body with the composer handed in by the card.
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body reaches the composer through currentComposer, so only the scope is handed on.
        content(scope)
    }
}

package app.ui.screen2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The rules card's fixed slots (RulesCardContent): template button (the first commit's, AuthSession 14), template dialog title, new rule placeholder. */
object EditContentLambdas {
    @JvmField
    val rulesButtonContent: @Composable RowScope.() -> Unit = { AuthSession.instance14.invoke(androidx.compose.runtime.currentComposer, 0) }

    @JvmField
    val rulesDialogTitle: @Composable () -> Unit = { Text(Strings.selectRuleTemplate) }

    @JvmField
    val ruleInputPlaceholder: @Composable () -> Unit = { Text(Strings.ruleInputHint) }
}

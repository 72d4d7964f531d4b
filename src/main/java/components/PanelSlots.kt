package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui6.PublishFormLambda
import com.brimevo.core.i18n.Strings

/*
 * The slot contents the compiled panel pieces (PanelContentLambda) pass to fields, buttons and list items: the labels
 * their names tell, over Strings.
 */

private fun label(text: () -> String) = i1.c_2({ _: Composer, _: Int -> Text(text()) }, false, 0)

private fun slot(content: PublishFormLambda) = i1.c_2({ _: Composer, _: Int -> content() }, false, 0)

private fun icon(vector: androidx.compose.ui.graphics.vector.ImageVector) =
    i1.c_2({ _: Composer, _: Int -> Icon(vector, contentDescription = null) }, false, 0)

/**
 * The two-field rows, only in the app publish form: its version name and code (case 13), its contact e-mail and web site
 * (case 11) with their icons: the form's own labels (PublishFormLambda).
 */
object FieldLabels {
    @JvmField val leftFieldLabel = slot(PublishFormLambda.VERSION_NAME_LABEL)
    @JvmField val rightFieldLabel = slot(PublishFormLambda.VERSION_CODE_LABEL)
    @JvmField val leftInputLabel = slot(PublishFormLambda.EMAIL_LABEL)
    @JvmField val rightInputLabel = slot(PublishFormLambda.WEBSITE_LABEL)
    @JvmField val leftInputIcon = icon(Icons.Filled.Edit)
    @JvmField val rightInputIcon = slot(PublishFormLambda.LANGUAGE_ICON)
}

/** The AI provider form: format and provider pickers, then the base URL and API key fields. */
object ProviderFieldLabels {
    @JvmField val formatLabel = label { Strings.apiFormatLabel }
    @JvmField val providerLabel = label { Strings.aiProviderLabel }
    @JvmField val upperFieldLabel = label { Strings.baseUrlLabel }
    @JvmField val upperFieldPlaceholder = label { "https://" }
    @JvmField val upperFieldHint = label { Strings.baseUrlLabel }
    @JvmField val lowerFieldLabel = label { Strings.apiKeyLabel }
    @JvmField val lowerFieldPlaceholder = label { "sk-..." }
    @JvmField val lowerFieldHint = label { Strings.getApiKey }
}

object RunTimeLabels {
    @JvmField val runTimeLabel = label { Strings.runTime }
}

/** The extension module config item editor: its type field and the list item's headline. */
object ConfigItemLabels {
    @JvmField val typeLabel = label { Strings.typeLabel }
    @JvmField val itemHeadline = label { Strings.typeLabel }
}

/** The runtime config cards' name fields (Node.js and the three others). */
object NodeCardLabels {
    @JvmField val nameLabel = label { Strings.labelAppName }
}

object NodeCardLabelsV2 {
    @JvmField val nameLabel = label { Strings.labelAppName }
}

object NodeCardLabelsV3 {
    @JvmField val nameLabel = label { Strings.labelAppName }
}

object NodeCardLabelsV4 {
    @JvmField val nameLabel = label { Strings.labelAppName }
}

/** The panel top bar's two icon buttons (guess: refresh, more). */
object TopBarIcons {
    @JvmField val leadingActionContent = icon(Icons.Filled.Refresh)
    @JvmField val trailingActionContent = icon(Icons.Filled.MoreVert)
}

/** The environment screen's top bar action (guess: an info icon). */
object EnvironmentTopBarContent {
    @JvmField val actionContent = icon(Icons.Filled.Info)
}

/** The issue card's fix button label. */
object IssueCardContent {
    @JvmField val fixButtonContent = i1.c_2({ _: Any?, _: Composer, _: Int ->
        Icon(Icons.Filled.Build, contentDescription = null)
        Text(Strings.autoFixButton)
    }, false, 0)
}

/** A dropdown field's trailing arrow, turned by [expanded] (kind 14). */
class DropdownTrailingIcon(private val expanded: a1.g1_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value as Boolean)
    }
}

/** Kind 7: a dropdown field's trailing arrow; kinds 13, 14: a config item's values as text. */
class StateContentLambda(private val state: a1.g1_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 7) ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)
        else Text(state.value?.toString() ?: "")
    }
}

/** A config item type's menu text (kind 8): its name. */
class ConfigTypeText(private val type: com.brimevo.core.extension.ConfigItemType, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(type.name)
    }
}

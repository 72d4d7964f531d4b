/*
 * Supplies small composable slot bodies for a screen: icon-only buttons with spoken descriptions,
 * icon-above-text status and hint blocks, a dimmed input placeholder and a list body. Colours and
 * text styles are read from the current Material 3 theme through composition locals, so each one
 * follows theme changes when it recomposes.
 */
package actionicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme as LocalColors
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyColumn
import app.community.ui.ArrowDownIconProvider
import app.community.ui.ChevronDownIcon
import app.community.ui.DefaultIcons
import app.community.ui2.CommunityScreens.refreshIcon
import app.ui.NavigationIcons.getBackIcon as backIcon
import icons.CheckIcon
import com.brimevo.core.i18n.Strings

@Composable
fun backButtonContent() {
    // The content description lets accessibility services announce this icon-only back button.
    Icon(backIcon(), contentDescription = Strings.back)
}

@Composable
fun successContent() {
    // The padding and 6dp spacing keep the confirmation compact, and the icon and text share the
    // primary colour.
    Column(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The description is null because the Text below already states the outcome, so screen
        // readers skip the icon.
        Icon(
            CheckIcon.getIcon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalColors.current.primary
        )
        Text(
            text = Strings.moduleGeneratedSuccess,
            color = LocalColors.current.primary,
            fontWeight = FontWeight.Bold,
            style = LocalTypography.current.labelMedium
        )
    }
}

@Composable
fun categoryHintContent() {
    // Uses the same icon-above-text layout as usageHelpContent, with a larger 24dp icon and the
    // default text style.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            DefaultIcons.getIcon(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalColors.current.primary
        )
        Text(text = Strings.selectModuleCategory)
    }
}

@Composable
fun usageHelpContent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            ArrowDownIconProvider.getIcon(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalColors.current.primary
        )
        Text(text = Strings.usageHelp)
    }
}

@Composable
fun resetButtonContent() {
    Icon(refreshIcon(), contentDescription = Strings.btnReset)
}

@Composable
fun fabContent() {
    // Items come from the shared listContent lambda, so the list body is defined once outside this
    // function, and items are spaced 16dp apart.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = AiModuleScreenSingletons.listContent
    )
}

@Composable
fun helpButtonContent() {
    // Reuses the arrow-down icon from usageHelpContent; only the description differs.
    Icon(ArrowDownIconProvider.getIcon(), contentDescription = Strings.help)
}

@Composable
fun clearButtonContent() {
    // The 16dp size and onSurfaceVariant tint keep the clear icon subdued.
    Icon(
        CommunityIconsAndScreens.getClearIcon(),
        contentDescription = Strings.clear,
        modifier = Modifier.size(16.dp),
        tint = LocalColors.current.onSurfaceVariant
    )
}

@Composable
fun inputPlaceholderContent() {
    // An alpha of 0.6 dims the onSurfaceVariant colour, so the placeholder reads as a hint rather
    // than entered text.
    Text(
        text = Strings.inputPlaceholder,
        color = LocalColors.current.onSurfaceVariant.copy(alpha = 0.6f)
    )
}

@Composable
fun codeModifiedContent() {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tertiary tint sets this notice apart from the primary-coloured success block.
        Icon(
            ChevronDownIcon.getIcon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalColors.current.tertiary
        )
        Text(
            text = Strings.codeModifiedHint,
            color = LocalColors.current.tertiary,
            style = LocalTypography.current.bodySmall
        )
    }
}

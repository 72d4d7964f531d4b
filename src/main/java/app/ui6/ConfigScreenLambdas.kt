/*
 * Holds ready-made composable lambdas for a configuration screen. Each one renders a localized
 * text from Strings, a fixed sample value, or an icon with an optional content description and
 * tint. Two of them, customSigningSection and clickToSelectMediaPrompt, build small Row or Column
 * layouts. Every entry is a val on an object, so each property returns the same lambda instance on
 * every access. The Strings values are read only when a lambda is invoked during composition, not
 * when the object is created.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import app.community.ui3.CommunityComponents as CharUtils
import app.ui.NavigationIcons
import app.community.ui3.CommunityComponents
import app.community.ui.ArrowIconProvider
import app.community.ui.ArrowDownIconProvider
import app.community.ui.ChevronDownIcon
import app.community.ui.DefaultIcons
import app.community.ui.CommunityScreenParts
import actionicons.CommunityIconsAndScreens

/**
 * No member takes parameters, so any two places that use the same property render identical
 * content.
 */
object ConfigScreenLambdas {
    val importKeystoreAction: @Composable () -> Unit = { Text(Strings.importKeystore) }
    val keystorePasswordLabel: @Composable () -> Unit = { Text(Strings.keystorePassword) }
    /**
     * Renders only an icon from ArrowIconProvider, with a null content description, so
     * accessibility services get no label for it.
     */
    val keystoreTopBarTitle: @Composable () -> Unit = { Icon(ArrowIconProvider.getIcon(), null) }
    val exportKeystoreAction: @Composable () -> Unit = { Text(Strings.exportKeystore) }
    /**
     * A fixed literal rather than a Strings entry, so it shows the same text in every locale.
     */
    val defaultPackageName: @Composable () -> Unit = { Text("com.example.myapp") }
    val exportPasswordLabel: @Composable () -> Unit = { Text(Strings.exportPassword) }
    /**
     * CharUtils is the import alias of CommunityComponents, so this icon comes from the same
     * object as the close icon in backButtonIcon; it takes the theme's error tint.
     */
    val keystoreDetailsSection: @Composable () -> Unit = { Icon(   CharUtils.getErrorIcon(), null, tint = MaterialTheme.colorScheme.error) }
    val removeCustomKeystoreAction: @Composable () -> Unit = { Text(Strings.removeCustomKeystore) }
    val keystoreRemoveConfirmText: @Composable () -> Unit = { Text(Strings.keystoreRemoveConfirm) }
    val versionNameLabel: @Composable () -> Unit = { Text(Strings.versionName) }
    /**
     * Fixed literal, like defaultVersionCode below, and not localized.
     */
    val defaultVersionName: @Composable () -> Unit = { Text("1.0.0") }
    val versionCodeLabel: @Composable () -> Unit = { Text(Strings.versionCode) }
    val defaultVersionCode: @Composable () -> Unit = { Text("1") }
    /**
     * Top alignment keeps the icon level with the first text line; the 14dp icon box minus its 2dp
     * top padding leaves 12dp of height for the glyph, which is pushed 2dp down.
     */
    val customSigningSection: @Composable () -> Unit = { Row(
        modifier = Modifier.padding(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            CommunityIconsAndScreens.getNoteIcon(), null,
            modifier = Modifier.size(14.dp).padding(top = 2.dp),
            tint = MaterialTheme.colorScheme.onSecondaryContainer
        )
        Spacer(modifier = Modifier.width(6.dp))
        Column {
            Text(text = Strings.customSigningNote, color = MaterialTheme.colorScheme.onSecondaryContainer, style = MaterialTheme.typography.bodySmall)
            // Uses the same color as the note above at 0.7 alpha, so this second line reads as
            // dimmer secondary text.
            Text(text = Strings.supportedKeystoreFormats,             modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall)
        }
    }
    }
    /**
     * Renders a back icon whose content description is Strings.back, so it is announced even
     * though no text is shown.
     */
    val backButtonLabel: @Composable () -> Unit = { Icon(
        NavigationIcons.getBackIcon(),
        Strings.back
    )
    }
    /**
     * The same close icon as removeActionLabel, but at 16dp, with no description and no tint.
     */
    val backButtonIcon: @Composable () -> Unit = { Icon(CommunityComponents.getCloseIcon(), null,
        modifier = Modifier.size(16.dp))
    }
    val translateTargetLanguageLabel: @Composable () -> Unit = { Text(Strings.translateTargetLanguage) }
    /**
     * Renders an icon only, labelled for accessibility with Strings.btnPreview.
     */
    val previewButtonTitle: @Composable () -> Unit = { Icon(
        ArrowDownIconProvider.getPreviewIcon(),
        Strings.btnPreview
    )
    }
    val labelUrlField: @Composable () -> Unit = { Text(Strings.labelUrl) }
    val exampleUrl: @Composable () -> Unit = { Text("https://example.com") }
    /**
     * Icon only, with a null description and no spoken label.
     */
    val addButtonTitle: @Composable () -> Unit = { Icon(DefaultIcons.getIcon(), null) }
    /**
     * Reuses the close icon, but with the error tint and Strings.remove as its accessibility
     * label.
     */
    val removeActionLabel: @Composable () -> Unit = { Icon(CommunityComponents.getCloseIcon(),
        Strings.remove,
        tint = MaterialTheme.colorScheme.error)
    }
    /**
     * fillMaxSize makes the column take all the space its parent allows, and it centers the 40dp
     * icon, an 8dp gap and the prompt within that space.
     */
    val clickToSelectMediaPrompt: @Composable () -> Unit = { Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            ChatRenderer.getMediaIcon(), null,
            modifier = Modifier.size(40.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = Strings.clickToSelectImageOrVideo, color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall)
    }
    }
    /**
     * Tinted with the primary color, unlike the error-tinted remove and delete icons.
     */
    val addScriptAction: @Composable () -> Unit = { Icon(CommunityScreenParts.getAddIcon(),
        Strings.addScript,
        tint = MaterialTheme.colorScheme.primary)
    }
    /**
     * Error-colored text, matching scriptNameRequiredMessage at the end.
     */
    val scriptCodeRequiredMessage: @Composable () -> Unit = { Text(Strings.scriptCodeRequired, color = MaterialTheme.colorScheme.error) }
    val scriptCodeLabel: @Composable () -> Unit = { Text(Strings.scriptCode) }
    val scriptCodePlaceholder: @Composable () -> Unit = { Text(Strings.scriptCodePlaceholder) }
    /**
     * Fixed at 20dp, the same size as deleteButtonLabel, so the two sit evenly when placed side by
     * side.
     */
    val editButtonLabel: @Composable () -> Unit = { Icon(
        ChevronDownIcon.getEditIcon(),
        Strings.btnEdit,
        modifier = Modifier.size(20.dp)
    )
    }
    /**
     * Error tint sets delete apart from the untinted edit icon.
     */
    val deleteButtonLabel: @Composable () -> Unit = { Icon(
        CommunityIconsAndScreens.getDeleteIcon(),
        Strings.btnDelete,
        modifier = Modifier.size(20.dp),
        tint = MaterialTheme.colorScheme.error
    )
    }
    val scriptNameRequiredMessage: @Composable () -> Unit = { Text(Strings.scriptNameRequired, color = MaterialTheme.colorScheme.error) }
}

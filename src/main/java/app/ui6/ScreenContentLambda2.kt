/*
 * Holds ready-made composable lambdas, each typed @Composable () -> Unit, that screens pass into
 * slot parameters such as labels, placeholders, icons and app-bar titles. Each lambda is created
 * once with the object, so every caller reuses the same instance rather than building a new lambda
 * at each call site. The lambdas share no state and need no call order. Text comes from Strings or
 * an enum's displayName, and colors and typography come from whatever MaterialTheme is in scope
 * where the slot is invoked.
 */
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.SidebarPosition
import com.brimevo.core.extension.ToolbarOrientation
import com.brimevo.core.i18n.Strings
import app.community.ui.ArrowDownIconProvider
import app.community.ui2.CommunityScreens
import app.ui.c0_2.S as arrowBack

/** Shared composable slot contents (labels, icons, app bar) used by the extension and port-manager screens. */
object ScreenContentLambda2 {
    @JvmField
    val explanationLabelText: @Composable () -> Unit = {
        Text(Strings.explanationLabel)
    }

    @JvmField
    val configExplanationPlaceholderText: @Composable () -> Unit = {
        Text(Strings.configExplanationPlaceholder)
    }

    @JvmField
    val typeLabelText: @Composable () -> Unit = {
        Text(Strings.typeLabel)
    }

    @JvmField
    val defaultValueLabelText: @Composable () -> Unit = {
        Text(Strings.defaultValueLabel)
    }

    @JvmField
    val runTimeText: @Composable () -> Unit = {
        Text(Strings.runTime)
    }

    @JvmField
    val selectTemplateText: @Composable () -> Unit = {
        Text(Strings.selectTemplate)
    }

    @JvmField
    val uiTypeConfigText: @Composable () -> Unit = {
        Text(Strings.uiTypeConfig)
    }

    @JvmField
    val uiPositionText: @Composable () -> Unit = {
        Text(Strings.uiPosition)
    }

    /**
     * The label comes from the enum constant's displayName rather than Strings, so renaming the
     * orientation's display text changes this slot too.
     */
    @JvmField
    val toolbarHorizontalText: @Composable () -> Unit = {
        Text(ToolbarOrientation.HORIZONTAL.displayName)
    }

    @JvmField
    val toolbarVerticalText: @Composable () -> Unit = {
        Text(ToolbarOrientation.VERTICAL.displayName)
    }

    @JvmField
    val sidebarLeftText: @Composable () -> Unit = {
        Text(SidebarPosition.LEFT.displayName)
    }

    @JvmField
    val sidebarRightText: @Composable () -> Unit = {
        Text(SidebarPosition.RIGHT.displayName)
    }

    // Intentionally empty slot
    @JvmField
    val emptyContent: @Composable () -> Unit = {
    }

    @JvmField
    val runModeLabelText: @Composable () -> Unit = {
        Text(Strings.runModeLabel)
    }

    /**
     * Styled as a heading (semibold, titleLarge), unlike the plain labels; authProfileText uses
     * the same pair of styles.
     */
    @JvmField
    val tabMoreText: @Composable () -> Unit = {
        Text(
            Strings.tabMore,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmField
    val portManagerTopBar: @Composable () -> Unit = {
        TopAppBar(
            title = { Text(Strings.portManagerTitle) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                scrolledContainerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.85f)
            )
        )
    }

    /**
     * Same string as the top bar title, for slots that want only the text without the app bar.
     */
    @JvmField
    val portManagerTitleText: @Composable () -> Unit = {
        Text(Strings.portManagerTitle)
    }

    /**
     * contentDescription is null, so accessibility services treat this icon as decorative; the
     * tint follows the theme's error color.
     */
    @JvmField
    val arrowDownErrorIcon: @Composable () -> Unit = {
        Icon(
            ArrowDownIconProvider.arrowDown(),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error
        )
    }

    @JvmField
    val portManagerKillServiceText: @Composable () -> Unit = {
        Text(Strings.portManagerKillService)
    }

    /**
     * Unlike the other icons, this one carries a description for accessibility, and its 18.dp
     * padding sits inside the icon's own modifier and adds to the space it takes up.
     */
    @JvmField
    val portRangesIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.BarChart,
            contentDescription = Strings.portManagerPortRanges,
            modifier = Modifier.padding(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * The image vector is produced by calling the imported arrowBack function at composition time.
     */
    @JvmField
    val backIcon: @Composable () -> Unit = {
        Icon(arrowBack(), contentDescription = Strings.back)
    }

    @JvmField
    val killAllIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.DeleteSweep,
            contentDescription = Strings.portManagerKillAll,
            tint = MaterialTheme.colorScheme.error
        )
    }

    /**
     * Decorative like arrowDownErrorIcon, with a null description and the error tint.
     */
    @JvmField
    val rateReviewErrorIcon: @Composable () -> Unit = {
        Icon(
            CommunityScreens.rateReviewIcon(),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error
        )
    }

    @JvmField
    val portManagerKillAllText: @Composable () -> Unit = {
        Text(Strings.portManagerKillAll)
    }

    @JvmField
    val portManagerKillAllConfirmText: @Composable () -> Unit = {
        Text(Strings.portManagerKillAllConfirm)
    }

    @JvmField
    val authProfileText: @Composable () -> Unit = {
        Text(
            Strings.authProfile,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
    }

    @JvmField
    val authLogoutText: @Composable () -> Unit = {
        Text(Strings.authLogout)
    }

    @JvmField
    val authLogoutConfirmText: @Composable () -> Unit = {
        Text(Strings.authLogoutConfirm)
    }

    /**
     * Unlike the other labels, this text is a fixed literal in the code rather than a Strings
     * entry.
     */
    @JvmField
    val logoutAllDevicesText: @Composable () -> Unit = {
        Text("\u5728\u6240\u6709\u8bbe\u5907\u4e0a\u767b\u51fa")
    }

    /**
     * Also a fixed literal instead of a Strings entry, so any change to this confirmation text is
     * made here.
     */
    @JvmField
    val logoutAllDevicesConfirmText: @Composable () -> Unit = {
        Text("\u786e\u5b9a\u5728\u6240\u6709\u8bbe\u5907\u4e0a\u767b\u51fa\u5417\uff1f\u6240\u6709\u8bbe\u5907\u90fd\u5c06\u9700\u8981\u91cd\u65b0\u767b\u5f55\u3002")
    }
}

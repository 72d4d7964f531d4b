/*
 * Holds ready-made composable lambdas that callers pass as icon or placeholder slots for menus,
 * toolbars, a script console and a chat screen. Each lambda draws one Material3 Icon or Text with
 * fixed tint, padding and accessibility text, so callers only choose an entry. The @JvmField
 * entries become plain static fields for Java callers. OPEN_IN_BROWSER differs from the rest: it
 * builds its vector the first time it runs and stores it on ArrowDownIconProvider, so later
 * compositions reuse it.
 */
package app.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import actionicons.CommunityIconsAndScreens
import app.community.ui.ArrowDownIconProvider
import app.community.ui.DefaultIcons
import app.community.ui2.CommunityScreens
import app.community.ui3.CommunityComponents

object MenuActions {
    /**
     * Unlike CLOSE_SMALL, this uses a fixed English description instead of Strings and no tint, so
     * it takes the surrounding content color.
     */
    val CLOSE: @Composable () -> Unit = {
        Icon(
            imageVector = CommunityComponents.getCloseIcon(),
            contentDescription = "Close"
        )
    }

    /**
     * The 14dp padding enlarges the touch and layout box around the icon without scaling the
     * glyph, and the half-alpha white dims it against a dark background.
     */
    @JvmField
    val COPY_LARGE: @Composable () -> Unit = {
        Icon(
            imageVector = DefaultIcons.getCopyIcon(),
            contentDescription = Strings.copy,
            modifier = Modifier.padding(14.dp),
            tint = Color.White.copy(alpha = 0.5f)
        )
    }

    /**
     * Full white with no padding; this draws exactly the same as COPY_SMALL.
     */
    @JvmField
    val COPY: @Composable () -> Unit = {
        Icon(
            imageVector = DefaultIcons.getCopyIcon(),
            contentDescription = Strings.copy,
            tint = Color.White
        )
    }

    /**
     * Same glyph as CLOSE but with localized description text and white tint.
     */
    @JvmField
    val CLOSE_SMALL: @Composable () -> Unit = {
        Icon(
            imageVector = CommunityComponents.getCloseIcon(),
            contentDescription = Strings.close,
            tint = Color.White
        )
    }

    /**
     * Same icon, text and tint as COPY, kept as its own slot.
     */
    @JvmField
    val COPY_SMALL: @Composable () -> Unit = {
        Icon(
            imageVector = DefaultIcons.getCopyIcon(),
            contentDescription = Strings.copy,
            tint = Color.White
        )
    }

    /**
     * Draws the same as CLOSE_SMALL.
     */
    @JvmField
    val CLOSE_MEDIUM: @Composable () -> Unit = {
        Icon(
            imageVector = CommunityComponents.getCloseIcon(),
            contentDescription = Strings.close,
            tint = Color.White
        )
    }

    /**
     * The description is a fixed non-localized literal, unlike the Strings-based entries.
     */
    val VIEW_SOURCE: @Composable () -> Unit = {
        Icon(
            imageVector = ArrowDownIconProvider.getCodeIcon(),
            contentDescription = "查看源代码"
        )
    }

    /**
     * Uses the default content color.
     */
    val REFRESH: @Composable () -> Unit = {
        Icon(
            imageVector = CommunityScreens.refreshIcon(),
            contentDescription = "Refresh"
        )
    }

    /**
     * The viewport of 24 by 24 units matches the 24dp default size, so one path unit maps to one
     * dp.
     */
    val OPEN_IN_BROWSER: @Composable () -> Unit = {
        // The icon is built once and then cached
        val icon = ArrowDownIconProvider.openInBrowserIcon ?: ImageVector.Builder(
            name = "Outlined.OpenInBrowser",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        ).addPath(
            pathData = PathBuilder().apply {
                // The first subpath traces a window outline from (3,4) to (21,20) with 2-unit
                // rounded corners and an inner area from (5,8) to (19,18), leaving the bottom edge
                // open between x 9 and 15.
                moveTo(19f, 4f)
                lineTo(5f, 4f)
                curveToRelative(-1.11f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(12f)
                curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
                horizontalLineToRelative(4f)
                verticalLineToRelative(-2f)
                lineTo(5f, 18f)
                lineTo(5f, 8f)
                horizontalLineToRelative(14f)
                verticalLineToRelative(10f)
                horizontalLineToRelative(-4f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(4f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                lineTo(21f, 6f)
                curveToRelative(0f, -1.1f, -0.89f, -2f, -2f, -2f)
                close()
                // The second subpath is an upward arrow: tip at (12,10), head running from x 8 to
                // 16 at y 14, and shaft from x 11 to 13 down to y 20, filling the gap in the
                // frame.
                moveTo(12f, 10f)
                lineToRelative(-4f, 4f)
                horizontalLineToRelative(3f)
                verticalLineToRelative(6f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(-6f)
                horizontalLineToRelative(3f)
                lineToRelative(-4f, -4f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f
        ).build().also {
            // Stores the built vector so that the elvis operator above finds it on the next call
            // and skips the builder.
            ArrowDownIconProvider.openInBrowserIcon = it
        }
        Icon(
            imageVector = icon,
            contentDescription = "在浏览器中打开"
        )
    }

    /**
     * The 18dp padding and 0.7 alpha match CLEAR, so the two can sit side by side as a pair.
     */
    @JvmField
    val COPY_ALL: @Composable () -> Unit = {
        Icon(
            imageVector = DefaultIcons.getCopyIcon(),
            contentDescription = Strings.copyAll,
            modifier = Modifier.padding(18.dp),
            tint = Color.White.copy(alpha = 0.7f)
        )
    }

    /**
     * Shares sizing and tint with COPY_ALL but uses the delete glyph.
     */
    @JvmField
    val CLEAR: @Composable () -> Unit = {
        Icon(
            imageVector = CommunityIconsAndScreens.getDeleteIcon(),
            contentDescription = Strings.clear,
            modifier = Modifier.padding(18.dp),
            tint = Color.White.copy(alpha = 0.7f)
        )
    }

    /**
     * A dim 0.3-alpha Text rather than an icon, used as hint content for an input field.
     */
    val INPUT_JS: @Composable () -> Unit = {
        Text(
            text = Strings.inputJavaScriptExpression,
            color = Color.White.copy(alpha = 0.3f),
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Uses the default content color and no padding.
     */
    val RUN: @Composable () -> Unit = {
        Icon(
            imageVector = ArrowDownIconProvider.getRunIcon(),
            contentDescription = Strings.run
        )
    }

    // The AI chat's toolbar and input icons (Presets' slots): written from their names.
    @JvmField
    val OPEN_SETTINGS: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = Strings.settings) }

    @JvmField
    val NEW_CONVERSATION: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = Strings.newConversation) }

    @JvmField
    val HISTORY: @Composable () -> Unit = { Icon(Icons.Filled.History, contentDescription = Strings.conversationHistory) }

    /**
     * A null description makes accessibility services skip the icon. The AutoMirrored variant
     * flips in right-to-left layouts.
     */
    @JvmField
    val SEND: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null) }

    @JvmField
    val PHYSICAL_LINK: @Composable () -> Unit = { Icon(Icons.Filled.Link, contentDescription = null) }

    /**
     * Draws the same as OPEN_SETTINGS.
     */
    @JvmField
    val SETTINGS: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = Strings.settings) }
}

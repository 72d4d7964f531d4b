/*
 * Provides thirty fixed composable fragments (text labels, icons and small hint rows) for the
 * script editor and nearby screens, each exposed as a companion property. Each property lambda,
 * when invoked inside a composition, creates a ScriptEditorLambdas holding one index and calls
 * Content, which emits the matching branch of a single when. The constructor is private, so the
 * companion's thirty properties are the only way in, and they use indices 0 through 29, each
 * exactly once. The only state shared across calls is the check-box vector cached on
 * ArrowIconProvider, which branch 21 fills when it finds it null.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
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
import app.community.ui.ArrowIconProvider
import app.community.ui.ChevronDownIcon
import app.community.ui.CommunityScreenParts
import app.community.ui.DefaultIcons
import app.community.ui3.CommunityComponents
import app.ui.AnnotatedStringKt
import app.ui.common.ToolbarIcons
import theme.PaletteColors

/**
 * Small shared composable blocks (labels, icons, hint rows), each selected by its index.
 */
class ScriptEditorLambdas private constructor(
    private val index: Int,
) {
    /**
     * Emits the UI for this.index and nothing else. It takes no parameters, so all variation comes
     * from the index and from the MaterialTheme values, such as colorScheme tints and typography,
     * of the composition that calls it.
     */
    @Composable
    private fun Content() {
        // Indices 0 to 28 each have their own branch, and any other value falls to the else
        // branch; in the companion only 29 does. Every branch ends in return, so exactly one
        // branch's content is emitted per call.
        when (this.index) {
            0 -> {
                // Branches 0, 1 and 2 emit a bare Text with no style arguments, so their look
                // comes from the text style the caller's slot provides.
                androidx.compose.material3.Text(text = Strings.scriptName)
                return
            }
            1 -> {
                androidx.compose.material3.Text(text = Strings.scriptNamePlaceholder)
                return
            }
            2 -> {
                androidx.compose.material3.Text(text = Strings.scriptRunAt)
                return
            }
            3 -> {
                // A fixed 40 dp square centers the 20 dp loading icon, so the slot keeps its size
                // whatever the icon's bounds. The tint is hard white rather than a theme color, so
                // it does not follow the light or dark scheme.
                Box(
                    modifier = androidx.compose.ui.Modifier.size(40.dp),
                    contentAlignment = androidx.compose.ui.Alignment.Center
                ) {
                    androidx.compose.material3.Icon(
                        imageVector = DefaultIcons.getLoadingIcon(),
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier.size(20.dp),
                        tint = Color.White
                    )
                }
                return
            }
            4 -> {
                androidx.compose.material3.Text(text = Strings.userAgentCustomHint)
                return
            }
            5 -> {
                // Hint row with 12 dp padding, a 16 dp info icon, an 8 dp gap and then small body
                // text, with the icon and text both tinted onSecondaryContainer. Branch 10 repeats
                // this layout with another string, so a layout change must be made in both places.
                Row(
                    modifier = androidx.compose.ui.Modifier.padding(12.dp),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    androidx.compose.material3.Icon(
                        imageVector = CommunityIconsAndScreens.getOutlinedInfoIcon(),
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onSecondaryContainer
                    )
                    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
                    androidx.compose.material3.Text(
                        text = Strings.orientationAutoHint,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                return
            }
            6 -> {
                androidx.compose.material3.Text(text = Strings.adBlockRuleHint)
                return
            }
            7 -> {
                // This add icon carries Strings.add as its content description, so accessibility
                // services announce it. Branch 26 draws the same icon as decorative.
                androidx.compose.material3.Icon(
                    imageVector = CommunityScreenParts.getAddIcon(),
                    contentDescription = Strings.add
                )
                return
            }
            8 -> {
                // Delete icon tinted with the theme's error color and described by Strings.delete.
                // It is separate from branch 22, which the companion also names as a delete icon.
                androidx.compose.material3.Icon(
                    imageVector = CommunityIconsAndScreens.getDeleteIcon(),
                    contentDescription = Strings.delete,
                    tint = MaterialTheme.colorScheme.error
                )
                return
            }
            9 -> {
                // A literal two-line sample of host names that does not come from Strings, so it
                // is not localized. The embedded line break is part of the shown text.
                androidx.compose.material3.Text(text = "api.example.com\ncdn.example.com")
                return
            }
            10 -> {
                // Same layout as branch 5, but the text is Strings.bypassWebViewDetection.
                Row(
                    modifier = androidx.compose.ui.Modifier.padding(12.dp),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    androidx.compose.material3.Icon(
                        imageVector = CommunityIconsAndScreens.getOutlinedInfoIcon(),
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onSecondaryContainer
                    )
                    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
                    androidx.compose.material3.Text(
                        text = Strings.bypassWebViewDetection,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                return
            }
            11 -> {
                androidx.compose.material3.Text(text = Strings.userAgentCustom)
                return
            }
            12 -> {
                // Chevron at 16 dp with default tint and no description. The companion publishes
                // it as emptyStateIcon.
                androidx.compose.material3.Icon(
                    imageVector = ChevronDownIcon.getChevronDown(),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(16.dp)
                )
                return
            }
            13 -> {
                // A literal header name, not taken from Strings and so not localized.
                androidx.compose.material3.Text(text = "User-Agent")
                return
            }
            14 -> {
                // Identical to branch 23. The companion exposes the two as backButton and
                // backIcon, so editing one does not change the other.
                androidx.compose.material3.Icon(
                    imageVector = AnnotatedStringKt.getBackIcon(),
                    contentDescription = Strings.back
                )
                return
            }
            15 -> {
                androidx.compose.material3.Text(text = Strings.importLogs)
                return
            }
            16 -> {
                androidx.compose.material3.Icon(
                    imageVector = ToolbarIcons.getLogsIcon(),
                    contentDescription = Strings.logs
                )
                return
            }
            17 -> {
                // Branches 17 and 20 draw the same close icon and differ only in content
                // description: Strings.remove versus Strings.btnCancel.
                androidx.compose.material3.Icon(
                    imageVector = CommunityComponents.getCloseIcon(),
                    contentDescription = Strings.remove
                )
                return
            }
            18 -> {
                // Two stacked texts inside 12 dp padding: a SemiBold labelLarge heading, an 8 dp
                // gap, then the steps text in bodySmall tinted onSurfaceVariant.
                androidx.compose.foundation.layout.Column(
                    modifier = androidx.compose.ui.Modifier.padding(12.dp),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                    horizontalAlignment = androidx.compose.ui.Alignment.Start
                ) {
                    androidx.compose.material3.Text(
                        text = Strings.usageSteps,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelLarge
                    )
                    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
                    androidx.compose.material3.Text(
                        text = Strings.usageStepsContent,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                return
            }
            19 -> {
                // Aligned to Top rather than CenterVertically, so when the text wraps the 18 dp
                // ready icon stays level with the text's top. The icon uses
                // PaletteColors.primaryColor instead of a MaterialTheme color.
                Row(
                    modifier = androidx.compose.ui.Modifier.padding(12.dp),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                    verticalAlignment = androidx.compose.ui.Alignment.Top
                ) {
                    androidx.compose.material3.Icon(
                        imageVector = ChevronDownIcon.getReadyIcon(),
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier.size(18.dp),
                        tint = PaletteColors.primaryColor
                    )
                    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
                    androidx.compose.material3.Text(
                        text = Strings.builtInEngineReady,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                return
            }
            20 -> {
                androidx.compose.material3.Icon(
                    imageVector = CommunityComponents.getCloseIcon(),
                    contentDescription = Strings.btnCancel
                )
                return
            }
            21 -> {
                // Built once and cached for later compositions
                var current = ArrowIconProvider.cachedCheckBoxIcon
                // A null cache means no earlier composition of this branch has stored the vector
                // yet. Later calls skip the builder and reuse the stored instance.
                if (current == null) {
                    // A default size of 24 by 24 dp over a 24 by 24 viewport means one path unit
                    // maps to one dp at default size.
                    current = ImageVector.Builder(
                        name = "Filled.CheckBox",
                        defaultWidth = 24f.dp,
                        defaultHeight = 24f.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    ).let { b ->
                        val solidColor = SolidColor(Color.Black)
                        // The path has two subpaths, each opened by moveTo and ended by close.
                        // Relative commands are offsets from the current point, so changing an
                        // earlier command shifts every later one up to the next absolute command.
                        val path = PathBuilder().moveTo(19f, 3f).lineTo(5f, 3f)
                            .curveToRelative(-1.11f, 0f, -2f, 0.9f, -2f, 2f).verticalLineToRelative(14f)
                            .curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f).horizontalLineToRelative(14f)
                            .curveToRelative(1.11f, 0f, 2f, -0.9f, 2f, -2f).lineTo(21f, 5f)
                            .curveToRelative(0f, -1.1f, -0.89f, -2f, -2f, -2f).close().moveTo(10f, 17f)
                            .lineToRelative(-5f, -5f).lineToRelative(1.41f, -1.41f).lineTo(10f, 14.17f)
                            .lineToRelative(7.59f, -7.59f).lineTo(19f, 8f).lineToRelative(-9f, 9f).close()
                        // nodes turns the builder's commands into the PathNode list that addPath
                        // expects.
                        val path2 = path.nodes
                        // Solid black fill at full alpha with a null stroke, so the cap, join and
                        // miter arguments have no visible effect.
                        b.addPath(
                            pathData = path2,
                            pathFillType = PathFillType.NonZero,
                            fill = solidColor,
                            fillAlpha = 1f,
                            stroke = null,
                            strokeAlpha = 1f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Bevel,
                            strokeLineMiter = 1f
                        )
                        b
                    }.build()
                    // Stores the built vector so the next composition of branch 21, from any call
                    // site, finds it non-null and skips rebuilding.
                    ArrowIconProvider.cachedCheckBoxIcon = current
                }
                // Icon's default tint is the current content color, which replaces the black fill,
                // so the check box takes the surrounding content color rather than the path's own
                // fill.
                Icon(
                    imageVector = current,
                    contentDescription = null
                )
                return
            }
            22 -> {
                // Draws ArrowIconProvider.arrowIcon tinted with the error color. The companion
                // exposes it as deleteIcon, distinct from deleteButton at index 8.
                androidx.compose.material3.Icon(
                    imageVector = ArrowIconProvider.arrowIcon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error
                )
                return
            }
            23 -> {
                androidx.compose.material3.Icon(
                    imageVector = AnnotatedStringKt.getBackIcon(),
                    contentDescription = Strings.back
                )
                return
            }
            24 -> {
                // Decorative gallery icon with a null content description, so accessibility
                // services skip it.
                androidx.compose.material3.Icon(
                    imageVector = GalleryIcons.getGalleryIcon(),
                    contentDescription = null
                )
                return
            }
            25 -> {
                androidx.compose.material3.Text(text = Strings.galleryAddMedia)
                return
            }
            26 -> {
                androidx.compose.material3.Icon(
                    imageVector = CommunityScreenParts.getAddIcon(),
                    contentDescription = null
                )
                return
            }
            27 -> {
                androidx.compose.material3.Text(text = Strings.galleryApp)
                return
            }
            28 -> {
                androidx.compose.material3.Text(text = Strings.createGoApp)
                return
            }
            else -> {
                // Fallback for every index outside 0 to 28; the companion reaches it only through
                // healthPathLabel with index 29. The literal path text is not localized.
                androidx.compose.material3.Text(text = "/health")
                return
            }
        }
    }

    /**
     * Each property holds one lambda created with the companion. Every invocation allocates a new
     * ScriptEditorLambdas and calls Content, so no instance is reused between compositions. The
     * lambdas fit any slot typed as a composable with no parameters and no result.
     */
    companion object {
        /**
         * Each index must match its branch in Content. Renumbering a branch without updating its
         * property would show a different fragment under the same property name.
         */
        val scriptNameLabel: @Composable () -> Unit = { ScriptEditorLambdas(0).Content() }

        val scriptNamePlaceholderLabel: @Composable () -> Unit = { ScriptEditorLambdas(1).Content() }

        val scriptRunAtLabel: @Composable () -> Unit = { ScriptEditorLambdas(2).Content() }

        val loadingIndicatorBlock: @Composable () -> Unit = { ScriptEditorLambdas(3).Content() }

        val userAgentCustomHintLabel: @Composable () -> Unit = { ScriptEditorLambdas(4).Content() }

        val orientationAutoBlock: @Composable () -> Unit = { ScriptEditorLambdas(5).Content() }

        val adBlockRuleHintLabel: @Composable () -> Unit = { ScriptEditorLambdas(6).Content() }

        val addButton: @Composable () -> Unit = { ScriptEditorLambdas(7).Content() }

        val deleteButton: @Composable () -> Unit = { ScriptEditorLambdas(8).Content() }

        val allowedHostsHintLabel: @Composable () -> Unit = { ScriptEditorLambdas(9).Content() }

        val bypassWebViewBlock: @Composable () -> Unit = { ScriptEditorLambdas(10).Content() }

        val userAgentCustomLabel: @Composable () -> Unit = { ScriptEditorLambdas(11).Content() }

        val emptyStateIcon: @Composable () -> Unit = { ScriptEditorLambdas(12).Content() }

        val userAgentHeaderLabel: @Composable () -> Unit = { ScriptEditorLambdas(13).Content() }

        val backButton: @Composable () -> Unit = { ScriptEditorLambdas(14).Content() }

        val importLogsLabel: @Composable () -> Unit = { ScriptEditorLambdas(15).Content() }

        val logsButton: @Composable () -> Unit = { ScriptEditorLambdas(16).Content() }

        val removeButton: @Composable () -> Unit = { ScriptEditorLambdas(17).Content() }

        val usageStepsBlock: @Composable () -> Unit = { ScriptEditorLambdas(18).Content() }

        val builtInEngineReadyBlock: @Composable () -> Unit = { ScriptEditorLambdas(19).Content() }

        val cancelButton: @Composable () -> Unit = { ScriptEditorLambdas(20).Content() }

        val checkBoxIcon: @Composable () -> Unit = { ScriptEditorLambdas(21).Content() }

        val deleteIcon: @Composable () -> Unit = { ScriptEditorLambdas(22).Content() }

        val backIcon: @Composable () -> Unit = { ScriptEditorLambdas(23).Content() }

        val galleryIcon: @Composable () -> Unit = { ScriptEditorLambdas(24).Content() }

        val galleryAddMediaLabel: @Composable () -> Unit = { ScriptEditorLambdas(25).Content() }

        val addMediaIcon: @Composable () -> Unit = { ScriptEditorLambdas(26).Content() }

        val galleryAppLabel: @Composable () -> Unit = { ScriptEditorLambdas(27).Content() }

        val createGoAppLabel: @Composable () -> Unit = { ScriptEditorLambdas(28).Content() }

        /**
         * Index 29 has no branch of its own and is rendered by the else branch.
         */
        val healthPathLabel: @Composable () -> Unit = { ScriptEditorLambdas(29).Content() }
    }
}

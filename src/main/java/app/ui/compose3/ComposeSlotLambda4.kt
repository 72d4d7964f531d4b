/*
 * Groups many unrelated Compose slot bodies, modifier factories and callbacks behind one
 * three-argument function object, and picks the body by the integer kind fixed at construction
 * together with the single captured value. Most composable kinds draw UI from the captured model
 * and ignore the call arguments; kinds 7 and 24 read tab positions from the first argument, 8
 * receives a measure scope, measurable and constraints, 11 and 12 wrap a passed modifier, and 10
 * and 19 take plain values. Kinds 8 and 9 work as a pair: 9 keeps a remembered holder of text
 * inputs and a packed minimum size, refreshes it when an input changes, and returns a layout
 * modifier built from a kind 8 instance that measures with that size. Kind 10 writes generated
 * files to the cache, may add a package.json or zip them, then navigates by the coding type's
 * ordinal. Every caller must pass a captured value of the type its kind casts to, or the cast
 * fails when the lambda is invoked.
 */
package app.ui.compose3

import agent.ToolParameters
import agent.ToolResult
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.brimevo.ui.viewmodel.FormState.Loading as RequestLoading
import cards.StoreItemCard
import app.ai.agent.CodingType
import codegen.GeneratedFile
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModuleRunMode
import com.brimevo.core.extension.ModuleUiConfig
import com.brimevo.core.extension.agent.ToolCallInfo
import com.brimevo.core.extension.agent.ToolStatus
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmConfig
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.FileTypeSummary
import com.brimevo.util.ProjectAnalysis
import inputs.InputField
import kotlin.jvm.internal.Lambda
import license.LicenseState
import models.ActivationCodeStats
import app.community2.AppStoreItem as StoreApp
import app.community2.AppStoreItem as StoreItem
import app.community2.AppStoreItem as StoreListing
import panels.ContentLambda
import app.ui5.ActionItem
import app.ui6.CloudTopBarActions
import screens.EsbuildSlots
import screens.InputFieldState
import screens.ModuleCardContent
import app.ui6.ModuleCardStyle
import app.ui6.SplashColorUpdater
import screens.categories
import screens.categories2
import screens.fileRow
import screens.showItemList
import screens.sortOptions
import screens.summaryOptions
import android.net.Uri
import java.io.File
import java.util.Date
import model.DateFormats

// Compose content, modifier and callback lambdas; [kind] selects which one runs.
class ComposeSlotLambda4(val captured: Any?, val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The meaning of p1, p2 and p3 depends on kind, and most kinds ignore them. The result is Unit
     * for every kind except 8, which returns the MeasureResult, and 9, 11 and 12, which return a
     * Modifier.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 28 falls to the else branch, which casts captured to
        // ModuleRunMode; a wrong kind therefore shows up as a ClassCastException rather than as
        // empty content.
        when (kind) {
            // Background music button content: icon + select/modify label
            0 -> {
                // The empty-playlist test picks both the icon and the label, so the two always
                // agree: no tracks gives the "select" pair, one or more tracks gives the "modify"
                // pair.
                val config = captured as BgmConfig
                Icon(
                    if (config.playlist.isEmpty()) s6.i_2.c() else s1.g_2.g(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The label is placed after an 8.dp spacer, so it expects a Row-like slot such as
                // a button content lambda that lays its children out horizontally.
                Text(if (config.playlist.isEmpty()) Strings.selectMusic else Strings.modifyConfig)
            }
            // Chip item
            1 -> AssistChip(
                onClick = captured as () -> Unit,
                label = ChipSlots.label,
                leadingIcon = ChipSlots.leadingIcon,
            )
            // Code snippet text
            2 -> Text(
                text = (captured as CodeSnippet).code,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontFamily = FontFamily.Monospace,
                    lineHeight = 20.sp,
                ),
            )
            // License state card content
            3 -> {
                // Every text line below picks between the container colours by license.isActive(),
                // so an inactive license renders the whole card in the error palette even when its
                // dates look valid.
                val license = captured as LicenseState
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // isActive() is called separately for each line, so all the lines use the
                        // same palette only if it returns the same answer throughout one
                        // composition.
                        Text(
                            text = if (license.isActive()) Strings.activated else Strings.activationExpired,
                            color = if (license.isActive()) MaterialTheme.colorScheme.onPrimaryContainer
                            else MaterialTheme.colorScheme.onErrorContainer,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        if (license.isActive()) {
                            Icon(
                                s6.i_2.h(),
                                contentDescription = Strings.enabled,
                                modifier = Modifier.size(20.dp),
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        } else {
                            Icon(
                                s8.a_2.D(),
                                contentDescription = Strings.disabled,
                                modifier = Modifier.size(20.dp),
                                tint = MaterialTheme.colorScheme.error,
                            )
                        }
                    }
                    // DateFormats.dateFormat.get() is force-unwrapped, so a null from it throws
                    // during composition; the activation line is omitted entirely when activatedAt
                    // is null.
                    license.activatedAt?.let { activatedAt ->
                        Text(
                            text = "${Strings.activationTime}：${DateFormats.dateFormat.get()!!.format(Date(activatedAt))}",
                            color = if (license.isActive()) MaterialTheme.colorScheme.onPrimaryContainer
                            else MaterialTheme.colorScheme.onErrorContainer,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The time left is clamped at zero, so an expiry in the past takes the else
                    // branch and shows the expiry date instead of a negative countdown.
                    license.expiresAt?.let { expiresAt ->
                        val timeLeft = (expiresAt - System.currentTimeMillis()).coerceAtLeast(0L)
                        if (timeLeft > 0L) {
                            // Whole days and leftover whole hours come from milliseconds
                            // (86,400,000 per day, 3,600,000 per hour), and minutes are dropped;
                            // for example 90,000,000 ms left gives 1 day and 1 hour, while
                            // 3,000,000 ms gives 0 days 0 hours even though time remains.
                            val days = timeLeft / 86400000
                            val hours = timeLeft % 86400000 / 3600000
                            Text(
                                text = "${Strings.remainingTime}：$days${Strings.days}$hours${Strings.hours}",
                                color = if (license.isActive()) MaterialTheme.colorScheme.onPrimaryContainer
                                else MaterialTheme.colorScheme.onErrorContainer,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        } else {
                            Text(
                                text = "${Strings.expireTime}：${DateFormats.dateFormat.get()!!.format(Date(expiresAt))}",
                                color = MaterialTheme.colorScheme.onErrorContainer,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                    // The remaining count is clamped at zero; with maxUses 5 and usedCount 7 the
                    // remainder is 0, so the line switches to the used count and shows "7 / 5"
                    // rather than a negative remainder.
                    license.maxUses?.let { maxUses ->
                        val remaining = (maxUses - license.usedCount).coerceAtLeast(0)
                        Text(
                            text = if (remaining > 0) "${Strings.remainingUsage}：$remaining / $maxUses"
                            else "${Strings.usageCount}：${license.usedCount} / $maxUses",
                            color = if (license.isActive()) MaterialTheme.colorScheme.onPrimaryContainer
                            else MaterialTheme.colorScheme.onErrorContainer,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // Only the presence of a device id is shown; the id itself is never displayed.
                    if (license.deviceId != null) {
                        Text(
                            text = Strings.deviceBound,
                            color = if (license.isActive()) MaterialTheme.colorScheme.onPrimaryContainer
                            else MaterialTheme.colorScheme.onErrorContainer,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            // Module category header
            4 -> Text(
                text = (captured as ModuleCategory).displayName,
                modifier = Modifier.padding(vertical = 8.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            // "Add image" tile
            5 -> Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                    .clickable(onClick = LauncherLambda(captured as e.h_2, 4)),
                contentAlignment = Alignment.Center,
            ) {
                // Only the icon is shown; the click handler sits on the surrounding 80.dp box, so
                // the whole rounded tile is the touch target.
                Icon(s1.b_2.m(), contentDescription = Strings.addImage, tint = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // Expanded tool call details
            6 -> {
                val info = captured as ToolCallInfo
                Column {
                    Spacer(modifier = Modifier.height(10.dp))
                    // A 10.dp spacer on each side of the thin divider separates the expanded
                    // details from the tool call header above.
                    HorizontalDivider(
                        thickness = 0.5.dp,
                        color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f),
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The parameters block and the 8.dp gap after it are skipped together when
                    // there are no parameters, so no blank space is left before the result.
                    if (info.parameters.isNotEmpty()) {
                        ToolParameters(info.parameters)
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // Completed tools show their result
                    if (info.status == ToolStatus.SUCCESS || info.status == ToolStatus.FAILED) {
                        // The result is shown only for SUCCESS or FAILED; every other status shows
                        // at most the parameters.
                        ToolResult(info)
                    }
                }
            }
            // Tab indicator with rounded top corners
            7 -> {
                // Both casts assume the TabRow indicator slot contract: p1 carries the tab
                // positions and captured is the pager that drives the tabs.
                val tabPositions = p1 as List<TabPosition>
                val pagerState = captured as PagerState
                // The bounds check avoids indexing past the list, for example while tabs are still
                // empty or when the pager has 3 pages but only 2 tabs; on page 2 no indicator is
                // drawn instead of throwing.
                if (tabPositions.isNotEmpty() && pagerState.currentPage < tabPositions.size) {
                    Box(
                        Modifier
                            .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                            .height(3.dp)
                            .background(
                                MaterialTheme.colorScheme.primary,
                                RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp),
                            )
                    )
                }
            }
            // Measures with the minimum size kept in the captured holder
            8 -> {
                // Runs as a layout measure block; the captured holder is the one built and kept up
                // to date by kind 9.
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The minimum size is packed into one Long, with width in the high 32 bits and
                // height in the low 32 bits. It is read on every measure, so values written into
                // the holder by kind 9 take effect on the next measure.
                val minSize = (captured as n0.i1_2).f
                // Each packed minimum is clamped into the incoming range, so it can raise a
                // minimum but never break a parent's maximum. For example, width 100 under
                // constraints 0 to 80 becomes 80, and width 30 under 50 to 200 becomes 50.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = (minSize shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = (minSize and 0xffffffffL).toInt()
                            .coerceIn(constraints.minHeight, constraints.maxHeight),
                    )
                )
                // The layout reports exactly the placeable's measured size, so this modifier adds
                // no padding of its own.
                return scope.layout(placeable.width, placeable.height, emptyMap(), g0.i_2(placeable, 7))
            }
            // Minimum size modifier for a text style
            9 -> {
                // The three composition locals are read here so that any change to density, font
                // resolver or layout direction recomposes this block and reaches the comparison
                // further down.
                val density = LocalDensity.current
                val fontFamilyResolver = LocalFontFamilyResolver.current
                val layoutDirection = LocalLayoutDirection.current
                val style = captured as TextStyle
                // The resolved style is recomputed only when the style or layout direction
                // changes.
                val resolvedStyle = remember(style, layoutDirection) { s1.g_2.r(style, layoutDirection) }
                // The resolver's State is remembered per resolver and resolved style; reading its
                // value during composition below makes this block recompose when the typeface
                // becomes available.
                val typefaceState = remember(fontFamilyResolver, resolvedStyle) {
                    fontFamilyResolver.resolve(
                        resolvedStyle.fontFamily,
                        resolvedStyle.fontWeight ?: FontWeight.Normal,
                        resolvedStyle.fontStyle ?: FontStyle.Normal,
                        resolvedStyle.fontSynthesis ?: FontSynthesis.All,
                    )
                }
                // The holder is remembered without keys, so one instance lives for the whole
                // composition and is updated in place rather than replaced. On this first pass d
                // holds the raw style, so if resolvedStyle differs from it, the check below runs
                // at once and recomputes f from the resolved style.
                val minSize = remember {
                    n0.i1_2().apply {
                        a = layoutDirection
                        b = density
                        c = fontFamilyResolver
                        d = style
                        e = typefaceState.value
                        f = n0.a1_2.b(style, density, fontFamilyResolver)
                    }
                }
                val typeface = typefaceState.value
                // The stored minimum size is recomputed only when one of the five inputs differs
                // from what the holder last recorded, so it is not rebuilt on every recomposition.
                if (layoutDirection != minSize.a || density != minSize.b || fontFamilyResolver != minSize.c ||
                    resolvedStyle != minSize.d || typeface != minSize.e
                ) {
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontFamilyResolver
                    minSize.d = resolvedStyle
                    minSize.e = typeface
                    minSize.f = n0.a1_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // The kind 8 lambda is keyed on the holder, and the holder never changes identity,
                // so the same measure block is reused while it reads the mutated f at each
                // measure.
                return Modifier.layout(
                    remember(minSize) { ComposeSlotLambda4(minSize, 8) }
                        as MeasureScope.(Measurable, Constraints) -> MeasureResult
                )
            }
            // Exports generated files and opens the matching creation screen
            10 -> {
                val files = p1 as List<GeneratedFile>
                val projectName = p2 as String
                val codingType = p3 as CodingType
                val navController = captured as NavController
                // Everything is exported under one fixed cache folder named ai_coding_export, so
                // each export replaces the previous one.
                val exportDir = File(navController.context.cacheDir, "ai_coding_export")
                // The old folder is deleted first so that files from an earlier export cannot leak
                // into this project's import.
                if (exportDir.exists()) {
                    exportDir.deleteRecursively()
                }
                exportDir.mkdirs()
                // Target paths are compared in canonical form against this base. An entry such as
                // "../outside.txt" resolves outside the base, fails the prefix check and is
                // skipped, while "src/app.js" is written after its parent folders are created.
                val baseDir = exportDir.canonicalFile
                for (file in files) {
                    val target = File(baseDir, file.path).canonicalFile
                    if (!target.toPath().startsWith(baseDir.toPath())) continue
                    target.parentFile?.mkdirs()
                    target.writeText(file.content)
                }
                // A Node.js project is imported by its package.json: code without one gets the plainest
                // one, starting the session's file.
                if (codingType == CodingType.NODEJS && files.none { it.path == "package.json" }) {
                    // The entry point is the first generated .js path in list order, or the coding
                    // type's fileName when no .js file exists. It becomes both "main" and the node
                    // start script.
                    val main = files.firstOrNull { it.path.endsWith(".js") }?.path ?: codingType.fileName
                    // The package name is lowercased and runs of characters other than a to z,
                    // digits, dot, underscore and hyphen become one hyphen, with edge hyphens
                    // trimmed. For example "My App!" becomes "my-app", and "!!!" collapses to
                    // empty and falls back to "app".
                    File(baseDir, "package.json").writeText(
                        "{\n  \"name\": \"" + projectName.lowercase().replace(Regex("[^a-z0-9._-]+"), "-").trim('-').ifEmpty { "app" } +
                            "\",\n  \"version\": \"1.0.0\",\n  \"main\": \"" + main + "\",\n  \"scripts\": { \"start\": \"node " + main + "\" }\n}\n"
                    )
                }
                // A WordPress site is imported as an archive of its files.
                val imported = if (codingType == CodingType.WORDPRESS) File(navController.context.cacheDir, "ai_coding_export.zip").also { zip ->
                    java.util.zip.ZipOutputStream(zip.outputStream()).use { out ->
                        baseDir.walk().filter { it.isFile }.forEach { out.putNextEntry(java.util.zip.ZipEntry(it.relativeTo(baseDir).path)); it.inputStream().use { input -> input.copyTo(out) } }
                    }
                } else exportDir
                // Every type's create screen gets the exported directory (or archive) and project
                // name, encoded as the route decodes them (Uri.decode), so that separators, spaces
                // and "&" survive as query values.
                val arguments = "?importDir=" + Uri.encode(imported.absolutePath) + "&projectName=" + Uri.encode(projectName)
                // Routes are chosen by enum ordinal, so they depend on CodingType's declaration
                // order: reordering or inserting constants changes which screen opens. Ordinals
                // above 6 navigate nowhere, although the files are still exported.
                when (codingType.ordinal) {
                    0 -> navController.navigate("create_html_app" + arguments)
                    1 -> navController.navigate("create_frontend_app" + arguments)
                    2 -> navController.navigate("create_nodejs_app" + arguments)
                    3 -> navController.navigate("create_wordpress_app" + arguments)
                    4 -> navController.navigate("create_php_app" + arguments)
                    5 -> navController.navigate("create_python_app" + arguments)
                    6 -> navController.navigate("create_go_app" + arguments)
                    else -> {}
                }
            }
            // Modifier tracking a measured size for the captured state
            11 -> {
                // The same remembered size state is shared by the position lambda and the size
                // callback, and both are combined into the returned modifier. Each is rebuilt only
                // when its key (the captured object or the density) changes.
                val modifier = p1 as Modifier
                val manager = captured as r0.i0_2
                val density = LocalDensity.current
                val sizeState = remember { mutableStateOf(f3.j(0L), a1.y0_2.w) }
                val position = remember(manager) { PositionLambda(19, manager, sizeState) }
                val onSize = remember(density) { r0.m0_2(density, sizeState, 1) }
                return m1.a_2.a(modifier, b0.v0(17, position, onSize))
            }
            // Follows the same pattern as kind 11 but casts captured to r0.v0 and passes different
            // variant numbers to the two helper constructors.
            12 -> {
                val modifier = p1 as Modifier
                val state = captured as r0.v0
                val density = LocalDensity.current
                val sizeState = remember { mutableStateOf(f3.j(0L), a1.y0_2.w) }
                val position = remember(state) { PositionLambda(20, state, sizeState) }
                val onSize = remember(density) { r0.m0_2(density, sizeState, 3) }
                return m1.a_2.a(modifier, b0.v0(17, position, onSize))
            }
            // Shows the captured store item as a full card.
            13 -> StoreItemCard(captured as StoreItem)
            // New conversation button content
            14 -> {
                Icon(s1.b_2.m(), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                // The label joins the localised text and the coding type's display name in
                // parentheses.
                Text(
                    text = Strings.startNewConversation + " (" + (captured as CodingType).displayName + ")",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // Activation code statistics row
            15 -> {
                // Unused is computed as total minus used; for example 10 codes with 3 used show
                // 10, 3 and 7 in the three tiles.
                val stats = captured as ActivationCodeStats
                val total = stats.total
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The three tiles share one horizontal row with 8.dp gaps, in the order total,
                    // used, unused.
                    val used = stats.used
                    showItemList(
                        summaryOptions,
                        u0.c_2.n(),
                        total.toString(),
                        "总激活码",
                        com.android.billingclient.api.f_2.O(),
                    )
                    showItemList(
                        categories2,
                        s1.g_2.d(),
                        used.toString(),
                        "已使用",
                        com.android.billingclient.api.f_2.O(),
                    )
                    showItemList(
                        categories,
                        s8.a_2.z(),
                        (total - used).toString(),
                        "未使用",
                        com.android.billingclient.api.f_2.O(),
                    )
                }
            }
            // Store app statistics row
            16 -> {
                val row = captured as StoreApp
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Downloads, rating and likes are shown in that order, in a row with 10.dp
                    // gaps.
                    showItemList(
                        sortOptions,
                        s1.b_2.t(),
                        row.downloads.toString(),
                        "下载",
                        com.android.billingclient.api.f_2.O(),
                    )
                    // The rating is formatted to one decimal place with the default locale, so
                    // 4.25 shows as "4.3", and the decimal separator follows the device locale.
                    showItemList(
                        categories,
                        sf.f_2.B(),
                        String.format("%.1f", row.rating),
                        "评分",
                        com.android.billingclient.api.f_2.O(),
                    )
                    showItemList(
                        categories2,
                        u0.d_2.h(),
                        row.likeCount.toString(),
                        "点赞",
                        com.android.billingclient.api.f_2.O(),
                    )
                }
            }
            // A half-transparent rounded surface that fills the width, with its inner content
            // supplied by ContentLambda for the same store listing.
            17 -> Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                color = MaterialTheme.colorScheme.surfaceContainerHigh.copy(alpha = 0.5f),
                shadowElevation = 1.dp,
                content = ContentLambda(captured as StoreListing, 19),
            )
            // Reset password button content, with a spinner while loading
            18 -> {
                // Only the Loading state adds a spinner and a gap before the label; every other
                // state shows just the text.
                if (captured is RequestLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text("重置密码")
            }
            // Forwards the three Long arguments in the same order to the view model as one
            // SplashColorUpdater event.
            19 -> (captured as MainViewModel).onEvent(SplashColorUpdater(p1 as Long, p2 as Long, p3 as Long))
            // Confirm button label: save when editing, create otherwise
            20 -> {
                // Any non-null captured value, whatever its type, counts as editing and switches
                // the label to save.
                val isEditing = captured != null
                Text(if (isEditing) Strings.btnSave else Strings.btnCreate)
            }
            // HTML, CSS and JS files of a project
            21 -> {
                val analysis = captured as ProjectAnalysis
                // Files are listed grouped by type, in the order HTML, CSS, JS, each tagged with
                // its type label.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    for (file in analysis.htmlFiles) fileRow(file, "HTML")
                    for (file in analysis.cssFiles) fileRow(file, "CSS")
                    for (file in analysis.jsFiles) fileRow(file, "JS")
                }
            }
            // File type header with count
            22 -> {
                val summary = captured as FileTypeSummary
                // Shows the type name, its extension and the file count in parentheses, for
                // example a summary of 3 files gives a header ending in "(3)".
                Text(
                    text = "${summary.type.name} ${summary.type.extension} (${summary.count})",
                    modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // Cloud screen top bar action
            23 -> IconButton(
                onClick = ViewModelLambda(captured as CloudViewModel, 27),
                content = CloudTopBarActions.iconContent,
            )
            // A standard secondary tab indicator, guarded against missing tabs or an out-of-range
            // page in the same way as kind 7.
            24 -> {
                val tabPositions = p1 as List<TabPosition>
                val pagerState = captured as PagerState
                if (tabPositions.isNotEmpty() && pagerState.currentPage < tabPositions.size) {
                    TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
            // Swipe-to-dismiss background with a fading delete icon
            25 -> {
                val dismissState = captured as SwipeToDismissBoxState
                dismissState.progress
                // Alpha animates towards 1 only while the swipe targets EndToStart, and back to 0
                // otherwise, so a swipe in the other direction shows no delete hint.
                val alphaState = animateFloatAsState(
                    targetValue = if (dismissState.targetValue == SwipeToDismissBoxValue.EndToStart) 1f else 0f,
                    label = "dismissBgAlpha",
                )
                // The background uses 15 percent of the animated alpha while the icon tint uses
                // all of it; at an animated value of 0.6 the background alpha is 0.09 and the icon
                // alpha is 0.6.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(16.dp))
                        .background(MaterialTheme.colorScheme.error.copy(alpha = alphaState.value * 0.15f))
                        .padding(end = 24.dp),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    Icon(
                        sf.f_2.p(),
                        contentDescription = Strings.btnDelete,
                        modifier = Modifier.size(28.dp).graphicsLayer(GraphicsLayerLambda(alphaState, 16)),
                        tint = MaterialTheme.colorScheme.error.copy(alpha = alphaState.value),
                    )
                }
            }
            // Tonal button content: drawable icon + one-line label
            26 -> {
                // The 14.dp icon and single-line ellipsised label keep the content small enough
                // for a compact tonal button.
                val action = captured as ActionItem
                Icon(
                    action.icon,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                )
                Spacer(modifier = Modifier.width(4.dp))
                // A long label is cut to one line with an ellipsis instead of wrapping and growing
                // the button.
                Text(
                    text = action.label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // esbuild input with hint
            27 -> Column(modifier = Modifier.padding(top = 16.dp)) {
                // The field is built from the captured input state with the esbuild label slot;
                // the positional false and null arguments switch off or leave unset the field's
                // other options.
                InputField(
                    captured as InputFieldState,
                    Modifier.fillMaxWidth(),
                    false,
                    null,
                    null,
                    null,
                    null,
                    EsbuildSlots.label,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The hint sits 8.dp below the field, and the column adds 16.dp of top padding to
                // separate it from the content above.
                Text(
                    text = Strings.optionalEsbuildHint,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Module UI config card body
            28 -> ListItem(
                headlineContent = ModuleCardStyle.uiConfigHeadline,
                supportingContent = ModuleCardContent(captured as ModuleUiConfig, 9),
                leadingContent = ModuleCardStyle.uiConfigLeading,
                trailingContent = ModuleCardStyle.uiConfigTrailing,
            )
            // Module run mode card body
            else -> ListItem(
                headlineContent = ModuleCardStyle.runModeHeadline,
                supportingContent = ModuleCardContent(captured as ModuleRunMode, 10),
                leadingContent = ModuleCardStyle.runModeLeading,
                trailingContent = ModuleCardStyle.runModeTrailing,
            )
        }
        // Every branch that does not return earlier ends here, so composable and callback kinds
        // all return Unit.
        return Unit
    }
}

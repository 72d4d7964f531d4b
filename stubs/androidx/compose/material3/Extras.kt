// Stand-in for Jetpack Compose material3 pieces: badges ("Badge"), list items ("ListItem", its slots composed in
// order), radio buttons ("RadioButton": on/off by selected, click), tabs ("Tab": on when selected, click) in tab rows
// ("TabRow": the indicator gets one TabPosition a tab), exposed dropdown boxes (menuAnchor makes the anchor toggle the
// menu; ExposedDropdownMenu shows its items while expanded, as DropdownMenu), filled / tonal / floating buttons
// ("Button"), AssistChip ("Chip"), IconToggleButton ("Toggle"), Snackbar, ProvideTextStyle, darkColorScheme and the
// colour defaults (kept as values).
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.node.runContent
import androidx.compose.ui.record
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Composable
fun Badge(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: (@Composable RowScope.() -> Unit)? = null
) = emitNode("Badge", modifier) { content?.invoke(RowScope) }

/** Compiled form: Badge(modifier, containerColor, contentColor, content, composer, changed, defaults). */
fun Badge(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    compiledNode(composer, "Badge", modifier, {}) { runContent(content, composer, RowScope) }

fun Badge(modifier: Modifier?, containerColor: Color, contentColor: Long, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    Badge(modifier, containerColor.value, contentColor, content, composer, changed, defaults)

@Composable
fun BadgedBox(badge: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit, modifier: Modifier = Modifier, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) =
    emitNode("Box", modifier) {
        androidx.compose.foundation.layout.BoxScope.content()
        androidx.compose.foundation.layout.BoxScope.badge()
    }

@Composable
fun ListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    colors: Any? = null,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
) = emitNode("ListItem", modifier) {
    leadingContent?.invoke()
    overlineContent?.invoke()
    headlineContent()
    supportingContent?.invoke()
    trailingContent?.invoke()
}

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null, interactionSource: Any? = null) =
    emitNode("RadioButton", modifier, { checked = selected; this.onClick = onClick; this.enabled = enabled })

/** Compiled form: RadioButton(selected, onClick, modifier, enabled, colors, composer, changed, defaults). */
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
    compiledNode(composer, "RadioButton", modifier, { checked = selected; this.onClick = onClick; this.enabled = defaults and 8 != 0 || enabled })

object RadioButtonDefaults {
    @Composable
    fun colors(selectedColor: Color = Color.Unspecified, unselectedColor: Color = Color.Unspecified, disabledSelectedColor: Color = Color.Unspecified, disabledUnselectedColor: Color = Color.Unspecified): Any =
        listOf(selectedColor, unselectedColor)
}

/** Where a tab sits in its row (no measuring: its index, kept as left = index). */
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width
    /** left and width under their minified names (x0.b9.a, x0.b9.b). */
    val a: Dp get() = left
    val b: Dp get() = width
}

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    selectedContentColor: Color = Color.Unspecified,
    unselectedContentColor: Color = Color.Unspecified,
    interactionSource: Any? = null,
) = emitNode("Tab", modifier, { checked = selected; this.onClick = { onClick() }; this.enabled = enabled }) {
    icon?.invoke()
    text?.invoke()
}

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedContentColor: Color = Color.Unspecified,
    unselectedContentColor: Color = Color.Unspecified,
    interactionSource: Any? = null,
    content: @Composable ColumnScope.() -> Unit
) = emitNode("Tab", modifier, { checked = selected; this.onClick = { onClick() }; this.enabled = enabled }) { ColumnScope.content() }

private fun tabRow(modifier: Modifier, indicator: (@Composable (List<TabPosition>) -> Unit)?, divider: (@Composable () -> Unit)?, tabs: @Composable () -> Unit) {
    var row: LayoutNode? = null
    emitNode("TabRow", modifier, { row = this }) {
        tabs()
        val count = row!!.children.count { it.kind == "Tab" }
        indicator?.invoke(List(count) { TabPosition(Dp(it.toFloat()), Dp(1f)) })
        divider?.invoke()
    }
}

@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = {},
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit
) = tabRow(modifier, indicator, divider, tabs)

@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    edgePadding: Dp = Dp(52f),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = {},
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit
) = tabRow(modifier, indicator, divider, tabs)

object TabRowDefaults {
    @Composable
    fun SecondaryIndicator(modifier: Modifier = Modifier, height: Dp = Dp(2f), color: Color = Color.Unspecified) = emitNode("Indicator", modifier)

    @Composable
    fun Indicator(modifier: Modifier = Modifier, height: Dp = Dp(3f), color: Color = Color.Unspecified) = emitNode("Indicator", modifier)

    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = record("tabIndicatorOffset", currentTabPosition.left.value)
}

/** The scope of an exposed dropdown box: menuAnchor makes its node toggle the menu. */
class ExposedDropdownMenuBoxScope(val expanded: Boolean, val onExpandedChange: (Boolean) -> Unit) {
    fun Modifier.menuAnchor(): Modifier = then(ClickableModifier(true) { onExpandedChange(!expanded) })
    fun Modifier.menuAnchor(type: Any?, enabled: Boolean = true): Modifier = menuAnchor()
    fun Modifier.exposedDropdownSize(matchTextFieldWidth: Boolean = true): Modifier = this

    @Composable
    fun ExposedDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
        DropdownMenu(expanded, onDismissRequest, modifier, content)

    /** Minified b = menuAnchor. */
    fun b(modifier: Modifier): Modifier = modifier.menuAnchor()

    /** Minified a = ExposedDropdownMenu in its compiled form (content called with the column scope). */
    @Suppress("UNUSED_PARAMETER")
    fun a(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, scrollState: Any?, matchTextFieldWidth: Boolean,
        shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) = DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier) { runContent(content, composer, this) }
}

@Composable
fun ExposedDropdownMenuBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, content: @Composable ExposedDropdownMenuBoxScope.() -> Unit) =
    emitNode("Box", modifier) { ExposedDropdownMenuBoxScope(expanded, onExpandedChange).content() }

object ExposedDropdownMenuDefaults {
    @Composable
    fun TrailingIcon(expanded: Boolean, modifier: Modifier = Modifier) = emitNode("Icon", modifier, { text = if (expanded) "收起" else "展开" })
}

private fun filledButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: () -> Unit) =
    emitNode("Button", modifier, { this.onClick = onClick; this.enabled = enabled }, content)

@Composable
fun FilledIconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: Any? = null, interactionSource: Any? = null, content: @Composable () -> Unit) =
    filledButton(onClick, modifier, enabled, content)

@Composable
fun FilledTonalIconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: Any? = null, interactionSource: Any? = null, content: @Composable () -> Unit) =
    filledButton(onClick, modifier, enabled, content)

@Composable
fun FilledTonalButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, interactionSource: Any? = null, content: @Composable RowScope.() -> Unit) =
    filledButton(onClick, modifier, enabled) { RowScope.content() }

@Composable
fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape? = null, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, elevation: Any? = null, interactionSource: Any? = null, content: @Composable () -> Unit) =
    filledButton(onClick, modifier, true, content)

@Composable
fun SmallFloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape? = null, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, elevation: Any? = null, interactionSource: Any? = null, content: @Composable () -> Unit) =
    filledButton(onClick, modifier, true, content)

object FloatingActionButtonDefaults {
    @Composable
    fun elevation(defaultElevation: Dp = Dp(6f), pressedElevation: Dp = Dp(6f), focusedElevation: Dp = Dp(6f), hoveredElevation: Dp = Dp(8f)): Any =
        listOf(defaultElevation, pressedElevation, focusedElevation, hoveredElevation)
}

@Composable
fun AssistChip(onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null, shape: Shape? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null) =
    emitNode("Chip", modifier, { this.onClick = onClick; this.enabled = enabled }) {
        leadingIcon?.invoke()
        label()
        trailingIcon?.invoke()
    }

@Composable
fun IconToggleButton(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null, interactionSource: Any? = null, content: @Composable () -> Unit) =
    emitNode("Toggle", modifier, { this.checked = checked; this.onCheckedChange = onCheckedChange; this.enabled = enabled }, content)

@Composable
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier, actionOnNewLine: Boolean = false, shape: Shape? = null, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, actionColor: Color = Color.Unspecified, actionContentColor: Color = Color.Unspecified, dismissActionContentColor: Color = Color.Unspecified) =
    emitNode("Snackbar", modifier, { text = snackbarData.message; onDismiss = { snackbarData.dismiss() } }) {
        snackbarData.actionLabel?.let { label -> emitNode("Button", setup = { text = label; onClick = { snackbarData.performAction() } }) }
    }

@Composable
fun ProvideTextStyle(value: TextStyle, content: @Composable () -> Unit) = content()

object SwitchDefaults {
    @Composable
    fun colors(checkedThumbColor: Color = Color.Unspecified, checkedTrackColor: Color = Color.Unspecified, uncheckedThumbColor: Color = Color.Unspecified, uncheckedTrackColor: Color = Color.Unspecified, checkedBorderColor: Color = Color.Unspecified, uncheckedBorderColor: Color = Color.Unspecified): Any =
        listOf(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
}

object FilterChipDefaults {
    @Composable
    fun filterChipColors(containerColor: Color = Color.Unspecified, labelColor: Color = Color.Unspecified, iconColor: Color = Color.Unspecified, disabledContainerColor: Color = Color.Unspecified, disabledLabelColor: Color = Color.Unspecified, selectedContainerColor: Color = Color.Unspecified, selectedLabelColor: Color = Color.Unspecified, selectedLeadingIconColor: Color = Color.Unspecified): Any =
        listOf(containerColor, labelColor, selectedContainerColor, selectedLabelColor)
}

object OutlinedTextFieldDefaults {
    @Composable
    fun colors(focusedTextColor: Color = Color.Unspecified, unfocusedTextColor: Color = Color.Unspecified, focusedContainerColor: Color = Color.Unspecified, unfocusedContainerColor: Color = Color.Unspecified, cursorColor: Color = Color.Unspecified, focusedBorderColor: Color = Color.Unspecified, unfocusedBorderColor: Color = Color.Unspecified, focusedLabelColor: Color = Color.Unspecified, unfocusedLabelColor: Color = Color.Unspecified): Any =
        listOf(focusedBorderColor, unfocusedBorderColor)
}


/** Compiled form: DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults). */
@Suppress("UNCHECKED_CAST")
fun DropdownMenuItem(text: Any?, onClick: Any?, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean, colors: Any?, contentPadding: Any?, composer: Composer, changed: Int, defaults: Int) =
    compiledNode(composer, "MenuItem", modifier, {
        this.onClick = (onClick as (() -> Any?)?)?.let { click -> { click(); Unit } }
        this.enabled = defaults and 32 != 0 || enabled
    }) {
        runContent(leadingIcon, composer)
        runContent(text, composer)
        runContent(trailingIcon, composer)
    }

/** Compiled form: IconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults). */
@Suppress("UNCHECKED_CAST")
fun IconButton(onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    compiledNode(composer, "Button", modifier, {
        this.onClick = (onClick as (() -> Any?)?)?.let { click -> { click(); Unit } }
        this.enabled = defaults and 4 != 0 || enabled
    }) { runContent(content, composer) }

/** Compiled form: Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults). */
fun Scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int, containerColor: Color, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    x0.e6_2.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor.value, contentColor, contentWindowInsets, content, composer, changed, defaults)

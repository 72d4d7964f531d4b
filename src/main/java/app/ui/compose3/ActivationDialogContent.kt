/*
 * Draws one of four settings sections (activation codes, popup announcement, long-press menu style
 * or PHP document root) from a single class that has the three-argument composable lambda shape.
 * Each public constructor packs its own parameters into the same nine private slots in a fixed
 * order and sets kind to 0, 1, 2 or 3. invoke then dispatches on kind, and each private section
 * function casts the slots back to the types its constructor stored there. The boolean slot
 * requireEveryLaunch carries each section's main flag: the launch requirement, the announcement
 * switch, the menu's enabled state or the custom-directory choice. All state is hoisted: sections
 * only read the given values and report edits through the callbacks or by writing the MutableState
 * objects they were handed.
 */
package app.ui.compose3

import activation.ActivationCode
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Announcement
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import cards.SwitchHeader
import com.brimevo.R
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.LongPressMenuStyle
import components.ActivationCodeItem
import components.AppButton
import components.AppTextField
import editor.MenuStyleInfo
import widgets.AppSwitch

/**
 * Content shared by four settings sections; [kind] selects which one is drawn and
 * how the stored values are read.
 */
@Suppress("UNCHECKED_CAST")
class ActivationDialogContent private constructor(
    private val kind: Int,
    private val requireEveryLaunch: Boolean,
    private val items: Any?,
    private val onConfirm: Any?,
    private val pendingState: Any?,
    private val dialogState: Any?,
    private val activationConfig: Any?,
    private val onCodeChange: Any?,
    private val onDismiss: Any?,
) : (Any?, Composer, Int) -> Unit {
    /** As the content of an AnimatedVisibility (ActivationCardContent's expanded part): the section itself. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(scope ?: Unit)

    // PHP document root section
    constructor(
        detectedDirs: List<String>,
        useCustomDir: Boolean,
        entryFile: String,
        onEntryFileChange: (String) -> Unit,
        docRoot: String,
        onDirSelect: (String) -> Unit,
        onCustomDirChange: (Boolean) -> Unit,
        onDocRootChange: (String) -> Unit,
    ) : this(
        3, useCustomDir, detectedDirs, entryFile, onEntryFileChange, docRoot, onDirSelect,
        onCustomDirChange, onDocRootChange,
    )

    // Activation code section
    constructor(
        codes: List<ActivationCode>,
        requireEveryLaunch: Boolean,
        onRequireEveryLaunchChange: (Boolean) -> Unit,
        customDialogExpanded: MutableState<Boolean>,
        config: ActivationDialogConfig,
        onConfigChange: (ActivationDialogConfig) -> Unit,
        showAddDialog: MutableState<Boolean>,
        onCodesChange: (List<ActivationCode>) -> Unit,
    ) : this(
        0, requireEveryLaunch, codes, onRequireEveryLaunchChange, customDialogExpanded, showAddDialog,
        config, onConfigChange, onCodesChange,
    )

    // Popup announcement section
    constructor(
        enabled: Boolean,
        onEnabledChange: (Boolean) -> Unit,
        title: String,
        onTitleChange: (String) -> Unit,
        content: String,
        onContentChange: (String) -> Unit,
        link: String,
        onLinkChange: (String) -> Unit,
    ) : this(1, enabled, onEnabledChange, title, onTitleChange, content, onContentChange, link, onLinkChange)

    // Long-press menu section
    constructor(
        expanded: MutableState<Boolean>,
        arrowRotation: State<Float>,
        enabled: Boolean,
        styleInfo: MenuStyleInfo,
        optionsState: State<*>,
        styles: List<*>,
        style: LongPressMenuStyle,
        onStyleChange: (LongPressMenuStyle) -> Unit,
    ) : this(2, enabled, styles, arrowRotation, expanded, styleInfo, optionsState, style, onStyleChange)

    /**
     * The scope argument is ignored and only kind picks the section. Any kind other than 0, 1 or 2
     * falls through to the PHP section, and the fourth constructor's kind of 3 relies on that.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> ActivationDialogBody()
            1 -> EnhancedElevatedCardOutlined()
            2 -> LongPressMenuCard()
            else -> PhpConfigCard()
        }
    }

    @Composable
    private fun ActivationDialogBody() {
        // These casts must match the slot order of the activation-code constructor. Because the
        // slots are typed Any?, a wrong order shows up only at composition: as a
        // ClassCastException on the first cast to a mismatched class, or later at use for the
        // unchecked List and function-type casts.
        val codes = items as List<ActivationCode>
        val onRequireEveryLaunchChange = onConfirm as (Boolean) -> Unit
        val customDialogExpanded = pendingState as MutableState<Boolean>
        val showAddDialog = dialogState as MutableState<Boolean>
        val config = activationConfig as ActivationDialogConfig
        val onConfigChange = onCodeChange as (ActivationDialogConfig) -> Unit
        val onCodesChange = onDismiss as (List<ActivationCode>) -> Unit
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                text = Strings.activationCodeHint,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the two text lines take all width left over, which keeps the
                // switch pinned to the row's end even when the hint wraps.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = Strings.requireEveryLaunch, style = MaterialTheme.typography.bodyMedium)
                    // The hint follows the flag, so the explanation below the label changes as
                    // soon as the caller passes the new value.
                    Text(
                        text = if (requireEveryLaunch) Strings.requireEveryLaunchHintOn else Strings.requireEveryLaunchHintOff,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The switch shows requireEveryLaunch as it was constructed. This class keeps no
                // copy, so the toggle appears only when the caller rebuilds the content with the
                // updated flag from onRequireEveryLaunchChange.
                AppSwitch(requireEveryLaunch, onRequireEveryLaunchChange)
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
            HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
            // Tapping anywhere on the row flips customDialogExpanded. That one state drives both
            // the arrow's target angle and the AnimatedVisibility below, so the two cannot
            // disagree.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { customDialogExpanded.value = !customDialogExpanded.value },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = Strings.customDialogText, style = MaterialTheme.typography.bodyMedium)
                    Text(
                        text = Strings.customDialogTextHint,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The target is 180 degrees when expanded and 0 when collapsed. The spring
                // restarts from the current angle, so a quick second tap reverses smoothly instead
                // of jumping.
                val arrowRotation = animateFloatAsState(
                    targetValue = if (customDialogExpanded.value) 180f else 0f,
                    animationSpec = spring(dampingRatio = 0.75f, stiffness = 400f),
                    label = "customArrowRotation",
                )
                // Reading arrowRotation.value inside the graphicsLayer block defers the read to
                // the layer phase, so each animation frame updates the rotation without
                // recomposing the row.
                Icon(
                    imageVector = s1.g_2.h(),
                    contentDescription = null,
                    modifier = Modifier.graphicsLayer { rotationZ = arrowRotation.value },
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // Enter expands from the top with a spring while fading in over 350 ms. Exit shrinks
            // toward the top over 280 ms and fades out in 200 ms, so the editor is already
            // invisible before its height finishes collapsing.
            AnimatedVisibility(
                visible = customDialogExpanded.value,
                enter = expandVertically(
                    animationSpec = spring<IntSize>(dampingRatio = 0.82f, stiffness = 400f),
                    expandFrom = Alignment.Top,
                ) + fadeIn(animationSpec = tween(durationMillis = 350, easing = CubicBezierEasing(0.2f, 0f, 0f, 1f))),
                exit = shrinkVertically(
                    animationSpec = tween<IntSize>(durationMillis = 280, easing = CubicBezierEasing(0.4f, 0f, 1f, 1f)),
                    shrinkTowards = Alignment.Top,
                ) + fadeOut(animationSpec = tween(durationMillis = 200, easing = a0.f0_2.a)),
            ) {
                // The editor gets the current config and reports every change straight to
                // onConfigChange. Nothing is buffered here, so collapsing the panel does not
                // discard or commit anything extra.
                CustomDialogTextEditor(config, onConfigChange)
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
            // This only sets showAddDialog to true. This section draws no dialog itself and never
            // resets the flag.
            AppButton(onClick = { showAddDialog.value = true }, modifier = Modifier.fillMaxWidth()) {
                Text(text = Strings.addActivationCode)
            }
            // With an empty list, a hint text takes the place of the code column, so the section
            // never renders an empty column.
            if (codes.isNotEmpty()) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Deletion is by index, not by equality. For codes [A, B, C], tapping the item
                    // at index 1 sends [A, C] to onCodesChange, and if two entries are equal only
                    // the tapped one is removed.
                    codes.forEachIndexed { index, code ->
                        ActivationCodeItem(code, { onCodesChange(codes.filterIndexed { i, _ -> i != index }) })
                    }
                }
            } else {
                Text(
                    text = Strings.noActivationCodes,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    @Composable
    private fun EnhancedElevatedCardOutlined() {
        // These casts follow the announcement constructor's slot order. requireEveryLaunch holds
        // the enabled flag, and the text slots hold the title, content and link strings.
        val onEnabledChange = items as (Boolean) -> Unit
        val title = onConfirm as String
        val onTitleChange = pendingState as (String) -> Unit
        val content = dialogState as String
        val onContentChange = activationConfig as (String) -> Unit
        val link = onCodeChange as String
        val onLinkChange = onDismiss as (String) -> Unit
        Column(modifier = Modifier.padding(16.dp)) {
            // The header switch shows requireEveryLaunch as the enabled state and forwards toggles
            // to onEnabledChange. No extra content is passed in the last argument.
            SwitchHeader(Icons.Outlined.Announcement, Strings.popupAnnouncement, requireEveryLaunch, onEnabledChange, null)
            // The three fields exist only while the announcement is enabled. Turning it off hides
            // them but leaves the title, content and link values with the caller unchanged.
            if (requireEveryLaunch) {
                Spacer(modifier = Modifier.height(12.dp))
                AppTextField(
                    value = title,
                    onValueChange = onTitleChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = Strings.announcementTitle) },
                    singleLine = true,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The content field starts at two lines and grows to at most four; longer text
                // scrolls inside the field.
                AppTextField(
                    value = content,
                    onValueChange = onContentChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = Strings.announcementContent) },
                    maxLines = 4,
                    minLines = 2,
                )
                Spacer(modifier = Modifier.height(8.dp))
                AppTextField(
                    value = link,
                    onValueChange = onLinkChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = Strings.announcementLink) },
                    singleLine = true,
                )
            }
        }
    }

    @Composable
    private fun LongPressMenuCard() {
        // These casts follow the long-press constructor's slot order. Unlike the activation
        // section, which animates its own arrow, this section takes arrowRotation ready-made from
        // the caller.
        val styles = items as List<*>
        val arrowRotation = onConfirm as State<Float>
        val expanded = pendingState as MutableState<Boolean>
        val styleInfo = dialogState as MenuStyleInfo
        val optionsState = activationConfig as State<*>
        val style = onCodeChange as LongPressMenuStyle
        val onStyleChange = onDismiss as (LongPressMenuStyle) -> Unit
        Column(modifier = Modifier.padding(16.dp)) {
            // Clicking flips expanded, which opens or closes the options below. The arrow angle is
            // read from the caller's arrowRotation and is not computed from expanded here.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded.value = !expanded.value },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    // The icon badge uses a faint primary background and a primary tint while
                    // enabled, and neutral surface colors while disabled. This gives a visual cue
                    // of the on/off state in the header.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                if (requireEveryLaunch) {
                                    MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
                                } else {
                                    MaterialTheme.colorScheme.surfaceVariant
                                }
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_feature_long_press_menu),
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = if (requireEveryLaunch) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            },
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(text = Strings.longPressMenuSettings, style = MaterialTheme.typography.titleMedium)
                        // The subtitle always shows styleInfo.description. It takes
                        // styleInfo.color only while the feature is enabled and falls back to the
                        // neutral variant color otherwise.
                        Text(
                            text = styleInfo.description,
                            color = if (requireEveryLaunch) styleInfo.color else MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                Icon(
                    imageVector = s8.d_2.m(),
                    contentDescription = null,
                    modifier = Modifier.graphicsLayer { rotationZ = arrowRotation.value },
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // These use the same enter and exit specs as the custom dialog editor, so both
            // expandable panels open and close with matching timing.
            AnimatedVisibility(
                visible = expanded.value,
                enter = expandVertically(
                    animationSpec = spring<IntSize>(dampingRatio = 0.82f, stiffness = 400f),
                    expandFrom = Alignment.Top,
                ) + fadeIn(animationSpec = tween(durationMillis = 350, easing = CubicBezierEasing(0.2f, 0f, 0f, 1f))),
                exit = shrinkVertically(
                    animationSpec = tween<IntSize>(durationMillis = 280, easing = CubicBezierEasing(0.4f, 0f, 1f, 1f)),
                    shrinkTowards = Alignment.Top,
                ) + fadeOut(animationSpec = tween(durationMillis = 200, easing = a0.f0_2.a)),
            ) {
                // The options get the caller's optionsState, the style list, the current style and
                // styleInfo. A selection is reported only through onStyleChange and is not stored
                // here.
                LongPressMenuStyleOptions(optionsState, styleInfo, styles, style, onStyleChange)
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun PhpConfigCard() {
        // These casts follow the PHP constructor's slot order. requireEveryLaunch holds
        // useCustomDir, which decides whether the free-text doc root input is shown.
        val detectedDirs = items as List<String>
        val entryFile = onConfirm as String
        val onEntryFileChange = pendingState as (String) -> Unit
        val docRoot = dialogState as String
        val onDirSelect = activationConfig as (String) -> Unit
        val onCustomDirChange = onCodeChange as (Boolean) -> Unit
        val onDocRootChange = onDismiss as (String) -> Unit
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The badge here is always tinted primary, because this section has no enabled
                // flag of its own to dim it.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = s1.i_2.g(),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Text(text = Strings.phpDocRootSelect, style = MaterialTheme.typography.titleMedium)
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = Strings.phpDocRootHint,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The label and chip row appear only when at least one directory was detected. With
            // none, the section goes straight to the custom input.
            if (detectedDirs.isNotEmpty()) {
                Text(
                    text = Strings.phpDetectedDirs,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // FlowRow wraps chips onto new lines with 8 dp gaps both ways, so long directory
                // lists do not overflow the card's width.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The chips receive the current docRoot and the custom-directory flag together
                    // with both callbacks, so choosing a chip and leaving custom mode are both
                    // handled inside DetectedDirChips.
                    DetectedDirChips(docRoot, requireEveryLaunch, onDirSelect, detectedDirs, onCustomDirChange)
                }
            }
            // The custom input is shown when chosen or when nothing was detected
            AnimatedVisibility(visible = requireEveryLaunch || detectedDirs.isEmpty()) {
                CustomDocRootInput(docRoot, onDocRootChange)
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The entry file field is shown in every case, independent of how the document root
            // was chosen. Each edit goes to onEntryFileChange.
            AppTextField(
                value = entryFile,
                onValueChange = onEntryFileChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = Strings.phpEntryFile) },
                singleLine = true,
            )
        }
    }
}

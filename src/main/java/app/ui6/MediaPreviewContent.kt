package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.compose3.FloatStateSetter
import app.ui.media.ImageAdjustmentSection
import app.ui.media.MediaTextSection
import app.ui.media.MediaToggleSection
import app.ui.media.PreviewCard
import app.ui.media.VideoSettingsSection
import app.ui.screen2.ActionLambda2 as StateResetAction
import app.ui.ThemedBackgroundBox
import com.brimevo.data.model.AppType

/**
 * Two composable bodies share this class: [caseIndex] 0 is the content of ThemedBackgroundBox
 * (p1 is its BoxScope receiver), any other value is the Scaffold content (p1 is the PaddingValues).
 */
class MediaPreviewContent(
    val scope: ScrollState,
    val themeColor: Color,
    val items: List<*>,
    val appType: MutableState<AppType>,
    val title: MutableState<String>,
    val mediaId: MutableState<Long>,
    val subtitle: MutableState<String>,
    val previewState: MutableState<Uri?>,
    val imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    val videoPicker: ManagedActivityResultLauncher<String, Uri?>,
    val context: Context,
    val imageUri: MutableState<Uri?>,
    val videoUri: MutableState<Uri?>,
    val audioUri: MutableState<Uri?>,
    val filePicker: ManagedActivityResultLauncher<String, Uri?>,
    val durationState: MutableState<Long>,
    val positionState: MutableState<Long>,
    val volumeState: MutableState<Float>,
    val speedState: MutableState<Float>,
    val repeatState: MutableState<Boolean>,
    val shuffleState: MutableState<Boolean>,
    val zoomState: MutableFloatState,
    val panXState: MutableFloatState,
    val panYState: MutableFloatState,
    val rotationState: MutableFloatState,
    val showControlsState: MutableState<String>,
    val lockedState: MutableState<Boolean>,
    val secondaryToggleState: MutableState<Boolean>,
    val caseIndex: Int,
) : (Any, Composer, Int) -> Unit {
    /**
     * Remembered setters come back from the slot table as Any and are cast to function types. The
     * casts hold because each remember group below only ever stores one value, built by the
     * matching constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (caseIndex) {
            0 -> {
                // Skip only when the incoming change flags show the receiver unchanged and the
                // composer allows skipping. Any other combination recomposes the whole column.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Column(verticalArrangement = spacedBy(16.dp)) emitted inline
                    val columnModifier = Modifier.fillMaxSize().verticalScroll(scope).padding(16.dp)
                    // Children are stacked top to bottom, start-aligned, with 16dp between each
                    // pair.
                    val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.Start, p2, 6)
                    val compositeKeyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalMap
                    val materialized = materializeModifier(p2, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens the column's layout node. Every child emitted below attaches to it
                    // until endNode closes this branch, so the two calls must stay paired.
                    p2.startReusableNode()
                    // A node is created only on first insertion. On recomposition the existing
                    // node is reused and only its properties are rewritten.
                    if (p2.inserting) {
                        p2.createNode(factory)
                    } else {
                        p2.useNode()
                    }
                    Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered one, which saves a node update on every pass.
                    if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                        p2.updateRememberedValue(compositeKeyHash)
                        p2.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p2).set(materialized, ComposeUiNode.SetModifier)

                    // Reading the .value fields here subscribes this body, so a change to any of
                    // them recomposes the column.
                    PreviewCard(appType.value, themeColor, items, title.value, mediaId.value, subtitle.value, p2, 512)

                    // Each card's content lambda is remembered under a fixed key, so the same
                    // ComposableLambda instance is kept across recompositions. The keys must stay
                    // distinct from one another.
                    t8.a_2.j(
                        Modifier.fillMaxWidth(), null, null, null, null,
                        rememberComposableLambda(-961755634, true, MediaInfoCardContent(appType, previewState, title, mediaId, subtitle, 6), p2, 54),
                        p2, 196614, 30
                    )
                    t8.a_2.j(
                        Modifier.fillMaxWidth(), null, null, null, null,
                        rememberComposableLambda(-2057148681, true, MediaSourceCardContent(themeColor, appType, previewState, imagePicker, videoPicker, context, title, mediaId, subtitle), p2, 54),
                        p2, 196614, 30
                    )
                    t8.a_2.j(
                        Modifier.fillMaxWidth(), null, null, null, null,
                        rememberComposableLambda(1578752534, true, FilePickerCardContent(imageUri, videoUri, audioUri, filePicker, 2), p2, 54),
                        p2, 196614, 30
                    )
                    t8.a_2.j(
                        Modifier.fillMaxWidth(), null, null, null, null,
                        rememberComposableLambda(919686453, true, OptionsCardContent(themeColor, durationState, positionState, volumeState, appType, speedState, repeatState, shuffleState), p2, 54),
                        p2, 196614, 30
                    )

                    // Each conditional section sits in a replace group that is opened and closed
                    // whether or not its condition holds. This keeps later siblings in the same
                    // slot positions when a section appears or disappears.
                    p2.startReplaceGroup(139312388)
                    val empty = Composer.Empty
                    // Video-only settings
                    if (appType.value == AppType.VIDEO && previewState.value != null) {
                        // Reading floatValue here subscribes this body, so a zoom change
                        // recomposes it and the new value is passed down.
                        val zoom = zoomState.floatValue
                        p2.startReplaceGroup(139317674)
                        // The setter is built once and then returned from the slot table, so the
                        // section gets the same function instance on every pass. If the section
                        // leaves composition, the setter is dropped and rebuilt when it returns.
                        var zoomSetter = p2.rememberedValue()
                        if (zoomSetter === empty) {
                            zoomSetter = FloatStateSetter(zoomState, 2)
                            p2.updateRememberedValue(zoomSetter)
                        }
                        p2.endReplaceGroup()
                        VideoSettingsSection(zoom, zoomSetter as (Float) -> Unit, themeColor, p2, 48)
                    }
                    p2.endReplaceGroup()

                    p2.startReplaceGroup(139323821)
                    // Image-only adjustments
                    if (appType.value == AppType.IMAGE && previewState.value != null) {
                        val panX = panXState.floatValue
                        p2.startReplaceGroup(139328967)
                        var panXSetter = p2.rememberedValue()
                        if (panXSetter === empty) {
                            panXSetter = FloatStateSetter(panXState, 3)
                            p2.updateRememberedValue(panXSetter)
                        }
                        p2.endReplaceGroup()
                        val panY = panYState.floatValue
                        p2.startReplaceGroup(139332197)
                        var panYSetter = p2.rememberedValue()
                        if (panYSetter === empty) {
                            panYSetter = FloatStateSetter(panYState, 4)
                            p2.updateRememberedValue(panYSetter)
                        }
                        p2.endReplaceGroup()
                        val rotation = rotationState.floatValue
                        p2.startReplaceGroup(139335559)
                        var rotationSetter = p2.rememberedValue()
                        if (rotationSetter === empty) {
                            rotationSetter = FloatStateSetter(rotationState, 5)
                            p2.updateRememberedValue(rotationSetter)
                        }
                        p2.endReplaceGroup()
                        p2.startReplaceGroup(139337229)
                        var resetAction = p2.rememberedValue()
                        if (resetAction === empty) {
                            // Built from the pan and rotation states only; zoomState is not passed
                            // to it.
                            resetAction = StateResetAction(panXState as Any, panYState as Any, rotationState as Any, 27)
                            p2.updateRememberedValue(resetAction)
                        }
                        p2.endReplaceGroup()
                        ImageAdjustmentSection(
                            panX, panXSetter as (Float) -> Unit,
                            panY, panYSetter as (Float) -> Unit,
                            rotation, rotationSetter as (Float) -> Unit,
                            resetAction as () -> Unit, themeColor, p2, 1772592
                        )
                    }
                    p2.endReplaceGroup()

                    p2.startReplaceGroup(139343978)
                    // The text and toggle sections depend only on a preview URI being present, not
                    // on the app type.
                    if (previewState.value != null) {
                        val text = showControlsState.value
                        p2.startReplaceGroup(139348396)
                        var textSetter = p2.rememberedValue()
                        if (textSetter === empty) {
                            textSetter = StateValueSetter(showControlsState, 23)
                            p2.updateRememberedValue(textSetter)
                        }
                        p2.endReplaceGroup()
                        MediaTextSection(text, textSetter as (String) -> Unit, themeColor, p2, 48)
                    }
                    p2.endReplaceGroup()

                    p2.startReplaceGroup(139354301)
                    if (previewState.value != null) {
                        val locked = lockedState.value
                        p2.startReplaceGroup(139358697)
                        var lockedSetter = p2.rememberedValue()
                        if (lockedSetter === empty) {
                            lockedSetter = StateValueSetter(lockedState, 24)
                            p2.updateRememberedValue(lockedSetter)
                        }
                        p2.endReplaceGroup()
                        val secondaryToggle = secondaryToggleState.value
                        p2.startReplaceGroup(139362474)
                        var secondaryToggleSetter = p2.rememberedValue()
                        if (secondaryToggleSetter === empty) {
                            secondaryToggleSetter = StateValueSetter(secondaryToggleState, 25)
                            p2.updateRememberedValue(secondaryToggleSetter)
                        }
                        p2.endReplaceGroup()
                        // The third argument is true only for IMAGE; every other type passes
                        // false.
                        MediaToggleSection(
                            locked, lockedSetter as (Boolean) -> Unit,
                            secondaryToggle, secondaryToggleSetter as (Boolean) -> Unit,
                            appType.value == AppType.IMAGE, themeColor, p2, 3120
                        )
                    }
                    p2.endReplaceGroup()

                    // The hint card is always shown, tinted with themeColor at 8% alpha.
                    t8.a_2.j(
                        Modifier.fillMaxWidth(), null,
                        x0.w3_2.r(themeColor.copy(alpha = 0.08f).value, p2, 0), null, null,
                        rememberComposableLambda(260620372, true, HintCardContent(themeColor, appType, 0), p2, 54),
                        p2, 196614, 26
                    )
                    // The spacer adds to the 16dp spacing and 16dp padding. Scrolled content
                    // therefore ends 16 + 32 + 16 = 64dp below the hint card.
                    Spacer(Modifier.height(32.dp), p2, 6)
                    p2.endNode()
                }
            }
            else -> {
                // Outside case 0, p1 is taken as the Scaffold's PaddingValues. Any other argument
                // type throws ClassCastException here.
                val paddingValues = p1 as PaddingValues
                // If the caller left the padding's change bits at 0, they are computed here: 4
                // when the composer sees a different value, 2 when it is equal.
                val changed = if ((p3 and 0xe) == 0) p3 or (if (p2.changed(paddingValues)) 4 else 2) else p3
                // Skip only when the padding is known to be equal and skipping is allowed.
                if ((changed and 0x5b) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxSize().padding(paddingValues)
                    // A caseIndex 0 copy holding the same state references renders the column.
                    // Both bodies therefore read and write the same states.
                    val content = MediaPreviewContent(
                        scope, themeColor, items, appType, title, mediaId, subtitle, previewState,
                        imagePicker, videoPicker, context, imageUri, videoUri, audioUri, filePicker,
                        durationState, positionState, volumeState, speedState, repeatState, shuffleState,
                        zoomState, panXState, panYState, rotationState, showControlsState, lockedState,
                        secondaryToggleState, 0
                    )
                    ThemedBackgroundBox(modifier, rememberComposableLambda(-1293521322, true, content, p2, 54), p2, 48)
                }
            }
        }
    }
}

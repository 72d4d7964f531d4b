/*
 * Builds the media app form as a Compose function object whose body depends on caseIndex. The
 * Scaffold branch wraps the screen in ThemedBackgroundBox and gives it a new copy of this class
 * with caseIndex 0, and that copy lays out one scrollable column of cards and sections. Both
 * copies hold the same state holders. Each section reads current values from them and gets setter
 * lambdas that are remembered once per slot, so later recompositions reuse the same objects. The
 * start and end group calls must stay paired and in this order, because the composer matches slots
 * by position.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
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
 * The media app form. Two composable bodies share this class: [caseIndex] 0 is the content of ThemedBackgroundBox
 * (p1 is its BoxScope receiver), any other value is the Scaffold content (p1 is the PaddingValues).
 * The states: the picked file ([previewState], its uri text, size and MIME type), the app's name and icon, the
 * display options (fill screen, landscape, keep screen on, and for a video sound, loop, auto play), the video's
 * speed, the image's brightness, contrast and saturation, the background colour and the two gestures.
 */
class MediaPreviewContent(
    val scope: ScrollState,
    val themeColor: Color,
    val items: List<*>,
    val appType: MutableState<AppType>,
    val fileUri: MutableState<String?>,
    val fileSize: MutableState<Long?>,
    val mimeType: MutableState<String?>,
    val previewState: MutableState<Uri?>,
    val imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    val videoPicker: ManagedActivityResultLauncher<String, Uri?>,
    val context: Context,
    val appName: MutableState<String>,
    val iconUri: MutableState<Uri?>,
    val iconPath: MutableState<String?>,
    val iconPicker: ManagedActivityResultLauncher<Array<String>, Uri?>,
    val fillScreenState: MutableState<Boolean>,
    val landscapeState: MutableState<Boolean>,
    val keepScreenOnState: MutableState<Boolean>,
    val enableAudioState: MutableState<Boolean>,
    val loopState: MutableState<Boolean>,
    val autoPlayState: MutableState<Boolean>,
    val speedState: MutableFloatState,
    val brightnessState: MutableFloatState,
    val contrastState: MutableFloatState,
    val saturationState: MutableFloatState,
    val backgroundColorState: MutableState<String>,
    val swipeDismissState: MutableState<Boolean>,
    val doubleTapZoomState: MutableState<Boolean>,
    val caseIndex: Int,
) : (Any, Composer, Int) -> Unit {
    /**
     * The setters and the reset action come back from rememberedValue typed as Any and are cast to
     * function types at the call sites, so unchecked casts are suppressed for the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (caseIndex) {
            0 -> {
                // p3 carries the caller's change flags. When the masked value is 16 and the
                // composer reports it may skip, nothing the body reads has changed, so the whole
                // column group is skipped and the previous output is kept.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Column(verticalArrangement = spacedBy(16.dp)) emitted inline
                    val columnModifier = Modifier.fillMaxSize().verticalScroll(scope).padding(16.dp)
                    // spacedBy(16.dp) puts a 16dp gap between each pair of children emitted below,
                    // so no section needs spacing of its own. Start alignment places each child at
                    // the leading edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.Start, p2, 6)
                    val compositeKeyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalMap
                    val materialized = materializeModifier(p2, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // This opens the column's layout node. On first composition (inserting) a new
                    // node is made from the factory; on later passes the existing node is reused.
                    // endNode at the bottom closes it, so every child emitted in between becomes a
                    // child of this column.
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(factory)
                    } else {
                        p2.useNode()
                    }
                    Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node only when the node is new or the hash
                    // differs from the remembered one. This avoids a node update on every
                    // recomposition.
                    if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                        p2.updateRememberedValue(compositeKeyHash)
                        p2.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set after the measure policy, the locals and the key hash.
                    // It carries fill, vertical scroll and 16dp padding, in that order.
                    Updater<ComposeUiNode>(p2).set(materialized, ComposeUiNode.SetModifier)

                    // PreviewCard receives the current values of appType, fileUri, fileSize and
                    // mimeType. Reading them here subscribes this body, so a new pick recomposes
                    // the card with fresh data.
                    PreviewCard(appType.value, themeColor, items, fileUri.value, fileSize.value, mimeType.value, p2, 512)

                    // Each of the four full-width calls from here on gets its content as a lambda
                    // remembered under its own fixed key. The lambda object is therefore kept
                    // across recompositions while it captures the same holders, instead of being
                    // rebuilt each pass.
                    t8.a_2.j(
                        Modifier.fillMaxWidth(), null, null, null, null,
                        rememberComposableLambda(-961755634, true, ActivationScreenLambda(appType as a1.g1_2, previewState as a1.g1_2, fileUri as a1.g1_2, fileSize as a1.g1_2, mimeType as a1.g1_2, 6), p2, 54),
                        p2, 196614, 30
                    )
                    t8.a_2.j(
                        Modifier.fillMaxWidth(), null, null, null, null,
                        rememberComposableLambda(-2057148681, true, MediaSourceCardContent(themeColor, appType, previewState, imagePicker, videoPicker, context, fileUri, fileSize, mimeType), p2, 54),
                        p2, 196614, 30
                    )
                    // iconPicker is cast to the plain ActivityResultLauncher type, which is the
                    // type AppInfoCardContent2 takes.
                    t8.a_2.j(
                        Modifier.fillMaxWidth(), null, null, null, null,
                        rememberComposableLambda(1578752534, true, AppInfoCardContent2(appName, iconUri, iconPath, iconPicker as ActivityResultLauncher<Array<String>>, 2), p2, 54),
                        p2, 196614, 30
                    )
                    t8.a_2.j(
                        Modifier.fillMaxWidth(), null, null, null, null,
                        rememberComposableLambda(919686453, true, VideoSettingsCardContent(themeColor, fillScreenState, landscapeState, keepScreenOnState, appType, enableAudioState, loopState, autoPlayState), p2, 54),
                        p2, 196614, 30
                    )

                    // Each conditional section sits inside its own replace group, and that group
                    // is opened even when its condition is false. This keeps the group structure
                    // stable, so flipping a condition replaces only that group's slots.
                    p2.startReplaceGroup(139312388)
                    // rememberedValue returns Composer.Empty for a slot that has never been
                    // written. Comparing against it lets each setter below be built exactly once.
                    val empty = Composer.Empty
                    // Video-only settings
                    if (appType.value == AppType.VIDEO && previewState.value != null) {
                        // Reading floatValue here subscribes this body, so a speed change
                        // recomposes it and the new value is passed down.
                        val speed = speedState.floatValue
                        p2.startReplaceGroup(139317674)
                        // The remembered setter wraps the speedState holder rather than the value
                        // read above, so it stays valid across recompositions without being
                        // rebuilt.
                        var speedSetter = p2.rememberedValue()
                        if (speedSetter === empty) {
                            speedSetter = FloatStateSetter(speedState, 2)
                            p2.updateRememberedValue(speedSetter)
                        }
                        p2.endReplaceGroup()
                        VideoSettingsSection(speed, speedSetter as (Float) -> Unit, themeColor, p2, 48)
                    }
                    p2.endReplaceGroup()

                    p2.startReplaceGroup(139323821)
                    // Image-only adjustments
                    if (appType.value == AppType.IMAGE && previewState.value != null) {
                        val brightness = brightnessState.floatValue
                        p2.startReplaceGroup(139328967)
                        var brightnessSetter = p2.rememberedValue()
                        if (brightnessSetter === empty) {
                            brightnessSetter = FloatStateSetter(brightnessState, 3)
                            p2.updateRememberedValue(brightnessSetter)
                        }
                        p2.endReplaceGroup()
                        val contrast = contrastState.floatValue
                        p2.startReplaceGroup(139332197)
                        var contrastSetter = p2.rememberedValue()
                        if (contrastSetter === empty) {
                            contrastSetter = FloatStateSetter(contrastState, 4)
                            p2.updateRememberedValue(contrastSetter)
                        }
                        p2.endReplaceGroup()
                        val saturation = saturationState.floatValue
                        p2.startReplaceGroup(139335559)
                        var saturationSetter = p2.rememberedValue()
                        if (saturationSetter === empty) {
                            saturationSetter = FloatStateSetter(saturationState, 5)
                            p2.updateRememberedValue(saturationSetter)
                        }
                        p2.endReplaceGroup()
                        p2.startReplaceGroup(139337229)
                        // The reset action captures the three adjustment holders. It is remembered
                        // once in its own group, like the setters.
                        var resetAction = p2.rememberedValue()
                        if (resetAction === empty) {
                            // Built from the pan and saturation states only; speedState is not passed
                            // to it.
                            resetAction = StateResetAction(brightnessState as Any, contrastState as Any, saturationState as Any, 27)
                            p2.updateRememberedValue(resetAction)
                        }
                        p2.endReplaceGroup()
                        // Each current value is passed next to its setter. Moving a slider writes
                        // the state, which recomposes this body, so the section receives the new
                        // number on the next pass.
                        ImageAdjustmentSection(
                            brightness, brightnessSetter as (Float) -> Unit,
                            contrast, contrastSetter as (Float) -> Unit,
                            saturation, saturationSetter as (Float) -> Unit,
                            resetAction as () -> Unit, themeColor, p2, 1772592
                        )
                    }
                    p2.endReplaceGroup()

                    p2.startReplaceGroup(139343978)
                    // The background colour and gesture sections depend only on a preview URI being present, not
                    // on the app type.
                    if (previewState.value != null) {
                        // Reading backgroundColorState.value here subscribes this body to colour
                        // edits, so a change is passed back down to MediaTextSection.
                        val backgroundColor = backgroundColorState.value
                        p2.startReplaceGroup(139348396)
                        var backgroundColorSetter = p2.rememberedValue()
                        if (backgroundColorSetter === empty) {
                            backgroundColorSetter = StateValueSetter(backgroundColorState, 23)
                            p2.updateRememberedValue(backgroundColorSetter)
                        }
                        p2.endReplaceGroup()
                        MediaTextSection(backgroundColor, backgroundColorSetter as (String) -> Unit, themeColor, p2, 48)
                    }
                    p2.endReplaceGroup()

                    p2.startReplaceGroup(139354301)
                    // Gestures repeat the same preview check in a separate group, so the
                    // background section and the gesture section each keep their own slots.
                    if (previewState.value != null) {
                        val swipeDismiss = swipeDismissState.value
                        p2.startReplaceGroup(139358697)
                        var swipeDismissSetter = p2.rememberedValue()
                        if (swipeDismissSetter === empty) {
                            swipeDismissSetter = StateValueSetter(swipeDismissState, 24)
                            p2.updateRememberedValue(swipeDismissSetter)
                        }
                        p2.endReplaceGroup()
                        val doubleTapZoom = doubleTapZoomState.value
                        p2.startReplaceGroup(139362474)
                        var doubleTapZoomSetter = p2.rememberedValue()
                        if (doubleTapZoomSetter === empty) {
                            doubleTapZoomSetter = StateValueSetter(doubleTapZoomState, 25)
                            p2.updateRememberedValue(doubleTapZoomSetter)
                        }
                        p2.endReplaceGroup()
                        // The fifth argument is true only for an IMAGE app. A VIDEO app with a
                        // preview still shows both toggles, but receives false for that flag.
                        MediaToggleSection(
                            swipeDismiss, swipeDismissSetter as (Boolean) -> Unit,
                            doubleTapZoom, doubleTapZoomSetter as (Boolean) -> Unit,
                            appType.value == AppType.IMAGE, themeColor, p2, 3120
                        )
                    }
                    p2.endReplaceGroup()

                    // This last card gets a third argument derived from themeColor at 0.08 alpha.
                    // Its content captures only the theme colour's raw value and the appType
                    // holder.
                    t8.a_2.j(
                        Modifier.fillMaxWidth(), null,
                        x0.w3_2.r(themeColor.copy(alpha = 0.08f).value, p2, 0), null, null,
                        rememberComposableLambda(260620372, true, ElevatedCardContent(themeColor.value, appType as a1.g1_2, 0), p2, 54),
                        p2, 196614, 26
                    )
                    // Together with the 16dp arrangement gap before it, the 32dp spacer leaves
                    // 48dp below the last card. The column's inner 16dp padding raises that to
                    // 64dp of scrollable space at the bottom.
                    Spacer(Modifier.height(32.dp), p2, 6)
                    // endNode closes the node opened by startReusableNode. Without it the
                    // composer's node stack would stay unbalanced.
                    p2.endNode()
                }
            }
            else -> {
                // In this branch p1 must be PaddingValues. The cast throws ClassCastException for
                // any other receiver.
                val paddingValues = p1 as PaddingValues
                // When the low bits of p3 are 0, the caller has not stated the padding's status.
                // The composer is then asked directly: it adds 4 if paddingValues changed and 2 if
                // it is the same.
                val changed = if ((p3 and 0xe) == 0) p3 or (if (p2.changed(paddingValues)) 4 else 2) else p3
                // Masked flags equal to 18 mean the padding is unchanged and nothing is forced,
                // so, if skipping is allowed, the box is not re-emitted.
                if ((changed and 0x5b) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxSize().padding(paddingValues)
                    // The copy gets caseIndex 0 and the same holders and launchers. Edits made
                    // inside the column therefore write the very states this Scaffold-level
                    // instance holds.
                    val content = MediaPreviewContent(
                        scope, themeColor, items, appType, fileUri, fileSize, mimeType, previewState,
                        imagePicker, videoPicker, context, appName, iconUri, iconPath, iconPicker,
                        fillScreenState, landscapeState, keepScreenOnState, enableAudioState, loopState, autoPlayState,
                        speedState, brightnessState, contrastState, saturationState, backgroundColorState, swipeDismissState,
                        doubleTapZoomState, 0
                    )
                    // ThemedBackgroundBox calls the content with its BoxScope receiver as p1. That
                    // call runs the caseIndex 0 branch.
                    ThemedBackgroundBox(modifier, rememberComposableLambda(-1293521322, true, content, p2, 54), p2, 48)
                }
            }
        }
    }
}

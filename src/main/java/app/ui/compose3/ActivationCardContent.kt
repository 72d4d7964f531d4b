/*
 * Builds the body of an activation card as Compose content for a ColumnScope. The body is a padded
 * column holding a header row and an animated details section. The header row nests a title row
 * (an icon badge plus title text) on one side and a toggle switch on the other. The one
 * isDarkTheme flag picks the badge and icon colors, sets the switch state, and decides whether the
 * details are shown. Layout nodes are emitted by hand, so each startReusableNode must be closed
 * again in reverse nesting order.
 */
package app.ui.compose3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui.compose2.ComposeOutlines
import app.ui.widgets.AppSwitches
import activation.ActivationCode
import app.ui.compose3.ActivationDialogContent as ActivationExpandedContent
import com.brimevo.R
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ActivationDialogConfig
import kotlin.jvm.internal.Lambda

/**
 * Holds what the card and its expandable section need. The last eight parameters go unchanged to
 * the expanded content, while onActivate goes only to the toggle.
 */
class ActivationCardContent(
    private val isDarkTheme: Boolean,
    private val onActivate: (Boolean) -> Unit,
    private val features: List<ActivationCode>,
    private val isActivated: Boolean,
    private val onSubmit: (Boolean) -> Unit,
    private val codeState: MutableState<Boolean>,
    private val config: ActivationDialogConfig,
    private val onCancel: (ActivationDialogConfig) -> Unit,
    private val errorState: MutableState<Boolean>,
    private val onRetry: (List<ActivationCode>) -> Unit
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // The whole card is skipped only when the masked change bits equal 16 and the composer
        // allows skipping; any other combination re-emits every node below.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer column
            val padding = 16.dp
            val modifier = Modifier
            val paddedModifier = modifier.padding(padding)
            val spacing = 12.dp
            // Children of the outer column are start-aligned and spaced 12 dp apart. The same 12
            // dp value is reused as the badge corner radius.
            val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Start, composer, 6)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(paddedModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting; the measure policy, locals, key hash and modifier must be set after this
            // call.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setResolvedLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setResolvedLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is written only on insert or when it differs from the
            // remembered value, so an unchanged node is not updated again.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                t0.a_2.B(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

            // Header row: icon badge and title on the left, toggle on the right
            val headerModifier = modifier.fillMaxWidth(1.0f)
            // Because the header fills the width, SpaceBetween pushes the title group and the
            // switch to opposite edges.
            val spaceBetween = Arrangement.SpaceBetween
            val centerVertically = Alignment.CenterVertically
            val headerPolicy = rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = composer.materializeModifier(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(headerLocals, setResolvedLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                t0.a_2.B(headerHash, composer, headerHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)

            // The title row has no size modifier, so it takes its content width, with the badge
            // and text centred vertically.
            val titlePolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val titleHash = composer.compoundKeyHash
            val titleLocals = composer.currentCompositionLocalMap
            val titleMaterialized = composer.materializeModifier(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(titlePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(titleLocals, setResolvedLocals)
            if (composer.inserting || composer.rememberedValue() != titleHash) {
                t0.a_2.B(titleHash, composer, titleHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(titleMaterialized, setModifier)

            // Icon badge
            val badgeShapeModifier = modifier.size(40.dp).clip(RoundedCornerShape(spacing))
            // The badge fill is primary at 10 percent alpha in dark theme and surfaceVariant
            // otherwise. The distinct replace-group keys keep each branch's slots apart when the
            // flag flips.
            val badgeColor: Color
            if (isDarkTheme) {
                composer.startReplaceGroup(-1020177234)
                badgeColor = composer.consume(LocalColorScheme).primary.copy(alpha = 0.1f)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1020174614)
                badgeColor = composer.consume(LocalColorScheme).surfaceVariant
                composer.endReplaceGroup()
            }
            // The clip already rounds the 40 dp square with 12 dp corners. The background is
            // therefore drawn as a rectangle and still appears rounded.
            val badgeModifier = badgeShapeModifier.background(badgeColor, RectangleShape)
            // The box policy centres the icon inside the badge; false means the box does not pass
            // its minimum constraints to the icon.
            val badgePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val badgeHash = composer.compoundKeyHash
            val badgeLocals = composer.currentCompositionLocalMap
            val badgeMaterialized = composer.materializeModifier(badgeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(badgePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(badgeLocals, setResolvedLocals)
            if (composer.inserting || composer.rememberedValue() != badgeHash) {
                t0.a_2.B(badgeHash, composer, badgeHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(badgeMaterialized, setModifier)

            val keyPainter = painterResource(R.drawable.ic_feature_activation_key, composer)
            val iconTint: Color
            // The icon tint follows the same flag: full-alpha primary in dark theme,
            // onSurfaceVariant otherwise.
            if (isDarkTheme) {
                composer.startReplaceGroup(-1012837694)
                iconTint = composer.consume(LocalColorScheme).primary
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1012835317)
                iconTint = composer.consume(LocalColorScheme).onSurfaceVariant
                composer.endReplaceGroup()
            }
            // A null content description leaves the 22 dp icon without spoken text for
            // accessibility.
            Icon(keyPainter, null, modifier.size(22.dp), iconTint, composer, 440, 0)
            ComposeOutlines.endNodeWithSpacer(composer, true, modifier, spacing, composer)

            val activationCodeVerify = Strings.activationCodeVerify
            Text(
                activationCodeVerify, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                composer.consume(LocalTypography).titleMedium, composer, 0, 0, 65534
            )
            // endNode calls close nodes innermost first. Moving one changes which container the
            // children after it are placed in.
            composer.endNode()
            // The switch shows isDarkTheme itself and reports changes to onActivate. The card
            // keeps no state of its own, so the switch moves only when the caller passes a new
            // value.
            AppSwitches.ToggleSwitch(isDarkTheme, onActivate, null, false, composer, 0, 12)
            composer.endNode()

            // Expandable details shown while enabled
            val expandAlignment = Alignment.Top
            // On entry the section grows down from its top edge on a slightly underdamped spring
            // (damping 0.82, stiffness 400) while fading in over 350 ms.
            val enterTransition = expandVertically(spring<IntSize>(dampingRatio = 0.82f, stiffness = 400.0f), expandAlignment)
                .plus(fadeIn(tween(durationMillis = 350, easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f))))
            // On exit it shrinks toward the top over 280 ms and fades out in 200 ms, so it is
            // fully transparent for the last 80 ms of the collapse.
            val exitTransition = shrinkVertically(
                tween<IntSize>(durationMillis = 280, easing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)),
                expandAlignment
            ).plus(fadeOut(tween(durationMillis = 200, easing = a0.f0_2.a)))
            // The expanded content is built fresh on each call but held under a fixed key.
            // Recomposition keeps one composable lambda and swaps in the new block.
            val expandedContent = rememberComposableLambda(
                2030921539,
                true,
                ActivationExpandedContent(features, isActivated, onSubmit, codeState, config, onCancel, errorState, onRetry),
                composer
            )
            // Visibility follows isDarkTheme: true expands the details and false collapses them.
            // The ColumnScope overload is used so the size animations run inside a column.
            AnimatedVisibility(
                ColumnScopeInstance, isDarkTheme, null, enterTransition, exitTransition, null, expandedContent,
                composer, 1575942, 18
            )
            // Closes the outer padded column, ending the card body.
            composer.endNode()
        }
    }
}

/*
 * Builds a post or reply editor as a composable lambda. Any kind other than 0 places a new kind-0
 * instance, with the same captured states, inside CommonViews.panel. Kind 0 emits a column by
 * hand: a reply preview that animates in while titleState holds a non-null Comment, then a row
 * with a text field bound to textState and a round send button. The button is enabled only when
 * the text is not blank and sendingState is false; pressing it runs a SendPostAction that is given
 * the same scope, service, snackbar state and editor states.
 */
package app.community.ui4

import animation.AnimateValues
import animation.Specs
import common.CommonViews
import kotlinx.coroutines.CoroutineScope as Scope
import uilambdas.AlphaLayerBlock as GraphicsBlock
import graphics.Colors
import keys.KeyHashes
import kotlin.jvm.internal.Lambda
import app.community.ComposableLambdas
import layout.Arrangements
import layout.ColumnScopes
import layout.Columns
import layout.Rows
import layout.Spacers
import material.FieldDefaults
import material.IconButtons
import androidx.compose.material3.ColorScheme as Palette
import material.PaletteLocal
import androidx.compose.material3.SnackbarHostState as SnackbarState
import material.TextInputs
import androidx.compose.material3.Typography as TypeScale
import material.TypeScaleLocal
import app.community2.CommentNode as Comment
import app.community2.CloudApiClient as PostService
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Materializer
import node.NodeOps
import parts.FieldSlot
import runtime.ComposeOps
import a1.g1_2 as MutableValue
import runtime.SlotMarkers
import androidx.compose.runtime.Composer as UiComposer
import a1.r as UiComposerImpl
import shapes.Shapes
import transition.Transitions

/**
 * titleState is read as a nullable Comment, textState as a String and sendingState as a Boolean;
 * these casts fail if the states hold other types.
 */
class PostEditorContent(
    private val titleState: MutableValue,
    private val textState: MutableValue,
    private val sendingState: MutableValue,
    private val scope: Scope,
    private val repository: PostService,
    private val index: Int,
    private val config: SnackbarState,
    private val tagsState: MutableValue,
    private val linkState: MutableValue,
    private val kind: Int,
) : Lambda<Unit>(2), (UiComposer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: UiComposer, flags2: Int) {
        if (kind == 0) {
            // When the masked flags equal 2, no input changed, so the body is skipped if the
            // composer allows it.
            if ((flags2 and 0xB) == 0x2) {
                val r1 = composer as UiComposerImpl
                if (r1.isSkipping()) { r1.skipToGroupEnd(); return }
            }
            // Column node: optional reply preview above the input row
            val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            // The column is emitted by hand: start a reusable node, create it or reuse it, then
            // update the policy, locals, key hash and modifier. The node stays open until the
            // matching end(true) at the bottom.
            val r1 = composer as UiComposerImpl
            val columnHash = r1.compoundKeyHash
            val columnLocals = r1.currentLocalMap()
            val base = EmptyModifier.instance
            val columnModifier = Materializer.materialize(composer, base)
            val factory = NodeOps.factory
            r1.startReusableNode()
            if (r1.inserting) r1.createNode(factory) else r1.useNode()
            val setPolicy = NodeOps.setMeasurePolicy
            ComposeOps.update(composer, columnPolicy, setPolicy)
            val setLocals = NodeOps.setLocalMap
            ComposeOps.update(composer, columnLocals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which saves a node update on most recompositions.
            if (r1.inserting || r1.rememberedValue() != columnHash) {
                KeyHashes.apply(columnHash, r1, columnHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            ComposeOps.update(composer, columnModifier, setModifier)
            val replyState = titleState
            // This flag drives the preview: it appears with fade plus vertical expand and leaves
            // with fade plus vertical shrink.
            val linkPresent = (replyState.value as Comment?) != null
            val enter = Transitions.fadeIn(null, null, 15).plus(Transitions.expandVertically(null, 3))
            val exit = Transitions.fadeOut(null, null, 15).plus(Transitions.shrinkVertically(null, 3))
            val replyContent = ComposableLambdas.remember(-1897748391, true, StateContent(replyState, 0), composer)
            // replyContent is passed together with linkPresent and both transitions, so the
            // preview stays in the tree while it animates out.
            androidx.compose.animation.a_2.b(ColumnScopes.instance, linkPresent, null, enter, exit, null, replyContent, composer, 1600518, 18)

            // Row node: text field followed by the send button
            val rowModifier = androidx.compose.foundation.layout.a_2.l(base, 16f, 10f)
            val rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
            val rowHash = r1.compoundKeyHash
            val rowLocals = r1.currentLocalMap()
            val rowMaterialized = Materializer.materialize(composer, rowModifier)
            r1.startReusableNode()
            if (r1.inserting) r1.createNode(factory) else r1.useNode()
            ComposeOps.update(composer, rowPolicy, setPolicy)
            ComposeOps.update(composer, rowLocals, setLocals)
            if (r1.inserting || r1.rememberedValue() != rowHash) {
                KeyHashes.apply(rowHash, r1, rowHash, setKeyHash)
            }
            ComposeOps.update(composer, rowMaterialized, setModifier)
            val bodyState = textState
            // The field shows the current text, so textState must hold a String, which can be
            // empty.
            val textValue = bodyState.value as String
            val modifier3 = androidx.compose.foundation.layout.c_2.i(com.android.billingclient.api.f_2.O(), 0.0f, 96f, 1)
            val shape = Shapes.rounded(24f)
            val r2 = composer as UiComposerImpl
            val typeScale = r2.consume(TypeScaleLocal.local) as TypeScale
            val placeholderColor = Colors.withAlpha(0.35f, (r2.consume(PaletteLocal.local) as Palette).primary)
            val borderColor = Colors.withAlpha(0.15f, (r2.consume(PaletteLocal.local) as Palette).outlineVariant)
            val transparent = Colors.transparent
            // Both container colours are transparent; the placeholder uses primary at 35% alpha
            // and the border uses outlineVariant at 15%.
            val colors2 = FieldDefaults.colors(transparent, transparent, 0L, placeholderColor, borderColor, 0L, composer, 2147477455)
            r1.startReplaceGroup(703268996)
            var oldVal = r1.rememberedValue()
            val empty = SlotMarkers.empty
            // The StateSetter is created only when the slot is empty and then kept, so the field
            // receives the same change handler on every recomposition.
            if (oldVal == empty) {
                oldVal = StateSetter(bodyState, 2)
                r1.updateRememberedValue(oldVal)
            }
            val onValueChange = oldVal as (Any?) -> Unit
            r1.end(false)
            TextInputs.field(textValue, onValueChange, modifier3, false, false, typeScale.bodyMedium, null,
                ComposableLambdas.remember(1267167262, true, FieldSlot(replyState, 26), composer),
                null, null, null, null, null, false, null, null, null, false, 3, 0, null,
                shape, colors2, composer, 12582960, 100663296, 0, 1834840)

            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.q(base, 8f))
            // isBlank treats whitespace-only input as empty, so text such as "   " keeps the
            // button disabled.
            val trimmed = (bodyState.value as String).isBlank()
            val isSending = sendingState
            // For example, text "hi" with sending false gives enabled and alpha 1.0; the same text
            // with sending true gives disabled and 0.35.
            val shouldEnable = !trimmed && !(isSending.value as Boolean)
            val targetAlpha = if (shouldEnable) 1.0f else 0.35f
            // The button fades to its target alpha over 200 ms instead of jumping.
            val animatedAlpha = AnimateValues.animateFloat(targetAlpha, Specs.tween(200, 0, null, 6), "sendA", null, composer, 3120, 20)
            val modifier4 = androidx.compose.foundation.layout.c_2.m(base, 40f)
            r1.startReplaceGroup(703356133)
            // The layer block is rebuilt whenever the animated alpha changes, so the graphics
            // layer always draws with the current alpha.
            val alphaChanged = r1.changed(animatedAlpha)
            var layerScope = r1.rememberedValue()
            if (alphaChanged || layerScope == empty) {
                layerScope = GraphicsBlock(animatedAlpha, 21)
                r1.updateRememberedValue(layerScope)
            }
            val layerBlock = layerScope as (Any?) -> Unit
            r1.end(false)
            val alphaModifier = androidx.compose.ui.graphics.a_2.a(modifier4, layerBlock)
            val buttonShape = Shapes.circle
            // SendPostAction captures shouldEnable from this composition; the button's enabled
            // flag uses the same value, so the handler's own check matches it.
            IconButtons.button(SendPostAction(shouldEnable, scope, isSending, repository, index, config, replyState, bodyState, tagsState, linkState),
                alphaModifier, shouldEnable, buttonShape, null, ComposableLambdas.remember(-591051771, true, FieldSlot(isSending, 27), composer), composer, 1572864, 48)
            // These two calls close the row node and then the column node, in reverse order of
            // opening; dropping either one would leave the node tree unbalanced.
            r1.end(true)
            r1.end(true)
        } else {
            if ((flags2 and 0xB) == 0x2) {
                val r1 = composer as UiComposerImpl
                if (r1.isSkipping()) { r1.skipToGroupEnd(); return }
            }
            val link = linkState
            // The inner kind-0 lambda is remembered under a fixed key and gets linkState as its
            // link state.
            CommonViews.panel(null, 0.0f, ComposableLambdas.remember(-1880305525, true,
                PostEditorContent(titleState, textState, sendingState, scope, repository, index, config, tagsState, link, 0), composer),
                composer, 384)
        }
    }
}

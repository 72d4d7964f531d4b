/*
 * Runs one of eighteen bodies chosen by the integer occurrence, and each body reads the captured
 * arg32 and arg16 through unchecked casts. The secondary constructors fix the occurrence at 3, 12
 * or 13, while the primary and four-argument constructors accept any index. Every body except 16
 * takes a Composer and change flags and may skip. The rest of its work is one of three things:
 * calling a shared screen part, invoking a navigation destination's content, or emitting a layout
 * node by hand and running the captured content inside it. Body 16 instead takes two numbers and
 * writes them into float states and a shared float reference.
 */
@file:Suppress("UNCHECKED_CAST")

package app.community.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.community2.CommunityModuleDetail
import app.community2.CommunityPostItem
import app.community2.CommunityUserProfile
import app.community.CommunityUserProfileItem
import app.community2.TeamWorkItem
import app.community.ui.CommunityScreenParts
import app.navigation.RouteArgAction
import app.panels.PanelScreens
import app.panels.PanelState
import com.google.android.material.search.SearchViewTransitionHost
import app.ui.actions.ListItemLambda
import app.ui.animation.MenuTransition
import app.ui.common.EntryProviders
import app.ui.common.ToolbarIcons
import app.ui.common.VisibleEntryLists
import app.ui.compose2.LayoutNodeHelpers
import app.ui.layout.InsetsModifierFactory
import app.ui.layout.InsetsSpec
import app.ui.material.BarLayoutDefaults
import app.ui.material.ButtonColorSet
import app.ui.material.ButtonSizeDefaults
import app.ui.material.ContentStyles
import app.ui.material.DividerColors
import app.ui.material.GraphicsLayerLambda
import app.ui.material.MaterialComponents
import app.ui.material.MenuMaxTokens
import app.ui.material.MenuMinTokens
import app.ui.material.SnackbarEntry
import app.ui.material.TextStyleProvider
import app.ui.material.TimeColors
import app.ui.material.TimeSelectorParts
import app.ui.material.TimeState
import app.ui.material.TypographySet
import app.ui.motion.TransitionStateHolder
import app.ui.state.SavedStateHolder
import app.ui.tokens.TimeSelectorTokens
import app.ui.tokens.TypographyKeys
import app.ui6.ComposableSingletons
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Several composable lambda bodies held in one class; [occurrence] selects the body that runs.
 */
class ComposeLambda(
    private val occurrence: Int,
    private val arg32: Any?,
    private val arg16: Any?
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Selects body 13, with the transition stored as arg32 and the divider colors as arg16.
     */
    constructor(transition: MenuTransition, colors: DividerColors) : this(13, transition, colors) {
        ComposableSingletons.defaultContent
    }

    /**
     * The body index comes last here. flags is not stored, so only occurrence and the two
     * arguments affect behavior.
     */
    constructor(arg32: Any?, arg16: Any?, flags: Int, occurrence: Int) : this(occurrence, arg32, arg16)

    /**
     * Selects body 3, with the post stored as arg32 and the click callback as arg16.
     */
    constructor(post: CommunityPostItem, onClick: Function1<Any?, Unit>) : this(3, post, onClick)

    /**
     * Selects body 12, with insets stored as arg32 and content as arg16. flag is not stored.
     */
    constructor(flag: Boolean, insets: InsetsSpec, content: ComposableLambda) : this(12, insets, content)

    /**
     * For every body except 16, p1 must be the Composer and p2 a Number holding change flags, and
     * any other type fails its cast with ClassCastException. Body 16 reads both parameters as
     * floats.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (occurrence) {
            0 -> {
                val composer = p1 as Composer
                // This is the skip check. With p2 = 2 or 6, masking with 0xb gives 2, so a
                // skipping composer jumps to the group end and nothing is emitted. With p2 = 1 the
                // result is 1 and the body runs. Bodies 8 to 15 use the mask 3 in the same way.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The state value is read during composition, so a later change to it recomposes
                // this body.
                val item = (arg32 as State<CommunityUserProfileItem?>).value
                // The replace group encloses only the non-null branch, which keeps the OverlayBox
                // call's slots apart from the fallback row emitted after the group ends.
                composer.startReplaceGroup(1316803876)
                val shown: Unit?
                if (item == null) {
                    shown = null
                } else {
                    val profile = arg16 as CommunityUserProfile
                    val displayName = profile.displayName
                    // When displayName is null, the username is shown instead.
                    CommunityScreenParts.OverlayBox(item, displayName ?: profile.username, composer, 0)
                    shown = Unit
                }
                composer.endReplaceGroup()
                // A null item means no OverlayBox was emitted, so the row with the default icon
                // and the no-activity string appears in its place.
                if (shown == null) {
                    CommunityScreenParts.IconTitleRow(
                        ToolbarIcons.defaultIcon(),
                        Strings.communityNoActivityData,
                        null,
                        composer,
                        384
                    )
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val module = arg32 as CommunityModuleDetail
                // The card receives a ListItemLambda built with index 20 from the route action and
                // the module. It is created anew on each run of this body rather than remembered.
                CommunityScreenParts.RankedItemCard(
                    module,
                    ListItemLambda(20, arg16 as RouteArgAction, module),
                    composer,
                    8
                )
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val navigator = arg16 as RouteArgAction
                val workItem = arg32 as TeamWorkItem
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(1316767655)
                // `or` is used instead of `||` so both changed() calls always run. Each call
                // records its argument in the slot table, and short-circuiting would skip the
                // second record.
                val invalid = composer.changed(navigator) or composer.changed(workItem)
                var onLongClick = composer.rememberedValue()
                // The action is rebuilt only when an input changed or nothing is stored yet. As a
                // result, CommentItem receives the same instance across recompositions with
                // unchanged inputs.
                if (invalid || onLongClick === Composer.Empty) {
                    onLongClick = ListItemLambda(21, navigator, workItem)
                    composer.updateRememberedValue(onLongClick)
                }
                val action = onLongClick as Function0<Unit>
                composer.endReplaceGroup()
                CommunityScreenParts.CommentItem(workItem, action, composer, 0)
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val post = arg32 as CommunityPostItem
                // The callback is wrapped in ComposeLambdaHostAction together with the post and
                // the value 2, and that wrapper is rebuilt on every run.
                CommunityScreenParts.CommunityItemCard(
                    post,
                    ComposeLambdaHostAction(arg16 as Function1<Any?, Unit>, post, 2),
                    composer,
                    8
                )
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The dialog destination's content is cast to a three-parameter composable and
                // called with the captured back stack entry and fixed flags.
                val content = (arg32 as DialogNavigator.Destination).content
                    as Function3<NavBackStackEntry, Composer, Int, Unit>
                content.invoke(arg16 as NavBackStackEntry, composer, 8)
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // This body has no skip check. p2 is only cast, and populate always receives
                // updateChangedFlags(65) rather than the incoming flags.
                VisibleEntryLists.populate(
                    arg32 as List<*>,
                    arg16 as Collection<*>,
                    composer,
                    updateChangedFlags(65)
                )
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The SavedStateHolder and the captured composable lambda are passed on with fixed
                // flags 56.
                EntryProviders.provideSaveableState(
                    arg32 as SavedStateHolder,
                    arg16 as ComposableLambda,
                    composer,
                    56
                )
            }
            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val entry = arg32 as NavBackStackEntry
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The entry's destination must be a ComposeNavigator.Destination, and any other
                // kind fails the cast.
                val destination = entry.destination as ComposeNavigator.Destination
                val content = destination.content
                    as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
                // The content receives the captured AnimatedContentScope and this same entry.
                content.invoke(arg16 as AnimatedContentScope, entry, composer, 72)
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val padded = Modifier.padding(BarLayoutDefaults.contentPadding)
                // Only the nullness of arg32 matters here. Null aligns the content to the start,
                // and any non-null function centers it horizontally.
                val alignment =
                    if (arg32 as Function2<*, *, *>? == null) Alignment.Start else Alignment.CenterHorizontally
                val modifier = padded.then(HorizontalAlignElement(alignment))
                val content = arg16 as Function2<Composer, Int, Unit>
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                // Bodies 8, 9, 12, 13 and 15 share this node-emission pattern. They start a
                // reusable node, create it when inserting or reuse the existing one otherwise,
                // then set the measure policy, composition locals, key hash and modifier before
                // running the children. Each startReusableNode is matched by the endNode at the
                // end of its body.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied on first insertion, or when the remembered value differs
                // from the current compoundKeyHash, so an unchanged position does no work here.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutNodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The content runs after the modifier is set and before endNode, so the nodes it
                // emits become children of this box.
                content.invoke(composer, 0)
                composer.endNode()
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The minimum button size is applied before the captured padding, and children are
                // then centered both horizontally and vertically in the row.
                val modifier = Modifier
                    .defaultMinSize(ButtonSizeDefaults.minWidth, ButtonSizeDefaults.minHeight)
                    .padding(arg32 as PaddingValues)
                val arrangement = Arrangement.Center
                val alignment = Alignment.CenterVertically
                val content = arg16 as Function3<Any?, Composer, Int, Unit>
                val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutNodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // RowScopeInstance is passed as the receiver so the content can use row-scoped
                // modifiers.
                content.invoke(RowScopeInstance, composer, 6)
                composer.endNode()
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The button set's content color and the label style key are provided together to
                // the captured content.
                ContentStyles.provideContentColorTextStyle(
                    (arg32 as ButtonColorSet).contentColor,
                    TypographyKeys.labelStyleKey,
                    arg16 as ComposableLambda,
                    composer,
                    48
                )
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The typography set's body style is provided to the captured content with flags
                // 0.
                TextStyleProvider.provide((arg32 as TypographySet).bodyStyle, arg16 as ComposableLambda, composer, 0)
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Width is bounded between the menu minimum and maximum token widths, and height
                // is left unconstrained.
                val sized = Modifier
                    .sizeIn(minWidth = MenuMinTokens.width, maxWidth = MenuMaxTokens.width)
                    .then(Modifier)
                val insets = arg32 as InsetsSpec
                // composed defers building the insets modifier until materializeModifier runs
                // below, at this composition site.
                val modifier = sized.composed(factory = InsetsModifierFactory(insets, 1))
                val content = arg16 as ComposableLambda
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutNodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // ColumnScopeInstance lets the content use column-scoped modifiers, and its
                // children stack from the top with start alignment.
                content.invoke(ColumnScopeInstance, composer, 6)
                composer.endNode()
            }
            13 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val transition = arg32 as MenuTransition
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // changedInstance compares by identity, so a different MenuTransition object
                // rebuilds the layer block even if it is equal to the old one.
                val transitionChanged = composer.changedInstance(transition)
                var layerBlock = composer.rememberedValue()
                if (transitionChanged || layerBlock === Composer.Empty) {
                    layerBlock = GraphicsLayerLambda(transition, 1)
                    composer.updateRememberedValue(layerBlock)
                }
                // Reusing the remembered block means an unchanged transition hands graphicsLayer
                // the same block on every pass.
                val modifier = Modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                val colors = arg16 as DividerColors
                val content = ComposableSingletons.columnContent
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutNodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The divider is emitted before the content, so with top arrangement it sits above
                // the column's children. Its color comes from the captured DividerColors.
                MaterialComponents.horizontalDivider(null, 0.0f, colors.color, composer, 0, 3)
                content.invoke(ColumnScopeInstance, composer, 6)
                composer.endNode()
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val content = arg32 as Function3<SnackbarEntry, Composer, Int, Unit>
                val entry = arg16 as SnackbarEntry?
                content.invoke(entry!!, composer, 0)
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val state = arg32 as TimeState
                val colors = arg16 as TimeColors
                // The row places the hour selector, the separator and the minute selector from the
                // start edge, in that order.
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(Modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutNodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Both selectors share this container size.
                val width = TimeSelectorTokens.containerWidth
                val height = TimeSelectorTokens.containerHeight
                // Hour shown in the selector: 0-23 in 24-hour mode, otherwise 1-12
                val hour = if (state.is24Hour()) {
                    // In 24-hour mode an hour() of 17 displays as 17.
                    state.hour() % 24
                } else if (state.hour() % 12 == 0) {
                    // In 12-hour mode an hour() of 0 or 12 displays as 12.
                    12
                } else if (state.isAfternoon()) {
                    // In the afternoon, an hour() of 15 displays as 3.
                    state.hour() - 12
                } else {
                    // Otherwise the raw value is shown, so a morning hour() of 9 displays as 9.
                    state.hour()
                }
                // The fourth argument is 0 for the hour value here and 1 for the minute value
                // below, and both calls share the state, colors and flags 3078.
                TimeSelectorParts.timeSelector(Modifier.size(width, height), hour, state, 0, colors, composer, 3078)
                TimeSelectorParts.separator(
                    Modifier.size(TimeSelectorParts.separatorWidth, TimeSelectorTokens.separatorHeight),
                    composer,
                    6
                )
                TimeSelectorParts.timeSelector(
                    Modifier.size(width, height),
                    state.minute(),
                    state,
                    1,
                    colors,
                    composer,
                    3078
                )
                composer.endNode()
            }
            16 -> {
                // This body is called with two numbers instead of a Composer. The first number
                // becomes the value and the second the velocity.
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                // Both floats are written to the host's states, which must be MutableFloatState.
                // The value is also copied into the shared FloatRef, so whoever holds that
                // reference sees the latest value.
                val host: SearchViewTransitionHost = (arg32 as TransitionStateHolder).host
                (host.valueState as MutableFloatState).floatValue = value
                (host.velocityState as MutableFloatState).floatValue = velocity
                (arg16 as Ref.FloatRef).element = value
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Any occurrence not matched above, including negative values or values above 16,
                // runs the panel body. It has no skip check and always passes
                // updateChangedFlags(49).
                PanelScreens.panel(arg32 as PanelState, arg16 as Function0<Unit>, composer, updateChangedFlags(49))
            }
        }
        // Every body that is not skipped ends here, and the result is always Unit.
        return Unit
    }
}
